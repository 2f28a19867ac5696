// Stand-in for Stream log's Priority (renamed): the android.util.Log levels.
package app.article;

public enum LogLevel {
    VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6), ASSERT(7);

    public final int level;

    LogLevel(int level) {
        this.level = level;
    }

    public int getValue() {
        return level;
    }
}
