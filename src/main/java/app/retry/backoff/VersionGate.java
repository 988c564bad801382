package app.retry.backoff;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

/**
 * Version gate: escalates a shared threshold and logs messages at a level chosen
 * from the status, device level and flags.
 */
public class VersionGate {

    private static final String tag = LookupStrings.decode("3662456bc74b8834260ef0cee2ebdcae4eb99d139cf73fa9103a8a8e72f98cd4");
    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed gate.
     */
    private static volatile VersionGate instance = null;

    public static int threshold = 5545;
    // Result of last status check
    public int lastResult = 0;
    // Number of record calls
    public int callCount = 0;
    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    // Device tier level
    public int level = 0;

    /**
     * Constructs the gate, masks the threshold with the current level and
     * detects the device level.
     */
    public VersionGate() {
        Logger.logInfo(tag, LookupStrings.decode("00a055365c700824bf831665fe7755724e4152d18b581e413ae9f39a39d967fa2dde674fe3caf220a8e8b268f71463c0"));
        // Masked with the level. For example, 5545 & 255 = 169, and a level of 0 gives 0.
        threshold &= AppConfig.getInstance().getLevel();
        // Sets level at construction, so the final branch of record sees 6 or 7 rather than 0.
        detectLevel();
    }

    /**
     * Computes a status code: the event count plus the base, replaced by the
     * fallback unless it equals 4.
     *
     * @param base base value added to the event count
     * @param fallback value used when the sum is not 4
     * @return computed status code
     */
    private int getStatus(int base, int fallback) {
        lastResult = AppHelper.getEventCount() + base;
        // 04 is an octal literal equal to 4. A sum of 3 events plus base 1 is kept as 4; any other
        // sum becomes the fallback.
        if (lastResult != 04)
            lastResult = fallback;
        return lastResult;
    }

    /**
     * Returns the singleton VersionGate instance, creating it on first call.
     *
     * @return the VersionGate singleton
     */
    public static VersionGate getInstance() {
        if (instance == null) {
            synchronized (VersionGate.class) {
                if (instance == null)
                    instance = new VersionGate();
            }
        }
        return instance;
    }

    /**
     * Increments the call counter.
     */
    private void bumpCount() {
        callCount++;
    }

    /**
     * Records a message; escalates the threshold and logs it when active,
     * otherwise logs at a level based on the status, flags and device level.
     *
     * @param msg message to log
     */
    public void record(String msg) {
        Logger.logNotice(tag, LookupStrings.decode("1bf5666644c407b41e65521906608c55efa34703fa8177a684810893368cfcaa"));
        // This counter is per instance, unlike the static counters of the other gates.
        this.bumpCount();
        if (threshold > 0) {
            // Skip logging only while no device level is set
            int variant = this.detectLevel();
            // detectLevel returns only 6 or 7, so the call goes on to log the message whenever the
            // threshold is positive.
            if (variant <= 0)
                return;
            if (AppConfig.getInstance().getMode() > 0)
                threshold += Math.min(threshold / 4, Integer.MAX_VALUE - threshold);
            Logger.logInfo(tag, msg);
        } else {
            // With fallback 2, the status is either 4 or 2. It is always positive, so the warning
            // below is logged.
            int status = getStatus(AppConfig.getInstance().getMode(), modeTwo);
            if (status > 0) {
                Logger.logWarningNoThrow(tag, msg);
            } else if (callCount < AppConfig.getInstance().getMode()) {
                Logger.logWarningNoThrow(tag, msg);
            } else if (this.isFlagged(AppConfig.getInstance().getSessionCount())) {
                Logger.logNotice(tag, msg);
            } else if (level == 0) {
                Logger.logInfo(tag, msg);
            } else {
                Logger.logNotice(tag, msg);
            }
        }
    }

    /**
     * Detects and sets the device tier level based on the device product.
     *
     * @return the detected level
     */
    public int detectLevel() {
        String model = DeviceInfo.getProduct();
        // equals is called on the product string, so a null product throws here.
        if (model.equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 6;
        } else {
            level = 7;
        }
        return level;
    }

    // Returns true if bit 1, bit 2 or bit 4 is set
    public boolean isFlagged(int flags) {
        return (flags & modeOne) > 0 || (flags & modeTwo) > 0 || (flags & modeFour) > 0;
    }
}
