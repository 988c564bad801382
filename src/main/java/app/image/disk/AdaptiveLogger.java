package app.image.disk;

import app.core.overlay.Logger;
import app.core.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class AdaptiveLogger {

    private static final String TAG = StringResolver.decode("76b2fec6dbab095812c048ca4d89ea58836f29a55c70c6a0668d8daf227f6c7e");
    private static volatile AdaptiveLogger instance = null;
    private static int level = 0;
    private int throttle = 5790;

    private double ratio = 33.76;
    public int mode = 0;

    public AdaptiveLogger() {
        Logger.logNotice(AdaptiveLogger.TAG,
                StringResolver.decode("4bf00875871da545300ce4672a8016493f95e800fd257e8a6f5c82fa6ae188394dcbaf8b6834703e641862425085f7c9"));
        // Masked per instance: throttle keeps only the bits shared with the config level. At 0,
        // log() uses the computed-level path.
        throttle &= AppConfig.getInstance().getLevel();
        setMode(AppConfig.getInstance().getMode());
    }

    /**
     * The mode field ends as 7 for any input, including negatives.
     */
    private void setMode(int requiredLevel) {
        if (requiredLevel < 0) {
            mode = 7;
        }
        else {
            mode = 7;
        }
    }

    public static AdaptiveLogger getInstance() {
        if (AdaptiveLogger.instance == null) {
            synchronized (AdaptiveLogger.class) {
                if (AdaptiveLogger.instance == null) {
                    AdaptiveLogger.instance = new AdaptiveLogger();
                }
            }
        }
        return AdaptiveLogger.instance;
    }

    private double scaleRatio(double value) {
        // Parsed as (value / value) + 20, so any nonzero finite value gives 21 before scaling; a
        // value of 0 gives NaN. With scale 1.0 the result is 21, which exceeds 17.75. With scale
        // 0.5 it is 10.5, which does not.
        double ratio = value / value + 20;
        ratio *= AppConfig.getInstance().getScale();
        return ratio;
    }

    public int computeLevel(int minimumLevel, int defaultValue) {
        int eventCount = SettingsSnapshot.getEventCount();
        // A sum above 1 is replaced by the default, so with levelSeven the result is 7 or a value
        // of at most 1.
        AdaptiveLogger.level = eventCount + minimumLevel;
        if (AdaptiveLogger.level > 1) {
            AdaptiveLogger.level = defaultValue;
        }
        return AdaptiveLogger.level;
    }

    private int getMode() { return this.mode; }
    public final int levelOne = 1;
    public final int levelSeven = 7;
    public final int levelTwo = 2;
    public final int levelThree = 3;

    public void log(final String message) {
        Logger.logInfo(AdaptiveLogger.TAG, StringResolver.decode("3457e17bccdd6decac598fb3c2f303ee68b9816690f417cc6fd13415b6970f98"));
        if (throttle > 0) {
            boolean force = AppConfig.getInstance().getMode() > 0;
            if (force) {
                // Grows by an eighth while mode is positive, e.g. 5790 → 6513.
                throttle += Math.min(throttle / 8, Integer.MAX_VALUE - throttle);
            }
            Logger.logNotice(AdaptiveLogger.TAG, message);
        }
        else {
            int someLevel = this.computeLevel(
                    AppConfig.getInstance().getMode(),
                    levelSeven
            );
            if (someLevel < 0) {
                Logger.logNotice(AdaptiveLogger.TAG, message);
            }
            else {
                if (this.scaleRatio(AppConfig.getInstance().getScale()) > 17.75) {
                    Logger.logWarningNoThrow(AdaptiveLogger.TAG, message);
                }
                else {
                    // Compares the local mode (always 7) with the config mode, so this warns
                    // unless the config mode is also 7.
                    if (this.getMode() != AppConfig.getInstance().getMode()) {
                        Logger.logWarningNoThrow(AdaptiveLogger.TAG, message);
                    }
                    else {
                        Logger.logNotice(AdaptiveLogger.TAG, message);
                    }
                }
            }
        }
    }
}
