// Debug reporter under the name callers use: hands on to ErrorLog and ThrottledReporter.
package app.overlay;

public final class DebugReporter {
    private static final DebugReporter instance = new DebugReporter();

    private DebugReporter() {}

    public static DebugReporter getInstance() {
        return instance;
    }

    public static DebugReporter get() {
        return instance;
    }

    public void log(String message) {
        ErrorLog.getInstance().log(message);
    }

    public void report(String message) {
        ThrottledReporter.getInstance().report(message);
    }
}
