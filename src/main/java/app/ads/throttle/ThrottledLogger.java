/*
 * A lazily created singleton that logs each message at notice level while its budget is positive,
 * growing the budget when the settings mode is positive, and once the budget is zero uses info or
 * warning depending on the session count's low three bits.
 */
package app.ads.throttle;

import app.core.common.Logger;
import app.core.common.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

// Custom logger with budget-aware output
public class ThrottledLogger {
    private static final String TAG = LookupStrings.decode("7a7403d777316a96fab45ecf21bda8853212d91cdeab9add68b6c2b4183a5cd3");
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile ThrottledLogger instance = null;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;


    /**
     * Private and changed only by the constructor mask and log, e.g. 1468 & 255 = 188.
     */
    private int budget = 1468;

    public ThrottledLogger() {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("52dc3ca180492aa6c0ed4fc0274422da9cbd4715355ed4966cbbafae761fd3454da6ea9f43b4e4550abb8354ae15e006"));
        budget &= AppSettings.getInstance().getLevel();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    /**
     * True when value & 7 is non-zero, e.g. 6 gives true and 16 gives false.
     */
    public boolean testFlags(int value) {
        return (((value & flagOne) > 0) || ((value & flagTwo) > 0) || ((value & flagFour) > 0));
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("7511933310b3242f98eb9307a5515249246031f291a37b9f"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // While mode is positive, each call grows the budget by half (1024 -> 1536). Growth
                // saturates at Integer.MAX_VALUE.
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(TAG, message);
        } else {
            // Session counts with none of the low three bits set log at info level; any other
            // count logs a warning.
            if (!testFlags(AppSettings.getInstance().getSessionCount())) {
                Logger.logInfo(TAG, message);
            } else {
                Logger.logWarningNoThrow(TAG, message);
            }
        }
    }
}
