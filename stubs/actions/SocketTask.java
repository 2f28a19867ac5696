// Stand-in for the socket.io engine's write runnable (renamed): writes one message to the connection.
package actions;

public class SocketTask implements Runnable {
    public final int kind;
    public final Object connection;
    public final Object message;

    public SocketTask(int kind, Object connection, Object message) {
        this.kind = kind;
        this.connection = connection;
        this.message = message;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        ((java.util.List<Object>) connection).add(message);
    }
}
