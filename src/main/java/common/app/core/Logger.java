// The Application's logger names: hand on to app.overlay.Logger.
package common.app.core;

/**
 * Each method passes its arguments unchanged to the matching app.overlay.Logger call. The private
 * constructor keeps the class from being instantiated.
 */
public final class Logger {
    private Logger() {}

    public static void debug(String tag, String msg) {
        app.overlay.Logger.logDebug(tag, msg);
    }

    public static void info(String tag, String msg) {
        app.overlay.Logger.logInfo(tag, msg);
    }

    public static void warn(String tag, String msg) {
        // Only warnings go to a NoThrow-named method on the overlay side.
        app.overlay.Logger.logWarningNoThrow(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        app.overlay.Logger.logError(tag, msg, e);
    }
}
