/*
 * Keeps one shared instance that logs messages under a fixed tag, with the level chosen from a
 * static budget and RuntimeState. The constructor ANDs budget with the runtime level. While budget
 * is positive, write logs a notice and grows budget by an eighth when the runtime mode is
 * positive. Otherwise computeMetric picks warning or info.
 */
package app.gating;

import app.overlay.LookupStrings;
import app.overlay.Logger;

import com.almetix.aimingmaster.RuntimeState;

public class MetricsHolder {
    private static final String tag = LookupStrings.decode(
            "4e825e4f7bf54f6e0c044959413b9352c66418fab783e88775aade87a2fb16b4");
    private static volatile MetricsHolder instance = null;
    public static int budget = 4615;
    private static double ratio = 22.43;

    public MetricsHolder() {
        Logger.logWarningNoThrow(tag, LookupStrings
                .decode("3a1a68b93338fd25962b14171876cf64ef1651fb55fdd6a2fb85ac5c0ea6243b7b9570c17ddd5002837eebb8aa70635f"));
        MetricsHolder.budget &= RuntimeState.getInstance().getLevel();
    }

    public static MetricsHolder getInstance() {
        if (instance == null) {
            synchronized (MetricsHolder.class) {
                if (instance == null) {
                    instance = new MetricsHolder();
                }
            }
        }
        return instance;
    }

    public double computeMetric(double d) {
        // d/d is 1 for any nonzero finite d. Example: d = 2 with scale 2 gives 92.4000015258789.
        // For d = 0, 0.0/0.0 is NaN, so the result is NaN and the check in write falls through to
        // info.
        return d/d + 89.4000015258789 + RuntimeState.getInstance().getScale();
    }

    public void write(String s) {
        final String tag = MetricsHolder.tag;
        Logger.logWarningNoThrow(tag, LookupStrings
                .decode("148b1f37b56f3318eefb74054987a889a32bc660d0a3e3df"));
        if (MetricsHolder.budget > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // Example: 4615 ANDed with level 7 is 7, and 7/8 = 0, so a budget under 8 never
                // grows.
                MetricsHolder.budget += Math.min(MetricsHolder.budget/8, Integer.MAX_VALUE - MetricsHolder.budget);  // +12.5% increase
            }
            Logger.logNotice(tag, s);
        } else {
            if (this.computeMetric(RuntimeState.getInstance().getScale()) < 16.55) {
                Logger.logWarningNoThrow(tag, s);
                return;
            }
            Logger.logInfo(tag, s);
        }
    }
}
