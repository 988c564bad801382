/*
 * Routes each message passed to log to notice, info or warning level, choosing by a shared static
 * budget, a per-instance call count and values read from RuntimeConfig. The constructor masks the
 * budget with the configured level and stores a device-dependent mode of 4 or 3. log counts the
 * call before branching. A positive budget grows when the configured mode is positive. A budget of
 * 0 or less falls to checks on computeLevel, the count and mode.
 */
package app.indicator;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class Counter {
    private static final String TAG = StringResolver.decode("4e90b5e6e56a222d60e7b6660a6221d253e4cd360b8447c9b785b55708fb0d3c");
    private static volatile Counter instance = null;
    private static int budget = 5683;

    /**
     * Double-checked locking: the volatile instance field makes the fully built object visible to
     * threads that skip the synchronized block.
     */
    public static Counter getInstance() {
        if (instance == null) {
            synchronized (Counter.class) {
                if (instance == null) {
                    instance = new Counter();
                }
            }
        }
        return instance;
    }

    public Counter() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("1facd8ad04f0783c1eae0aea6bf7e69315e50dfc28ee7b0003b39c24023f15c951b35a5e903f6c3f080711a01bf3ce38"));
        // The constructor is public and budget is static, so each new Counter masks the shared
        // value again; e.g. 5683 & 3 gives 3, and a level of 0 gives 0.
        budget = budget & RuntimeConfig.getInstance().getLevel();
        resolveMode();
    }

    private void incrementCount() {
        ++count;
    }

    private int level = 0;
    private int count = 0;
    public int mode = 0;

    /**
     * Adds the event count to base and replaces any sum above 2 with threshold; e.g. 1 event and
     * base 4 give 5, so threshold is returned.
     */
    public int computeLevel(int base, int threshold) {
        level = AppHelper.getEventCount() + base;
        if (level > 2) {
            level = threshold;
        }
        return level;
    }

    public int resolveMode() {
        String deviceModel = DeviceInfo.getProduct();
        if (deviceModel.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 4;
        } else {
            mode = 3;
        }
        return mode;
    }

    public void log(String s) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("6cd1cd1ec4ae79b89dc0932952cb8a616ffe41b204df20d359e84a32de1c584e"));
        incrementCount();
        if (budget > 0) {
            // resolveMode only yields 4 or 3, so a positive budget goes on to log the message after
            // counting it.
            int resolved = resolveMode();
            if (resolved <= 0) {
                return;
            } else {
                int mode2 = RuntimeConfig.getInstance().getMode();
                if (mode2 > 0) {
                    // Math.min keeps the sum at or below Integer.MAX_VALUE; a budget of 1 stays 1
                    // because 1 / 2 is 0.
                    budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
                }
                Logger.logNotice(TAG, s);
            }
        } else {
            int hasBonus = computeLevel(RuntimeConfig.getInstance().getMode(), 2);
            if (hasBonus < 0) {
                Logger.logWarningNoThrow(TAG, s);
                return;
            }
            // count was already raised at the top of this call, so the first call compares 1 with
            // the configured mode.
            if (count < RuntimeConfig.getInstance().getMode()) {
                Logger.logInfo(TAG, s);
                return;
            }
            if (mode != 0) {
                Logger.logNotice(TAG, s);
            } else {
                Logger.logInfo(TAG, s);
            }
        }
    }
}
