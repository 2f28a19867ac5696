// Stand-in for Stream log's logger (renamed): its configured minimum level.
package app.logging;

import app.article.LogLevel;

public class Logger {
    public final Config config = new Config();

    public static class Config {
        public LogLevel minLevel = LogLevel.VERBOSE;
    }
}
