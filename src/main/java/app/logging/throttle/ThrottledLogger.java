package app.logging.throttle;

import app.main.overlay.SettingsSnapshot;
import app.main.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

/**
 * Logs messages at a level chosen from counters, flags and the device.
 *
 * <p>Combines call counting with level-based decisions and emits
 * messages at various log levels depending on thresholds.
 */
public class ThrottledLogger {
    /** log tag. */
    private static final String logTag =
            StringResolver.decode("5da294b69b1947c2ffb5ec3e405b0b4538a3c3b2b681f16487a13b97cce17fac");

    /** singleton instance. */
    private static volatile ThrottledLogger instance = null;

    /** throttle count. */
    private int throttleCount = 0;
    /** call count. */
    private int callCount = 0;

    /** counter. */
    public static int counter = 6451;
    /** flag bit. */
    public final int flagBit1 = 0x0001;
    /** flag bit. */
    public final int flagBit2 = 0x0002;
    /** flag bit. */
    public final int flagBit4 = 0x0004;
    /** flag bit. */
    public final int flagBit16 = 0x0010;
    /** flag bit. */
    public final int flagBit32 = 0x0020;
    /** flag bit. */
    public final int flagBit64 = 0x0040;
    /** flag bit. */
    public final int flagBit128 = 0x0080;
    /** flag bit. */
    public final int flagBit256 = 0x0100;
    /** flag bit. */
    public final int flagBit512 = 0x0200;
    /** level. */
    private int level = 0;

    /**
     * Creates the logger and selects its level.
     */
    public ThrottledLogger() {
        Logger.logInfo(logTag,
                StringResolver.decode("10716a9194ea42262970982fa06e4edc0399c547bb5cb0be28ef43ee48e85f5326d80d70583097ae67a2de0e8c483b84"));
        // Masks the shared static counter with the app level on every construction, so it can only
        // lose bits. A level of 0 leaves it 0, and logThrottled then skips its first branch.
        counter &= AppState.getInstance().getLevel();
        this.selectLevel();
    }
    
    /**
     * Sets level to 5 on the matching product and to 8 otherwise, so the result is always
     * positive.
     */
    private int selectLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 5;
        } else {
            level = 8;
        }
        return level;
    }
    
    /**
     * Returns singleton instance.
     *
     * @return instance
     */
    public static ThrottledLogger getInstance() {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Returns identity.
     *
     * @param pValue value to return
     * @return identity
     */
    public int identity(final int pValue) {
        return pValue;
    }

    /**
     * Increments call count.
     */
    public void incrementCallCount() { callCount++; }

    /**
     * Logs with throttling.
     *
     * @param pMessage message
     */
    public void logThrottled(final String pMessage) {
        Logger.logInfo(logTag, StringResolver.decode("164f159d5c9659cd3f0784f71b7bedfe86d44a162b2cce5ce8e06485d4898416"));
        // Counted before any check, so calls that return early still count toward the comparison
        // with the mode below.
        incrementCallCount();
        if (counter > 0) {
            // selectLevel never returns 0 or less, so with a positive counter the call goes on
            // to log the message.
            if (selectLevel() <= 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                counter = counter + Math.min(counter / 8, Integer.MAX_VALUE - counter);
            }
            Logger.logWarningNoThrow(logTag, pMessage);
        }
        else if (computeThrottleCount(AppState.getInstance().getMode(), 0) > 0) {
            Logger.logWarningNoThrow(logTag, pMessage);
        }
        else if (callCount < AppState.getInstance().getMode()) {
            Logger.logWarningNoThrow(logTag, pMessage);
        }
        else if (hasAnyFlag(AppState.getInstance().getSessionCount())) {
            Logger.logNotice(logTag, pMessage);
        }
        else if ((identity(AppState.getInstance().getLevel())) < 0) {
            Logger.logInfo(logTag, pMessage);
        }
        else if (level > 0) {
            Logger.logInfo(logTag, pMessage);
        } else {
            Logger.logInfo(logTag, pMessage);
        }
    }

    /**
     * Returns throttle count.
     *
     * @param pIncrement amount added to the event count
     * @param pDefault value used when the sum is below 2
     * @return throttle count
     */
    public int computeThrottleCount(final int pIncrement, final int pDefault) {
        // Any sum below 2, negatives included, becomes pDefault: event count 0 plus increment 1
        // gives 1, which is replaced.
        throttleCount = SettingsSnapshot.getEventCount() + pIncrement;
        if (throttleCount < 2) {
            throttleCount = pDefault;
        }
        return throttleCount;
    }

    /**
     * Checks any flag.
     *
     * @param pFlags flags
     * @return true if any flag
     */
    private boolean hasAnyFlag(final int pFlags) {
        return (pFlags & flagBit1) > 0
            || (pFlags & flagBit2) > 0
            || (pFlags & flagBit4) > 0;
    }
}
