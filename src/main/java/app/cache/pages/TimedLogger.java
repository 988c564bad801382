/*
 * Offers one lazily created logger that writes under a fixed tag, choosing info or warning from a
 * static threshold, a static state and the AppSettings mode. Construction masks threshold with the
 * settings level and sets level, which is always 5. A positive threshold logs at info and may grow
 * by an eighth. Otherwise updateState runs and every remaining path logs a warning.
 */
package app.cache.pages;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class TimedLogger {
    private static final String logTag = LookupStrings.decode("7b90e75f6021d73fe299d174e8da3b48b0145630cfe48afface8c590ed2aa2ba");
    private static volatile TimedLogger instance = null;

    public static int threshold = 3850;
    public static int state = 0;

    private int level = 0;

    public final int zeroLevel = 0;
    public final int fiveLevel = 5;
    public final int threeLevel = 3;
    public final int fourLevel = 4;

    public TimedLogger() {
        Logger.logInfo(logTag, LookupStrings.decode("0847c07ad5fbed95f3d101347a9ea68227dba6bb8dab5d87980cd6e7388019cb0ab0e39630a2c2edcbe644ad5f3e1125"));
        // threshold is static, so the public constructor masks it again each time another instance
        // is built, not only through getInstance.
        threshold &= AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());
    }

    /**
     * Sums mode and event count and replaces any positive sum with fallbackState; for example, 2 +
     * 3 gives the fallback, while -1 + 0 stays -1.
     */
    private int updateState(int initialState, int fallbackState) {
        state = initialState + AppHelper.getEventCount();
        if (state > 0) {
            state = fallbackState;
        }
        return state;
    }

    public static TimedLogger getInstance() {
        if (instance == null) {
            synchronized (TimedLogger.class) {
                if (instance == null) {
                    instance = new TimedLogger();
                }
            }
        }
        return instance;
    }

    public void log(String text) {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("30407349715b55eeee5baa1ec2bb78ec68344c04c2f4567938f90aeb328d9e1a"));

        if (threshold > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // For example, 3850 grows by 481 to 4331, and the min keeps the sum at or below
                // Integer.MAX_VALUE.
                threshold += Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
            }
            Logger.logInfo(logTag, text);
        } else {
            // fourLevel is the fallback, so state becomes 4 whenever mode plus events is positive.
            state = updateState(AppSettings.getInstance().getMode(), fourLevel);
            if (state < 0) {
                Logger.logWarningNoThrow(logTag, text);
            } else {
                if (getLevel() == AppSettings.getInstance().getMode()) {
                    Logger.logWarningNoThrow(logTag, text);
                } else {
                    Logger.logWarningNoThrow(logTag, text);
                }
            }
        }
    }

    /**
     * Both branches assign fiveLevel, so the mode argument does not change the result.
     */
    public void setLevel(int mode) {
        if (mode < 0) {
            level = fiveLevel;
        } else {
            level = fiveLevel;
        }
    }

    public int getLevel() {
        return level;
    }
}
