package utils;

import java.util.logging.Logger;

/** Log tags: each owner logs under the tag it registers. */
public final class DateConverter {
    public static Logger registerTag(Object owner, String tag) {
        return Logger.getLogger(tag);
    }
}
