/*
 * Checks two paths through ResultObserver, each built with kind 0 around a different target. With
 * a Logger, it asks whether a level passes the logger's minimum. With a PermissionHandler, it
 * delivers permission results and reads back the handler's state and the messages the tag holder
 * sends to a capturing delegate.
 */
package app.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.article.LogLevel;
import app.foreground.PermissionHandler;
import app.foreground.PermissionState;
import app.logging.Logger;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ResultObserver's merged callbacks: the log level filter and the notification permission result. */
@RunWith(RobolectricTestRunner.class)
public class ResultObserverTest {

    @Test
    public void logsAtOrAboveTheMinimumLevel() {
        Logger logger = new Logger();
        logger.config.minLevel = LogLevel.DEBUG;
        ResultObserver observer = new ResultObserver(0, logger);
        // The minimum is inclusive: DEBUG passes at a DEBUG minimum, while the lower VERBOSE is
        // rejected.
        assertTrue(observer.isLoggable(LogLevel.DEBUG, "t"));
        assertFalse(observer.isLoggable(LogLevel.VERBOSE, "t"));
    }

    @Test
    public void permissionResultSetsTheStateAndLogsItWhenVerbose() {
        PermissionHandler handler = new PermissionHandler();
        List<String> log = new ArrayList<>();
        handler.tagHolder.tag = "Push";
        // The validator accepts every priority and tag, so each message the handler logs reaches
        // the delegate and is appended to log in arrival order.
        handler.tagHolder.validator = (priority, tag) -> true;
        handler.tagHolder.delegate = (priority, tag, message, t) -> log.add(message);
        ResultObserver observer = new ResultObserver(0, handler);
        observer.onPermissionResult(false);
        assertEquals(PermissionState.DENIED, handler.state);
        observer.onPermissionResult(true);
        assertEquals(PermissionState.GRANTED, handler.state);
        // The true result's message is expected at index 1, after one earlier entry in log.
        assertEquals("[registerPermissionCallback] completed: true", log.get(1));
    }
}
