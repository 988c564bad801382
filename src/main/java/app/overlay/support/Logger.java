// app.overlay.Logger under the package some callers import it from.
package app.overlay.support;

public final class Logger {
    private Logger() {}

    public static void logInfo(String tag, String message) {
        app.overlay.Logger.logInfo(tag, message);
    }

    public static void logNotice(String tag, String msg) {
        app.overlay.Logger.logNotice(tag, msg);
    }

    public static void logWarningNoThrow(String tag, String msg) {
        app.overlay.Logger.logWarningNoThrow(tag, msg);
    }
}
