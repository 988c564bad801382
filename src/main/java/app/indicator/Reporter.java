// Another name for TaskLogger, one of this package's diagnostic loggers: log and report hand each message on to it.
package app.indicator;

public class Reporter {
    private static final Reporter instance = new Reporter();

    public static Reporter getInstance() {
        return instance;
    }

    public void log(String message) {
        TaskLogger.getInstance().log(message);
    }

    public void report(String message) {
        TaskLogger.getInstance().log(message);
    }
}
