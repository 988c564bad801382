package app.retry.backoff;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

/**
 * Delay gate: escalates its delay and logs messages at a level chosen from the current state.
 */
public class DelayGate {

    private static final String tag = LookupStrings.decode("725c05898819ef7506b0dde6e6437a4d1938d14a77bb92339f29ec344dc21201");
    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed gate.
     */
    private static volatile DelayGate instance = null;

    /**
     * Static and incremented by every record call before any condition is evaluated.
     */
    public static int callCount = 0;
    public int delay = 2073;
    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    private int level = 0;
    public final int levelSix = 6;
    public final int levelTwo = 2;
    public final int levelThree = 3;
    public final int levelFour = 4;

    /**
     * Constructs the gate, masks the delay with the current level and applies
     * the level for the current mode.
     */
    public DelayGate() {
        Logger.logInfo(tag, LookupStrings.decode("6affa1d1f28a6414b13fb398fcb3241a3b5502ba37690d70c66835ddf4856a79f0ce8201fcec26acc5f37014596fbe7b"));
        // Masked with the level. For example, 2073 & 255 = 25, and a level of 0 leaves escalation
        // off.
        delay &= AppConfig.getInstance().getLevel();
        int gateMode = AppConfig.getInstance().getMode();
        // applyLevel sets level to 6 for every mode.
        applyLevel(gateMode);
    }

    /**
     * Increments the shared call counter. Invoked before the gate evaluates its condition.
     */
    private void bumpCount() {
        callCount++;
    }

    /**
     * Returns the singleton DelayGate instance, creating it on first call.
     *
     * @return the DelayGate singleton
     */
    public static DelayGate getInstance() {
        if (instance == null) {
            synchronized (DelayGate.class) {
                if (instance == null)
                    instance = new DelayGate();
            }
        }
        return instance;
    }

    /**
     * Applies the tier level; both branches set the same level.
     *
     * @param mode current gate mode from AppConfig
     */
    private void applyLevel(int mode) {
        if (mode > 0) {
            level = levelSix;
        } else {
            level = levelSix;
        }
    }

    /**
     * Records a message; escalates the delay and emits a warning when active,
     * otherwise logs at a level based on the call count, flags, level and mode.
     *
     * @param msg message to log
     */
    public void record(String msg) {
        Logger.logNotice(tag, LookupStrings.decode("50484c9f9bbe76b1a60098a3f8ab93d924963ec84f068efc65c5742b0d79796c"));
        // Counted first, so the comparison against the mode includes this call.
        this.bumpCount();
        if (this.delay > 0) {
            // The delay grows by half while the mode is positive: 25, 37, 55. Growth saturates at
            // Integer.MAX_VALUE, so the delay stays positive.
            if (AppConfig.getInstance().getMode() > 0)
                this.delay += Math.min(this.delay / 2, Integer.MAX_VALUE - this.delay);
            Logger.logWarningNoThrow(tag, msg);
        } else if (callCount < AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (this.isFlagged(AppConfig.getInstance().getSessionCount())) {
            Logger.logNotice(tag, msg);
        } else if (this.getLevel() == AppConfig.getInstance().getMode()) {
            Logger.logNotice(tag, msg);
        } else {
            Logger.logInfo(tag, msg);
        }
    }

    /**
     * Returns the current tier level.
     *
     * @return tier level
     */
    public int getLevel() {
        return level;
    }

    /**
     * Returns true if bit 1, 2 or 4 is set.
     *
     * @param flags bitmask of flags to inspect
     * @return true if bit 1, 2 or 4 is set
     */
    public boolean isFlagged(int flags) {
        return (flags & modeOne) > 0 || (flags & modeTwo) > 0 || (flags & modeFour) > 0;
    }
}
