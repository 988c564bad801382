/*
 * Logs messages through a singleton that keeps a fixed state and a shared event-derived counter.
 * While the masked threshold is positive, log grows it by a quarter and warns. Otherwise it checks
 * a counter sum, a squared scale ratio and the state against the settings mode, in that order, to
 * pick info or warning.
 */
package app.gate;

import app.overlay.AppHelper;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ScaledCounter {
    private static final String logTag = StringResolver.decode("66cdd392ec937135c7caf7f50563566f8e06391b6f8b1aebffd043cbf61fe318");

    private static volatile ScaledCounter instance = null;

    /**
     * Static, and rewritten by computeCounter on every log call that reaches the second branch.
     */
    public static int counter = 0;
    public static double ratio = 90.62;
    private int state = 0;
    public int threshold = 5387;

    public final int codeOne = 1;
    public final int codeFive = 5;

    public ScaledCounter() {
        Logger.logInfo(logTag, StringResolver.decode("11f9f5168609fe1e7a414add77c460e36c9d3e713bcb04ec151a8d4a3c9f936700ea2b10241819dd5ceddf3b24e7fe81"));
        this.threshold &= AppSettings.getInstance().getLevel();
        setState(AppSettings.getInstance().getMode());
    }

    public static ScaledCounter getInstance() {
        if (instance == null) {
            synchronized (ScaledCounter.class) {
                if (instance == null) {
                    instance = new ScaledCounter();
                }
            }
        }
        return instance;
    }

    private int getState() {
        return this.state;
    }

    /**
     * Both branches store 5, so state is 5 for any mode.
     */
    private void setState(int i) {
        if (i < 0) {
            this.state = 5;
        } else {
            this.state = 5;
        }
    }

    // Replaces the sum with the fallback only when it equals 5.
    private int computeCounter(int i, int fallback) {
        counter = AppHelper.getEventCount() + i;
        int expected = 5;
        if (counter == expected) {
            counter = fallback;
        }
        return counter;
    }

    /**
     * log passes the settings scale s as d, giving s * s / 38.34 / s, which is s / 38.34 for
     * nonzero s. For example 76.68 gives 2.0, while 0 gives NaN.
     */
    public double scale(double d) {
        return ((d * d) / 38.34000015258789d) / AppSettings.getInstance().getScale();
    }

    public void log(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("3f219a4c46adc460ba909bc4c793e3a12a6092e187503b16fa95cc82d8235eaa"));
        if (this.threshold > 0) {
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0) {
                int current = this.threshold;
                this.threshold = current + Math.min((current / 4), Integer.MAX_VALUE - current);
            }
            Logger.logWarningNoThrow(tag, message);
        } else if (computeCounter(AppSettings.getInstance().getMode(), 9) < 0) {
            Logger.logInfo(tag, message);
        } else if (scale(AppSettings.getInstance().getScale()) != 18.05d) {
            Logger.logInfo(tag, message);
        } else if (getState() == AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }
}
