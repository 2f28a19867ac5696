// Stand-in for Stream's TaggedLogger (renamed): a tag, the validator that allows a line and the logger that writes it
// (to android.util.Log).
package logging;

import android.util.Log;

public class TaggedLogger {
    public final String tag;
    public final Validator validator = (priority, tag) -> true;
    public final Logger logger = (priority, tag, message, error) -> Log.println(priority.ordinal() + 2, tag, message);

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public interface Validator {
        boolean isLoggable(Priority priority, String tag);
    }

    public interface Logger {
        void log(Priority priority, String tag, String message, Throwable error);
    }
}
