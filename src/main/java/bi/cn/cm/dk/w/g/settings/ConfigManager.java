package bi.cn.cm.dk.w.g.settings;

import app.core.overlay.SettingsSnapshot;
import app.core.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

/**
 * Process-wide singleton that logs each message at a severity picked from settings, device product
 * and its own counters.
 */
public class ConfigManager {

    private static final String logTag = StringResolver.decode("79de34ea49eda1ce817c01bd0c473c1723329d848384a453ebc36bfcde543515");

    // Lazy singleton instance
    private static volatile ConfigManager instance = null;

    private static int threshold = 1552;
    private static double scale = 97.29;
    public int state = 0;

    // Constants
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public int level = 0;

    public ConfigManager() {
        Logger.logInfo(logTag, StringResolver.decode("386e4f60eb1c7aede59aebd694f52dce19769eb15456c8f60e0e1b9be6e30fa5f13fc9b426b7ca79c280d2d42ff1e1e2"));
        // Masks the static threshold with the settings level, keeping only shared bits. A level of
        // 0 sends every later event to the else branch. Because the field is static, any extra
        // construction masks it again.
        threshold &=  AppSettings.getInstance().getLevel();
        selectLevel();
    }

    private double scaleValue(double s) {
        // Equals 76.23999786 * s / scale. For example, s = 2 and scale = 4 gives about 38.12.
        return (s + 75.23999786376953 * s) / AppSettings.getInstance().getScale();
    }

    // Double-checked locking lazy singleton
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    // Offsets the base by the event count; a result of 9 is replaced by the fallback
    private int resolveState(int base, int fallback) {
        // Overwrites state on every call. For example, base 6 with an event count of 3 sums to 9,
        // so the fallback is stored and returned.
        this.state = base + SettingsSnapshot.getEventCount();
        if (this.state == 9) {
            this.state = fallback;
        }
        return this.state;
    }

    /**
     * Always logs a fixed entry first. After that it logs the message once; the positive-threshold
     * path goes on to log it as well.
     */
    public void logEvent(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("70cfeab78db01702ddfedf35ce7946b8c62eaf5e5b5d07674de993d19014b6fd"));

        if (threshold > 0) {
            // Goes on to log the message whenever selectLevel is positive, and both of
            // its outcomes are positive.
            if ( selectLevel() <= 0) {
                return;
            }
            if ( AppSettings.getInstance().getMode() > 0) {
                // Grows threshold by an eighth, rounded down. For example, 1552 becomes 1746.
                threshold += Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            if (resolveState(AppSettings.getInstance().getMode(),2) < 0) {
                Logger.logNotice(tag, message);
            } else {
                if (10.97 != scaleValue( AppSettings.getInstance().getScale())) {
                    Logger.logWarningNoThrow(tag, message);
                } else {
                    if (hasFlag( AppSettings.getInstance().getSessionCount())) {
                        Logger.logWarningNoThrow(tag, message);
                    } else {
                        if (level < 0) {
                            Logger.logNotice(tag, message);
                        } else {
                            Logger.logInfo(tag, message);
                        }

                    }
                }
            }
        }

    }

    // Picks the level from the device product
    public int selectLevel() {
        // Also overwrites level, so level always reflects the most recent call.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 6;
        } else {
            level = 8;
        }

        return level;
    }

    // Flag checker
    public boolean hasFlag(int value) {
        // A value of 4 or 5 gives true, and 8 gives false.
        return ((value & flagOne) > 0) || ((value & flagTwo) > 0) || ((value & flagFour) > 0);
    }

}
