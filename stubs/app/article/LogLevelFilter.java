// Stand-in for Stream log's IsLoggableValidator (renamed).
package app.article;

public interface LogLevelFilter {
    boolean isLoggable(LogLevel priority, String tag);
}
