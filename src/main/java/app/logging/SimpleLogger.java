/*
 * Provides a singleton that logs a fixed info entry on each logEvent and then the caller's message
 * at notice level when its masked state is positive, or at info level when it is zero. The state
 * is fixed by the constructor's mask with the settings level and only grows afterwards.
 */
package app.logging;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class SimpleLogger {

    private static final String logTag = StringResolver.decode("1d4d19dd83dd5ca4febdd3f1a9f53072a23a10d504403a05f7514c3b5675bad6");

    // Lazy singleton instance
    private static volatile SimpleLogger instance = null;

    private int state = 1256;

    public SimpleLogger() {
        Logger.logNotice(logTag, StringResolver.decode("65eb5bbe2db5991e3a1870330135f33cc333d43856d8e3012f41228418196b899b084f8ffbde8389fa2c0c50829b8cb3"));

        // 1256 is positive, so the mask leaves zero or a positive value; a level with none of its
        // bits gives 0 and every later message goes to logInfo.
        state &= AppSettings.getInstance().getLevel();
    }

    // Double-checked locking lazy singleton
    public static SimpleLogger getInstance() {
        if (instance == null) {
            synchronized (SimpleLogger.class) {
                if (instance == null) {
                    instance = new SimpleLogger();
                }
            }
        }
        return instance;
    }

    public void logEvent(String message) {
        String tag = SimpleLogger.logTag;
        Logger.logInfo(tag, StringResolver.decode("6acce1b9db2f9c114e1127ba34b0cb67726dbea02f358ca9"));
        if ( this.state > 0) {
            if ( AppSettings.getInstance().getMode() > 0 ) {
                // Grows state by a quarter on each call while the mode is positive. For example,
                // 1256 becomes 1570. Growth saturates at Integer.MAX_VALUE, so state stays
                // positive.
                this.state += Math.min(this.state/4, Integer.MAX_VALUE - this.state);
            }
            Logger.logNotice(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }

}
