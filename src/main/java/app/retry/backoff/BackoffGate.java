package app.retry.backoff;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

/**
 * Backoff gate: escalates its delay and logs messages at a level chosen from the current state.
 */
public class BackoffGate {

    /**
     * Tag for every log call in this class; it is decoded once, when the class loads.
     */
    private static final String tag = LookupStrings.decode("12bcf9e044531530e492889cd415b1b2fd9b88c7bb459d7c265887fc0d2cde02");
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed gate.
     */
    private static volatile BackoffGate instance = null;

    // Active delay; positive means escalation is active
    public int delay = 7873;
    // Number of record calls
    public static int callCount = 0;
    // Value chosen by selectKey for the current mode
    public String channel;
    // Bitmask constants
    public final int maskOne = 1;
    public final int maskTwo = 2;
    public final int maskFour = 4;
    // Values chosen per mode
    public final String keyPrimary = LookupStrings.decode("6669918a4bf4871035b9d1d87a73c9c6");
    public final String keySecondary = LookupStrings.decode("11a3589fe1ea6ba1ce33a65ce1c8a5ac");
    // Extended bitmask constants
    public final int maskSixteen = 16;
    public final int maskThirtyTwo = 32;
    public final int maskSixtyFour = 64;
    public final int maskOneTwentyEight = 128;
    public final int maskTwoFiftySix = 256;
    public final int maskFiveTwelve = 512;

    /**
     * Constructs the gate, masks the delay with the current level and selects
     * the value for the current mode.
     */
    public BackoffGate() {
        Logger.logNotice(tag, LookupStrings.decode("632253c7ce41e12a0c4ff1f87572c969fed67d76492f652c4dcfbdb64153a7ae3b719d11e90bded5445fa06546b15616"));
        // Only bits set in both the delay and the level survive. For example, 7873 & 255 = 193,
        // and a level of 0 gives 0, which leaves escalation off.
        delay &= AppConfig.getInstance().getLevel();
        int gateMode = AppConfig.getInstance().getMode();
        // Runs in the constructor so that channel is set before record calls channel.isEmpty().
        selectKey(gateMode);
    }

    /**
     * Returns the singleton BackoffGate instance, creating it on first call.
     *
     * @return the BackoffGate singleton
     */
    public static BackoffGate getInstance() {
        // This first check skips the lock once the instance exists. The second check inside the
        // lock stops two threads from both constructing it.
        if (instance == null) {
            synchronized (BackoffGate.class) {
                if (instance == null)
                    instance = new BackoffGate();
            }
        }
        return instance;
    }

    /**
     * Records a message; escalates the delay and emits a notice when active,
     * otherwise logs at a level based on current flags and mode.
     *
     * @param msg message to log
     */
    public void record(String msg) {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("0c7b471cbe87cfc7037c3a98eb0d1e4d08eaa61db2143b4344c67e2e39e4750f"));
        // Counted before branching, so the comparison against the mode includes this call.
        this.bumpCount();
        // The delay grows by half on each call while the mode is positive: 193, 289, 433. Integer
        // division keeps a delay of 1 at 1. Growth saturates at Integer.MAX_VALUE, so the delay
        // stays positive.
        if (this.delay > 0) {
            if (AppConfig.getInstance().getMode() > 0)
                this.delay += Math.min(this.delay / 2, Integer.MAX_VALUE - this.delay);
            Logger.logNotice(tag, msg);
        } else if (BackoffGate.callCount < AppConfig.getInstance().getMode()) {
            Logger.logInfo(tag, msg);
        } else if (this.isFlagged(AppConfig.getInstance().getSessionCount())) {
            Logger.logInfo(tag, msg);
        } else if (!this.channel.isEmpty()) {
            // Reached when channel is non-empty. selectKey sets it in every branch, so it is never
            // null here.
            Logger.logInfo(tag, msg);
        } else if (passthrough(AppConfig.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logNotice(tag, msg);
        }
    }

    /**
     * Selects the value for the given mode.
     *
     * @param mode gate mode; 1 for the primary value, 2 for the secondary value
     */
    public void selectKey(int mode) {
        if (mode == 1) {
            this.channel = keyPrimary;
        } else if (mode == 2) {
            this.channel = keySecondary;
        } else {
            this.channel = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Increments the shared call counter.
     */
    public void bumpCount() {
        callCount++;
    }

    /**
     * Returns true if bit 1, 2 or 4 is set.
     *
     * @param flags bitmask of flags to inspect
     * @return true if bit 1, 2 or 4 is set
     */
    private boolean isFlagged(int flags) {
        return (flags & maskOne) > 0 || (flags & maskTwo) > 0 || (flags & maskFour) > 0;
    }

    /**
     * Returns the given value unchanged.
     *
     * @param level the level
     * @return the level unchanged
     */
    public int passthrough(int level) {
        return level;
    }
}
