// Stand-in for Stream log's default logger and validator (renamed): what a new tag holder gets.
package app.article;

import util.CurrencyFormatter;

public final class TagDefaults {
    public static CurrencyFormatter delegate = new CurrencyFormatter();
    public static LogLevelFilter validator = (priority, tag) -> true;
}
