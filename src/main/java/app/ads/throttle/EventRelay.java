/*
 * A lazily created singleton that counts its log calls and writes each message through Logger at a
 * level chosen from its budget and AppSettings values. The constructor masks the budget with the
 * settings level and calls setLevel, which assigns kindSeven on both branches. With a positive
 * budget a call logs at info level, growing the budget by a quarter when the settings mode is
 * positive. Otherwise a sample from the event count, the call counter, a scaled value, the session
 * count's low bits and the level decide between info, notice and warning.
 */
package app.ads.throttle;

import app.overlay.AppHelper;
import app.core.common.Logger;
import app.core.common.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class EventRelay {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile EventRelay instance = null;
    public final int kindOne = 1;
    public final int kindTwo = 2;
    public final int kindThree = 4;
    private int level = 0;

    /**
     * These constants repeat values of the first three (1, 2 and 4), so a bare value cannot tell
     * kindEight from kindOne, kindFour from kindTwo or kindSix from kindThree.
     */
    public final int kindEight = 1;
    public final int kindSeven = 7;
    public final int kindFour = 2;
    public final int kindFive = 3;
    public final int kindSix = 4;

    /**
     * Static and overwritten on each computeSample call, so every instance sees the most recent
     * result.
     */
    public static int sample = 0;
    public double factor = 34.41;

    public static EventRelay getInstance() {
        if (instance == null) {
            synchronized (EventRelay.class) {
                if (instance == null) {
                    instance = new EventRelay();
                }
            }
        }
        return instance;
    }

    private static final String TAG = LookupStrings.decode("406cdc3ef2f5fc3f36a3431fa73275ec66cabd54b24768c656e3cb0f3c703cd1");
    /**
     * Masked by the settings level in the constructor, e.g. 8511 & 255 = 63.
     */
    public int budget = 8511;

    /**
     * Incremented on every log call and compared with the settings mode once the budget is used
     * up.
     */
    private int counter = 0;

    public EventRelay() {
        Logger.logInfo(TAG, LookupStrings.decode("02239508164dba615e7eae2b33c2a99fb7cb2e76e7a29d241388f6941ba82ace82ae8222cd6185dcbffa600561d5c726"));
        budget = budget & AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());
    }

    private void incrementCounter() {
        counter++;
    }

    public int getLevel() {
        return level;
    }

    public boolean hasFlags(int value) {
        return (((value & kindOne) > 0) || ((value & kindTwo) > 0) || ((value & kindThree) > 0));
    }

    /**
     * Event count plus offset, replaced by defaultValue whenever the sum is below 2; e.g. count 0
     * and offset 1 gives 1, so defaultValue is returned.
     */
    private int computeSample(int offset, int defaultValue) {
        sample = AppHelper.getEventCount() + offset;
        if (sample < 2) {
            sample = defaultValue;
        }
        return sample;
    }

    public double scaleValue(double x) {
        // Adds x/52.67 to x and divides by the settings scale, e.g. x = 52.67 gives about 53.67
        // over the scale.
        return (x + x / 52.66999816894531) / AppSettings.getInstance().getScale();
    }

    public void setLevel(int level) {
        if (level < 0) {
            this.level = kindSeven;
        } else {
            this.level = kindSeven;
        }
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("772393f5f3d3ecff303362915b57c7ad616cb457208a4ca5b6ae14105de9bd39"));
        incrementCounter();

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Quarter growth capped below Integer.MAX_VALUE to avoid overflow; e.g. 63 + 63/4
                // = 78.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(TAG, message);
        } else {
            if (computeSample(AppSettings.getInstance().getMode(), 7) <= 0) {
                // While fewer calls have been counted than the settings mode, the message is
                // logged at info level.
                if (counter >= AppSettings.getInstance().getMode()) {
                    if (scaleValue(AppSettings.getInstance().getScale()) == 16.76) {
                        Logger.logNotice(TAG, message);
                    } else {
                        if (!hasFlags(AppSettings.getInstance().getSessionCount())) {
                            // A level equal to the settings mode logs a warning; a different level
                            // logs a notice.
                            if (getLevel() != AppSettings.getInstance().getMode()) {
                                Logger.logNotice(TAG, message);
                            } else {
                                Logger.logWarningNoThrow(TAG, message);
                            }
                        } else {
                            Logger.logNotice(TAG, message);
                        }
                    }
                } else {
                    Logger.logInfo(TAG, message);
                }
            } else {
                Logger.logNotice(TAG, message);
            }
        }
    }
}
