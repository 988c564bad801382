// Debug log under the name callers use: hands on to ThrottledLogger2, Monitor2 and ErrorLog.
package app.overlay;

public final class DebugLog {
    private static final DebugLog instance = new DebugLog();

    private DebugLog() {}

    public static DebugLog getInstance() {
        return instance;
    }

    public static DebugLog get() {
        return instance;
    }

    public void log(String message) {
        ThrottledLogger2.getInstance().log(message);
    }

    public void check(String message) {
        Monitor2.getInstance().check(message);
    }

    public void write(String message) {
        ErrorLog.getInstance().log(message);
    }
}
