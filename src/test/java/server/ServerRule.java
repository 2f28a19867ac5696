package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;

/** Runs the game server stand-in around a test; waitFor lets the server's answers reach the screens. */
public class ServerRule extends ExternalResource {
    private HttpServer server;

    @Override
    protected void before() throws Throwable {
        server = GameServer.start();
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    /** Runs the main thread's work until the condition holds, for about four seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
