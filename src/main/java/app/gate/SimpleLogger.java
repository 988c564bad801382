/*
 * Logs messages through a singleton with one static threshold masked by the settings level at
 * construction. While that threshold is positive, log grows it by an eighth when a mode is set and
 * logs at warning. Once it is zero, log logs at notice.
 */
package app.gate;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class SimpleLogger {
    private static final String logTag = StringResolver.decode("6b3d92396d026a3cf79dff42d40f51d4c846126cb005ad1f343e0406162ebc66");

    private static volatile SimpleLogger instance = null;

    /**
     * Public static, so code outside this class can change which branch log takes.
     */
    public static int threshold = 6490;

    public SimpleLogger() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("5062474a686f3f40011633335e312c2d16a46a50f1f2f0f0ad53a6afafc89ff7582d73055672b86c77be557978c8ef20"));
        threshold &= AppSettings.getInstance().getLevel();
    }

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

    public void log(String message) {
        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("6112b3011a57d2c57e079fbe59bc8161f32700e8e7b9ccd53380632029842f08"));
        if (threshold > 0) {
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0) {
                int current = threshold;
                // For example, 6490 becomes 6490 + 811 = 7301; the min stops the sum at
                // Integer.MAX_VALUE.
                threshold = current + Math.min((current / 8), Integer.MAX_VALUE - current);
            }
            Logger.logWarningNoThrow(tag, message);
            return;
        }
        Logger.logNotice(tag, message);
    }
}
