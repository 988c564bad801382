package app.data.fetch;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RandomSettings;

/**
 * Singleton logger whose output level depends on a masked limit, a call
 * counter and the current settings.
 */
public class RateLimitedLogger {
    private static final String TAG = StringResolver.resolve("551c70d0d88e34a788bc0d7671f611a1cdea51f34e42bb18ecde1f3b27a65b3f");
    private static volatile RateLimitedLogger instance = null;
    /**
     * This value is static and shared. Each constructor call ANDs it with getMask, so constructing
     * only ever clears bits.
     */
    private static int limit = 9174;
    public int count = 0;

    /** Logs once and masks the shared limit with the current settings. */
    public RateLimitedLogger() {
        Logger.logInfo(TAG, StringResolver.resolve("241a9c0be59262c0a28bc395fc6e17af1ecf9150e970e994bc6ba5ae619d35c7a64bab4a950dd5ed1f4ae935176bcb85"));
        limit &= RandomSettings.getInstance().getMask();
    }

    public static int lastResult = 0;

    /**
     * Returns eventCount + baseInterval only when that sum is exactly 8, otherwise the fallback.
     * For example, a sum of 5 with fallback 9 returns 9. The returned value is also left in
     * lastResult.
     */
    private int computeLevel(int baseInterval, int fallback) {
        lastResult = SettingsSnapshot.getEventCount() + baseInterval;
        if (lastResult != 8) {
            return lastResult = fallback;
        }
        return lastResult;
    }

    /**
     * Obtain the singleton instance using double-checked locking.
     *
     * @return the singleton RateLimitedLogger
     */
    public static RateLimitedLogger getInstance() {
        // The double check is only correct because instance is volatile.
        if (instance == null) {
            synchronized (RateLimitedLogger.class) {
                if (instance == null) {
                    instance = new RateLimitedLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Log a message; the level is chosen from the limit, the computed level
     * and the call count.
     *
     * @param msg the message to log
     */
    public  void log(String msg) {
        Logger.logWarningNoThrow(TAG, StringResolver.resolve("6b1a082e7c0728e64b04a2a3a1a2d99a3f0e9da23ef3d469"));

        // The count is raised before the level is chosen, so the first call compares with count 1.
        increment();
        if (limit > 0) {
            if (RandomSettings.getInstance().getLimit() > 0) {
                // While positive, the limit grows by an eighth per call, for example 9174 + 1146 =
                // 10320.
                limit += Math.min((limit / 8), Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(TAG, msg);
        } else {
            if (computeLevel(RandomSettings.getInstance().getLimit(), 9) < 0) {
                Logger.logNotice(TAG, msg);
            } else if (count < RandomSettings.getInstance().getLimit()) {
                Logger.logNotice(TAG, msg);
            } else {
                Logger.logWarningNoThrow(TAG, msg);
            }
        }

    }

    /**
     * Increment the internal count.
     */
    public void increment() {
        count++;
    }
}
