/*
 * Routes messages to a Logger level using a per-instance budget and the session count from
 * AppSettings. The lazily built singleton's constructor masks the budget with the settings level
 * and sets level through resolveLevel. logEntry calls resolveLevel again on the positive-budget
 * path. logEntry logs a fixed info line, then logs the message at notice while the budget is
 * positive. Otherwise it logs at warning when a low session bit is set or level is 0, and at
 * notice in any other case.
 */
package app.cache.policy.variant;

import app.overlay.Logger;
import app.overlay.LookupStrings;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.AppSettings;

public class FlushPolicy {
    private static final String tag = LookupStrings.decode("095118d3c94850439f5f72e6932dff7e0e859ded305e00739802e0ef9d950181");
    private static volatile FlushPolicy instance = null;

    /**
     * Public and per instance, so code outside the class can change it between calls.
     */
    public int budget = 4572;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    private int level = 0;

    public FlushPolicy() {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("59ef5440b02c2fe8d265bae6ff8c2fe540a4de0e7b27330bab7afb70c1c8fe40263a636d548c5fbf93f7ff56572ea976"));
        // 4572 keeps bits 4, 8, 16, 64, 128, 256 and 4096. A level of 4 leaves 4, while a level of
        // 3 leaves 0.
        budget &= AppSettings.getInstance().getLevel();
        resolveLevel();
    }

    /**
     * Both branches assign 8, so whatever string the product query returns, level becomes 8 and 8
     * is returned.
     */
    private int resolveLevel() {
        if (ContextQuery.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 8;
        } else {
            level = 8;
        }

        return level;
    }

    public static FlushPolicy getInstance() {
        if (instance == null) {
            synchronized (FlushPolicy.class) {
                if (instance == null) {
                    instance = new FlushPolicy();
                }
            }
        }
        return instance;
    }

    public void logEntry(String msg) {
        Logger.logInfo(tag, LookupStrings.decode("1aab555471fb31a1655ccf4b00c4f3017b39e8ff79e70f033f10cf17a6c6009b"));
        if (budget > 0) {
            // Level is recomputed on every call. A positive level goes on to grow the budget and
            // log the message.
            if (resolveLevel() <= 0) {
                return;
            }
            if (AppSettings.getInstance().getMode() > 0) {
                // Half growth, capped at Integer.MAX_VALUE: 4 becomes 6.
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, msg);
        } else if (hasBitFlag(AppSettings.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (level == 0) {
            Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logNotice(tag, msg);
        }
    }

    private boolean hasBitFlag(int value) {
        // For example, 3, 2 or 4 gives true, while 0 or 8 gives false.
        return (value & flagOne) > 0 || (value & flagTwo) > 0 || (value & flagFour) > 0;
    }
}
