/*
 * Maintains one lazily created logger whose log method writes one info line and then logs each
 * message as a warning under a fixed tag. Construction masks the instance threshold with the
 * settings level and sets level through detectLevel. While threshold is positive, log calls
 * detectLevel again and may grow threshold by half. Otherwise it computes scale, but every branch
 * still logs a warning.
 */
package app.cache.pages;

import app.overlay.Logger;
import app.overlay.ContextQuery;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class ThresholdLogger {
    private static final String logTag = LookupStrings.decode("4c21fcf79ec6642a731b2e2c249594fe70728d7c4188161f66102ea045ba6b09");
    private static volatile ThresholdLogger instance = null;

    private static double scaleFactor = 32.63;

    private int threshold = 8541;
    private int level = 0;

    public ThresholdLogger() {
        Logger.logNotice(logTag, LookupStrings.decode("0a20c6774df53e0983b700a3a56a7a0e9728ec32915fdee623bd775a0ae8437f17fc74facf2dfc8bffe5696bb311c126"));
        this.threshold &= AppSettings.getInstance().getLevel();
        detectLevel();
    }

    public static ThresholdLogger getInstance() {
        if (instance == null) {
            synchronized (ThresholdLogger.class) {
                if (instance == null) {
                    instance = new ThresholdLogger();
                }
            }
        }
        return instance;
    }

    public int detectLevel() {
        if (ContextQuery.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.level = 6;
        } else {
            this.level = 9;
        }
        return this.level;
    }

    public void log(String text) {
        Logger.logInfo(logTag, LookupStrings.decode("4406e78ad036a16247770feb461b9a7746a6642e5d54c42110e28e26eac6b07a"));

        if (threshold > 0) {
            int currentLevel = detectLevel();
            if (currentLevel <= 0) {
                return;
            }
            if (AppSettings.getInstance().getMode() > 0) {
                // Half growth, capped against Integer.MAX_VALUE; for example, 8541 grows by 4270
                // to 12811.
                threshold += Math.min(threshold / 2, Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(logTag, text);
        } else {
            if (scale(AppSettings.getInstance().getScale()) >= 10.98) {
                if (!(level < 0)) {
                    Logger.logWarningNoThrow(logTag, text);
                } else {
                    Logger.logWarningNoThrow(logTag, text);
                }
            } else {
                Logger.logWarningNoThrow(logTag, text);
            }
        }
    }

    /**
     * Multiplies by the settings scale instead of dividing, so passing that scale s gives s cubed
     * over 18.89; for example, s = 3 gives 27 / 18.89, about 1.43.
     */
    public double scale(double value) {
        return value * value / 18.89f * AppSettings.getInstance().getScale();
    }
}
