// Stand-in for Stream log's default logger and validator (renamed): what a new tag holder gets.
package app.article;

import java.lang.reflect.Constructor;

import util.CurrencyFormatter;

public final class TagDefaults {
    public static CurrencyFormatter delegate = create();
    public static LogLevelFilter validator = (priority, tag) -> true;

    // The app's formatter has no public constructor: the logger holds the one instance made here.
    private static CurrencyFormatter create() {
        try {
            Constructor<CurrencyFormatter> constructor = CurrencyFormatter.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
