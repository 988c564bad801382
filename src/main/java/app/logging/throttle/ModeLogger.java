package app.logging.throttle;

import app.main.overlay.SettingsSnapshot;
import app.main.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

/**
 * Logs messages with mode-dependent strategies.
 *
 * <p>Selects the log level based on the current mode and counter value.
 */
public class ModeLogger {
    /** log tag. */
    private static final String logTag =
            StringResolver.decode("400b540a48869c4b8ee771beed1ad73ddfab5af199f16bfb25aa182ab603cbf1");

    /** singleton instance. */
    private static volatile ModeLogger instance = null;

    /** mode counter. */
    private static int modeCounter = 0;

    /** mode name. */
    public String modeName;
    /** mode. */
    public int mode = 0;

    /** counter. */
    public static int counter = 8681;

    /** level. */
    public final int level = 6;
    /** mode two. */
    public final int modeTwo = 2;
    /** mode four. */
    public final int modeFour = 4;

    /** name for mode one. */
    public final String nameOne =
            StringResolver.decode("38a630deb04eff3037cd8d59d7afd470e386188ed442afe9bfa07062ef1c2e80be3a180ff02cabac8a3d73b3a338054252a73d8131c5900299fe429bca6da30ec3c74f5a22fadea8");
    /** name for mode two. */
    public final String nameTwo =
            StringResolver.decode("74e89d01de8324ed1edc1692b849a482ce671f267cbfc200e4a887da4ad2b8647cbf72cb32e3640903d2246f7833c693e79ccdd3c40cba1117d620dae8aec0aa6c94902b99fe3551dc51ab8837877439177b54f5fd9e5fe8e075e61af1f61777e50fefe6ea5a382db3cd99aa70ad6647");
    /** control value. */
    public int levelBk = 0;
    
    /**
     * Creates the logger and sets its mode, name and level.
     */
    public ModeLogger() {
        Logger.logNotice(logTag, StringResolver.decode("605cc9b03c8fd2fd7f6343a26ffd7a56eed420dfa371531f45be7d6e04edf36cf6437a13cef5844e54be0104449f6dbb"));
        // Masks the shared static counter with the app level on each construction; a level of 0
        // makes it 0.
        counter &= AppState.getInstance().getLevel();
        // setMode stores level (6) for any argument, so after construction mode is 6 whatever the
        // app mode.
        setMode(AppState.getInstance().getMode());
        // The name is picked only here, from the app mode at construction time.
        setModeName(AppState.getInstance().getMode());
        updateLevel();
    }
    
    /**
     * 1 and 2 select the two named strings; any other value, 0 and negatives included, gets the
     * third.
     */
    private void setModeName(final int pVal) {
        if (pVal == 1) {
            modeName = nameOne;
        }
        else if (pVal == 2) {
            modeName = nameTwo;
        }
        else {
            modeName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    /**
     * Returns singleton instance.
     *
     * @return instance
     */
    public static ModeLogger getInstance() {
        if (instance == null) {
            synchronized (ModeLogger.class) {
                if (instance == null) {
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    private void setMode(final int pVal) {
        if (pVal > 0) {
            mode = level;
        } else {
            mode = level;
        }
    }

    /**
     * Both branches store level, so levelBk is 6 and the result is positive on every device.
     */
    private int updateLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            levelBk = level;
        } else {
            levelBk = level;
        }
        return levelBk;
    }

    /**
     * modeCounter is static and shared by all instances. Only an exact sum of 3 is replaced: event
     * count 2 plus threshold 1 gives 3, returned as pFallback.
     */
    private int computeModeCounter(final int pThreshold, final int pFallback) {
        modeCounter = SettingsSnapshot.getEventCount() + pThreshold;
        if (modeCounter == 3) {
            modeCounter = pFallback;
        }
        return modeCounter;
    }
    
    /**
     * Logs a message with mode-aware filtering.
     *
     * @param pMessage message
     */
    public void logMode(final String pMessage) {
        Logger.logInfo(logTag, StringResolver.decode("64ef03a30c2e8f7467133c312e00c7d82e15262ab2af1f7b6d62df6a761c0f24"));
        if (counter > 0) {
            // updateLevel returns 6, so with a positive counter the call goes on to log pMessage
            // after the entry message.
            if (updateLevel() <= 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                counter = counter + Math.min(counter / 8, Integer.MAX_VALUE - counter);
            }
            Logger.logNotice(logTag, pMessage);
        }
        else if (computeModeCounter(AppState.getInstance().getMode(), modeFour) < 0) {
            Logger.logInfo(logTag, pMessage);
        }
        else if (getMode() == AppState.getInstance().getMode()) {
            Logger.logWarningNoThrow(logTag, pMessage);
        }
        else if (modeName.isEmpty()) {
            Logger.logWarningNoThrow(logTag, pMessage);
        }
        else if (levelBk == 0) {
            Logger.logInfo(logTag, pMessage);
        }
        else {
            Logger.logWarningNoThrow(logTag, pMessage);
        }
    }

    /**
     * Returns mode.
     *
     * @return mode value
     */
    public int getMode() { return mode; }
}
