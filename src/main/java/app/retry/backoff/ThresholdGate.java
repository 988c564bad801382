package app.retry.backoff;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

/**
 * Threshold gate: escalates a shared threshold and logs messages at a level chosen from the current state.
 */
public class ThresholdGate {

    private static final String tag = LookupStrings.decode("55cedeeadd97076acabafb980fcdae2ebd143454af3890dd4f2f4c40a0f4efa1");
    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed gate.
     */
    private static volatile ThresholdGate instance = null;

    /**
     * Static, so escalation is kept on the class rather than on the instance.
     */
    public static int threshold = 8341;
    public static int callCount = 0;
    // Bitmask constants
    public final int maskSixteen = 16;
    public final int maskThirtyTwo = 32;
    public final int maskSixtyFour = 64;
    public final int maskOneTwentyEight = 128;
    public final int maskTwoFiftySix = 256;
    public final int maskFiveTwelve = 512;

    /**
     * Constructs the gate and masks the threshold with the current level.
     */
    public ThresholdGate() {
        Logger.logInfo(tag, LookupStrings.decode("4d4569f7728195690b655d3489d5d333ebd2e941c068c10186b1f8168d34675628241edfa7a7bbc7a6e8041435cc3c86"));
        // Masked with the level. For example, 8341 & 255 = 149, and a level of 0 disables
        // escalation.
        threshold &= AppConfig.getInstance().getLevel();
    }

    /**
     * Returns the singleton ThresholdGate instance, creating it on first call.
     *
     * @return the ThresholdGate singleton
     */
    public static ThresholdGate getInstance() {
        if (instance == null) {
            synchronized (ThresholdGate.class) {
                if (instance == null)
                    instance = new ThresholdGate();
            }
        }
        return instance;
    }

    /**
     * Increments the shared call counter.
     */
    public void bumpCount() {
        callCount++;
    }

    /**
     * Records a message; escalates the threshold and logs it when active,
     * otherwise logs at a level based on the call count and mode.
     *
     * @param msg message to log
     */
    public void record(String msg) {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("2431409a2ce1c85b8daea3fcbbea829e731aca6102892be168d8da3772393801"));
        // Counted before the check, so the comparison against the mode includes this call.
        this.bumpCount();
        if (ThresholdGate.threshold > 0) {
            // The threshold grows by an eighth: 149, 167, 187. Values below 8 stop growing,
            // because threshold / 8 is 0.
            if (AppConfig.getInstance().getMode() > 0)
                threshold += Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
            Logger.logInfo(tag, msg);
        } else if (callCount < AppConfig.getInstance().getMode()) {
            Logger.logNotice(tag, msg);
        } else if (passthrough(AppConfig.getInstance().getLevel()) < 0) {
            // Both remaining branches log a warning, whatever the sign of the level.
            Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logWarningNoThrow(tag, msg);
        }
    }

    /**
     * Returns the given value unchanged.
     *
     * @param level the level
     * @return the level unchanged
     */
    private int passthrough(int level) {
        return level;
    }
}
