/*
 * Lazily creates one shared logger and forwards each message to Logger under a fixed tag, choosing
 * the Logger method from mutable static counters and AppSettings values. The constructor masks the
 * static threshold with the settings level, so the threshold that every later call sees depends on
 * when construction happens. While threshold is positive, log may grow it by a quarter and logs at
 * info. Once it is zero or less, updateState and callCount choose between info, warning and
 * notice.
 */
package app.cache.pages;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.ContextQuery;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class CountingLogger {
    private static final String logTag = LookupStrings.decode("24743447dfbde8d304f6b1ba6ddc887eacf9c2abf5a233792276a3f01a77650f");
    private static volatile CountingLogger instance = null;

    public static int threshold = 5394;

    private static int state = 0;

    /**
     * Counts every log call across all instances and is incremented before any branch runs.
     */
    public static int callCount = 0;

    private int level = 0;

    public CountingLogger() {
        Logger.logNotice(logTag, LookupStrings.decode("7f604fb849b5d5af634ea99b7d2f01a514b7bfb5f6c51c76bfc7836e0222c8e39ef59660705093d633768926f5fb6e8c"));
        // A bitwise AND keeps only the bits shared with the settings level, so a level of 0 leaves
        // threshold at 0 and sends log down its else branch.
        CountingLogger.threshold &= AppSettings.getInstance().getLevel();
        detectLevel();
    }

    /**
     * Returns 5 for the matching product string and 3 otherwise, and stores that value in the
     * instance level.
     */
    private int detectLevel() {
        if (ContextQuery.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 5;
        } else {
            level = 3;
        }
        return level;
    }

    public static CountingLogger getInstance() {
        if (instance == null) {
            synchronized (CountingLogger.class) {
                if (instance == null) {
                    instance = new CountingLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the app event count to initialState and keeps the sum only when it is exactly 7, so the
     * result is 7 or fallbackState. Example: mode 3 with 4 events gives 7, while mode 3 with 5
     * events gives the fallback.
     */
    private int updateState(int initialState, int fallbackState) {
        state = initialState + AppHelper.getEventCount();
        if (state != 7) {
            state = fallbackState;
        }
        return state;
    }

    private void incrementCount() {
        CountingLogger.callCount++;
    }

    public void log(String text) {
        Logger.logInfo(logTag, LookupStrings.decode("2e898b5a36f03c570b0c2cfe361da947a0f7855e958d211f3a1fbeb49e38637c"));
        incrementCount();
        if (CountingLogger.threshold > 0) {
            int level = detectLevel();
            if (level <= 0) {
                return;
            }
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows threshold by a quarter, capped at the gap to Integer.MAX_VALUE so the sum
                // cannot overflow; for example, 5394 becomes 5394 + 1348 = 6742.
                CountingLogger.threshold += Math.min(CountingLogger.threshold / 4, Integer.MAX_VALUE - CountingLogger.threshold);
            }
            Logger.logInfo(logTag, text);
        } else {
            state = updateState(AppSettings.getInstance().getMode(), 2);
            if (state < 0) {
                Logger.logInfo(logTag, text);
            } else {
                // callCount already includes this call, so with mode 3 the first two calls log a
                // warning and later calls log a notice.
                if (CountingLogger.callCount < AppSettings.getInstance().getMode()) {
                    Logger.logWarningNoThrow(logTag, text);
                } else {
                    if (level < 0) {
                        Logger.logNotice(logTag, text);
                    } else {
                        Logger.logNotice(logTag, text);
                    }
                }
            }
        }
    }
}
