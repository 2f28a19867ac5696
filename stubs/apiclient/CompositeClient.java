// Stand-in for Play services' composite client (renamed): the connection result and suspension handling.
package apiclient;

import connection.ConnectionStatus;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * maybeFinish marks the client finished only once a connection result is set; handleSuspension
 * just records the cause it is given.
 */
public class CompositeClient {
    public final Lock lock = new ReentrantLock();
    public final Client client = new Client();
    public ConnectionStatus connectionResult;
    public boolean pendingSuspension;
    public boolean finished;
    public int handledCause = -1;

    public static void maybeFinish(CompositeClient c) {
        c.finished = c.connectionResult != null;
    }

    public static void handleSuspension(CompositeClient c, int cause) {
        c.handledCause = cause;
    }

    public static class Client {
        public int suspendedCause = -1;

        public void notifySuspended(int cause) {
            suspendedCause = cause;
        }
    }
}
