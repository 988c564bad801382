/*
 * Logs each recorded note at warning or info level, based on three inputs: a per-instance budget,
 * a static pass value written by clampValue, and a rate computed from AppState's scale. The single
 * lazily created instance masks the budget with AppState's level in its constructor. While the
 * budget is positive, record logs at warning and grows the budget by half when AppState's mode is
 * positive. Otherwise it checks clampValue's result and then computeRate of the scale.
 */
package app.guard.rate;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class RateGuard {

    private static final String logTag = StringResolver.decode("3860573e205fc0e34587c4ac18c2e446e8b32c8f68bc998039a34d35783efbc3");
    public static int passes = 0;
    public int budget = 8546;
    private static volatile RateGuard instance = null;
    private double baseRate = 24.75;

    public RateGuard() {
        Logger.logNotice(logTag, StringResolver.decode("1df74ed97138e3c4efd3505b4663610edbdb093d7b9b50cc5c6c4cac259dc0c47a97c70be74633a0ec5bfb07fd57fa56"));
        budget &= AppState.getInstance().getLevel();
    }

    public static RateGuard getInstance() {
        if (instance == null) {
            synchronized (RateGuard.class) {
                if (instance == null) {
                    instance = new RateGuard();
                }
            }
        }
        return instance;
    }

    /**
     * Squares current, multiplies by 59.24 and divides by AppState's scale: current 2 with scale 4
     * gives 4 * 59.24 / 4, about 59.24. A scale of 0 yields infinity or NaN under double division
     * rather than an exception.
     */
    public double computeRate(double current) {

        double value = current;

        value *= current;
        value *= 59.24f;

        value /= AppState.getInstance().getScale();

        return value;
    }

    private int clampValue(int increment, int defaultValue) {
        // Writes the static field, so every instance sees the last result. Sums below 6 are
        // replaced by defaultValue: 2 plus 3 events gives the default, while 4 plus 3 returns 7.
        passes = increment + AppHelper.getEventCount();
        if (passes < 6) {
            passes = defaultValue;
        }
        return passes;
    }

    public void record(String note) {
        String name = logTag;

        Logger.logInfo(name, StringResolver.decode("7ef0888c48b9be8cb822d07a7dc4776cddb13f989ae2471ac7a52211cc085f5e"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                budget = (budget + Math.min(budget / 2, Integer.MAX_VALUE - budget));
            }
            Logger.logWarningNoThrow(name, note);
            return;
        } else if (clampValue(AppState.getInstance().getMode(), (0 + 9)) < 0) {
            Logger.logWarningNoThrow(name, note);
            return;
        } else if (this.computeRate(AppState.getInstance().getScale()) > 19.28) {
            Logger.logInfo(name, note);
            return;
        }
        Logger.logInfo(name, note);
    }

}
