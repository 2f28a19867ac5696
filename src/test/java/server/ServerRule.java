package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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

    /** Starts a server stand-in (the app's from now on; stop it after) whose answer to each path is an error: status 500, no data. */
    public static HttpServer error(String... paths) throws IOException {
        Path data = Files.createTempDirectory("error");
        for (String path : paths) {
            Files.createDirectories(data.resolve(path).getParent());
            Files.writeString(data.resolve(path + ".json"), "{\"status\": 500, \"msg\": \"Session expired\"}");
        }
        System.setProperty("server.data", data.toString());
        try {
            return GameServer.start();
        } finally {
            System.clearProperty("server.data");
        }
    }

    /** Runs the main thread's work until the condition holds, for about four seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
