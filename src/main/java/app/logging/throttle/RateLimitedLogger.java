package app.logging.throttle;

import app.main.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

/**
 * Logs messages at a level chosen from a call count, a computed ratio
 * and the device.
 */
public class RateLimitedLogger {
    /** log tag. */
    private static final String logTag =
            StringResolver.decode("3c09a16f3657e87332d71e83f23837d22f0fa659e34fdcda746ddb503930c617");

    /** singleton instance. */
    private static volatile RateLimitedLogger instance = null;

    /** call count. */
    public static int callCount = 0;
    /** threshold. */
    public int threshold = 6665;
    /** ratio. */
    public double ratio = 85.35;
    /** level. */
    public int level = 0;

    /**
     * Creates the logger and selects its level.
     */
    public RateLimitedLogger() {
        Logger.logNotice(logTag, StringResolver.decode("313c6afb4305a820863108f38b1a003cf38134b32565d7b83285a10b77f5f2ed9f6c696e20ffc612fe1222aa2ac44baa"));
        // threshold belongs to the instance, unlike the static callCount. It is masked with the
        // app level at construction, and a level of 0 makes it 0.
        threshold &= AppState.getInstance().getLevel();
        this.selectLevel();
    }
    
    /**
     * Returns ratio.
     *
     * @param pValue the value
     * @return ratio
     */
    private double computeRatio(final double pValue) {
        // pValue / pValue is 1 for any nonzero finite input and NaN for 0, so the result is 1 /
        // 86.39 / scale. A scale of 1 gives about 0.01158.
        return pValue / pValue / 86.38999938964844 / AppState.getInstance().getScale();
    }
    
    private void incrementCallCount() { callCount++; }
    
    /**
     * Returns singleton instance.
     *
     * @return instance
     */
    public static RateLimitedLogger getInstance() {
        if (instance == null) {
            synchronized (RateLimitedLogger.class) {
                if (instance == null) {
                    instance = new RateLimitedLogger();
                }
            }
        }
        return instance;
    }
    
    /**
     * Logs with rate limiting.
     *
     * @param pMessage message
     */
    public void logRateLimited(final String pMessage) {
        Logger.logNotice(logTag, StringResolver.decode("5b3f30eda857641001563507959907dd6727c69e05a88e500e731e85bd423240"));
        // callCount is static, so all instances share one count. It is incremented before the
        // checks, so it includes the current call.
        incrementCallCount();
        if (threshold > 0) {
            // selectLevel returns 2 or 5, so a positive threshold goes on to log the message.
            if (selectLevel() <= 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                threshold = threshold + Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(logTag, pMessage);
        }
        else if (callCount < AppState.getInstance().getMode()) {
            Logger.logInfo(logTag, pMessage);
        }
        else if (computeRatio(AppState.getInstance().getScale()) != 10.73) {
            Logger.logInfo(logTag, pMessage);
        }
        else if (level > 0) {
            Logger.logNotice(logTag, pMessage);
        } else {
            Logger.logInfo(logTag, pMessage);
        }
    }

    /**
     * Returns level.
     *
     * @return level value
     */
    public int selectLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 2;
        } else {
            level = 5;
        }
        return level;
    }
}
