// Stand-in for kotlin-reflect's ErrorReporter (renamed): the silent one.
package reporting;

public class ErrorLogger {
    public static final ErrorLogger silent = new ErrorLogger();
}
