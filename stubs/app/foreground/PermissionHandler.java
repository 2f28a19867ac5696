// Stand-in for Stream SDK's NotificationPermissionManager (renamed): its logger and its permission state.
package app.foreground;

import app.article.LogLevel;
import app.article.LogLevelFilter;

public class PermissionHandler {
    public interface LogDelegate {
        void log(LogLevel priority, String tag, String message, Throwable throwable);
    }

    public static class TagHolder {
        public String tag;
        public LogLevelFilter validator;
        public LogDelegate delegate;
    }

    public final TagHolder tagHolder = new TagHolder();
    public PermissionState state;

    public TagHolder tagHolder() {
        return tagHolder;
    }

    public void updateState(PermissionState state) {
        this.state = state;
    }
}
