/*
 * Keeps one lazily built instance that writes messages under a fixed tag at warning or info level.
 * The budget is static, so all instances share it. Construction masks that budget, sets threshold
 * to 7 and resolves state from the device product string. With a positive budget, log re-resolves
 * state, may grow the budget by a quarter and warns. Otherwise an event-based counter, the
 * application's flags and level, and state choose the level.
 */
package bi.cn.cm.dk.w.bl.cache;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ThrottledLogger {

    private static final String logTag = StringResolver.decode("3c858176561142612b366ffe2158cd253a82760a833f5754d365b7fa876c4d83");
    private static volatile ThrottledLogger instance = null;

    // Shared across all callers; masked with the application's value on first construction
    private static int budget = 6048;

    public final int levelVerbose = (1 << 0);
    public final int levelDebug = (1 << 1);
    public final int levelInfo = (1 << 2);
    /**
     * Has the same value as levelVerbose, 1.
     */
    public final int levelWarn = (1 << 0);
    /**
     * Value 7; levelTrace below is 3.
     */
    public final int levelError = levelVerbose + levelDebug + levelInfo;

    private int counter = 0;
    private int threshold = 0;

    public int state = 0;
    public final int levelTrace = levelVerbose + levelDebug;


    public ThrottledLogger() {
        Logger.logNotice(logTag, StringResolver.decode("19c2c9b8e754655c687f51dad49facb1f9594e1ccaed1be5009f8a59d5e5797a0c2430c410738954d931717f46995f3e"));

        // Every constructor call ANDs the shared static budget again, not just the one made
        // through getInstance.
        budget &= MainApplication.getInstance().getMask();
        int level = MainApplication.getInstance().getLevel();
        setThreshold(level);
        resolveState();
    }

    /**
     * Stores only 2 or 9, so the resolved <= 0 return in log is never taken.
     */
    private int resolveState() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
            state = 2;
        else
            state = 9;
        return state;
    }

    /**
     * Sums the application's event count and the level, and keeps the sum only if it is at least
     * 9; for example, 3 + 2 = 5 is replaced by the fallback. With log's fallback of 7, the result
     * is never below 7.
     */
    private int updateCounter(int level, int fallback) {

        counter = AppHelper.getEventCount() + level;

        if (counter < 9)
            counter = fallback;

        return counter;
    }

    public static ThrottledLogger getInstance(){
        if(instance == null) {
            synchronized (ThrottledLogger.class) {
                if(instance == null)
                    instance = new ThrottledLogger();
            }
        }
        return instance;
    }

    private int getThreshold() {
        return threshold;
    }

    public void setThreshold(int level) {
        if (level < 0)
            this.threshold = levelError;
        else
            threshold = levelError;
    }

    public void log(final String message) {

        Logger.logInfo(logTag, StringResolver.decode("5e093eece663a4777710789e70b0ddd03ebee1f3b3906fbf"));
        if (budget > 0) {
            int resolved = resolveState();

            if (resolved <= 0)
                return;
            else if (MainApplication.getInstance().getLevel() > 0)
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);

            Logger.logWarningNoThrow(logTag, message);
        } else {

            int level = updateCounter(MainApplication.getInstance().getLevel(), levelError);
            // updateCounter never returns less than 7 here, so this info branch is not reached.
            if (level < 0) {
                Logger.logInfo(logTag, message);
            } else if (hasFlags(MainApplication.getInstance().getFlags()))
                Logger.logWarningNoThrow(logTag, message);
            else if (this.getThreshold() != MainApplication.getInstance().getLevel())
                Logger.logWarningNoThrow(logTag, message);
            else if (state == 0)
                Logger.logInfo(logTag, message);
            else
                Logger.logWarningNoThrow(logTag, message);
        }
    }

    public boolean hasFlags(final int flags) {
        // Bits 1, 2 and 4 can each make this true.
        return ((flags & levelVerbose) > 0 || (flags & levelDebug) > 0 || (flags & levelInfo) > 0);
    }
}
