/*
 * A singleton that logs messages at a level chosen from settings and event counts. Construction
 * masks its level with the settings level. Each call grows a positive level while the mode is
 * positive, and otherwise logs at info or warning depending on the clamped event count.
 */
package app.timing.gate;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class CountLogger {

    private static final String TAG = StringResolver.decode("58a8b18d702a089b360ba33a524c474e79ce4221b208e94db350a43a170c92a7");
    private static volatile CountLogger instance = null;
    private static int lastValue = 0;
    private int level = 7623;


    public CountLogger() {
        Logger.logNotice(TAG, StringResolver.decode("18d6f26324c108ce1051e42b7509c67dff8cbe5d001352f9e8eb9199c592d46683cc428dfc9d6b3fd85e97e10ccb995a"));
        // A zero settings level gives 0 here, and every log call then skips the first branch.
        level &= AppSettings.getInstance().getLevel();
    }

    public static CountLogger getInstance() {
        if (instance == null) {
            synchronized (CountLogger.class) {
                if (instance == null) {
                    instance = new CountLogger();
                }
            }
        }
        return instance;
    }

    private int clampValue(int offset, int fallback) {
        // Writes a static field, so all instances share the last result.
        lastValue = AppHelper.getEventCount() + offset;
        // Sums below 6 become the fallback, for example 2 events plus mode 1 gives 3, which
        // becomes the fallback.
        if (lastValue < 6)
            lastValue = fallback;
        return lastValue;
    }


    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("5151eeca07f3fcfad77fdca65f3028c654325dd9a284109a80fef9105be77bb1"));
        if (level > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Adds half and saturates at Integer.MAX_VALUE, for example 7623 becomes 11434.
                level += Math.min((level / 2), Integer.MAX_VALUE - level);
            }
            Logger.logNotice(TAG, message);
        } else if (clampValue(AppSettings.getInstance().getMode(), 0) > 0) {
            Logger.logInfo(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }
    }
}
