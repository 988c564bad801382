// Another name for ThrottledLogger, one of this package's diagnostic loggers: logEvent hands each message on to its log.
package app.transform;

public class PageStateLog {
    private static final PageStateLog instance = new PageStateLog();

    public static PageStateLog getInstance() {
        return instance;
    }

    public void logEvent(String message) {
        ThrottledLogger.getInstance().log(message);
    }
}
