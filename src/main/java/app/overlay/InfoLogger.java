// Info log under the name callers use: hands each message on to ThrottledReporter.
package app.overlay;

public final class InfoLogger {
    private static final InfoLogger instance = new InfoLogger();

    private InfoLogger() {}

    public static InfoLogger getInstance() {
        return instance;
    }

    public static InfoLogger get() {
        return instance;
    }

    public void log(String message) {
        ThrottledReporter.getInstance().report(message);
    }

    public void report(String message) {
        ThrottledReporter.getInstance().report(message);
    }
}
