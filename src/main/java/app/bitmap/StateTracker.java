/*
 * Keeps one lazily created instance that routes each message to a log level chosen from a budget,
 * the RuntimeConfig level and scale, and an event count. The constructor ANDs budget with the
 * config mask once. While budget is positive, logMessage grows it and logs a warning. Once budget
 * is zero or below, the message goes through refreshValue and scaleRatio to choose between info
 * and warning. refreshValue also stores its result in lastValue.
 */
package app.bitmap;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class StateTracker {
    private static final String logTag = StringResolver.decode("1aea7eb5f0545e66d7b0745216f3e1d6c42e447ade5de711799b22c4c61dac69");
    /**
     * Set on the first getInstance call; volatile, so the double-checked locking hands other
     * threads a fully built object.
     */
    private static volatile StateTracker instance = null;
    private int lastValue = 0;
    /**
     * Starts at 3223 but the constructor ANDs it with the config mask, so a mask of 0 leaves 0 and
     * every later logMessage call takes the else branch.
     */
    public int budget = 3223;
    private static double threshold = 14.31;

    public StateTracker() {
        Logger.logInfo(logTag, StringResolver.decode("2e3cd5440f3d26d02463f4bffa16045c2e7efacd6f6d926a00f1b789616ebee94bda4b27c85949271c2191961619bc02"));
        this.budget &= RuntimeConfig.getInstance().getMask();
    }

    /**
     * Adds the event count to base; if the sum is below 8, the threshold parameter replaces it.
     * For example, base 2 and count 3 give 5, which is under 8, so a call with threshold 4 returns
     * 4.
     */
    private int refreshValue(int base, int threshold) {
        int eventCount = AppHelper.getEventCount();
        this.lastValue = base + eventCount;
        boolean thresholdReached = this.lastValue >= 8;
        if (!thresholdReached) {
            this.lastValue = threshold;
        }
        return this.lastValue;
    }

    public static StateTracker getInstance() {
        if (instance == null) {
            synchronized (StateTracker.class) {
                if (instance == null) {
                    instance = new StateTracker();
                }
            }
        }
        return instance;
    }

    /**
     * For any nonzero finite d, d / d is 1, so the numerator is about 16.36 (the float 15.36
     * widened plus 1); a zero d gives NaN. The numerator is then divided by the config scale.
     */
    private double scaleRatio(double d) {
        double numerator = d / d + 15.36f;
        double denominator = RuntimeConfig.getInstance().getScale();
        return numerator / denominator;
    }

    public void logMessage(String message) {
        String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("157b980a51484f6676aaf0fbac58e8495cf51df940b0f4ad0b2166f0d0840ca8"));
        if (this.budget > 0) {
            if (RuntimeConfig.getInstance().getLevel() > 0) {
                // Grows by half, e.g. 3223 to 4834; growth saturates at Integer.MAX_VALUE, so
                // budget stays positive.
                this.budget = this.budget + Math.min((this.budget / 2), Integer.MAX_VALUE - this.budget);
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            boolean gate = refreshValue(RuntimeConfig.getInstance().getLevel(), 4) > 0;
            if (!gate) {
                // The scale is passed as d, so the result is about 16.36 / scale; scale 2 gives
                // about 8.18, which is not 13.66, so the message is logged as info.
                double scaledThreshold = scaleRatio(RuntimeConfig.getInstance().getScale());
                if (scaledThreshold != 13.66) {
                    Logger.logInfo(tag, message);
                } else {
                    Logger.logWarningNoThrow(tag, message);
                }
            } else {
                Logger.logWarningNoThrow(tag, message);
            }
        }
    }
}
