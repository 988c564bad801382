// Another name for ThrottledLogger, one of this package's diagnostic loggers: logEvent hands each message on to its log.
package app.transform;

public class PageEventLog {
    private static final PageEventLog instance = new PageEventLog();

    public static PageEventLog getInstance() {
        return instance;
    }

    public void logEvent(String message) {
        ThrottledLogger.getInstance().log(message);
    }
}
