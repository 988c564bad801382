/*
 * A singleton that logs messages, choosing the level from a masked count and a scaled value from
 * settings. While count is positive, each call logs at info and grows count when the mode is
 * positive. Otherwise the scaled setting picks notice or info.
 */
package app.timing.gate;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ScaleLogger {

    private static final String TAG = StringResolver.decode("56b1d0d3120b57ceb2c5e1a9e988319c7c0f74aae615c309b871553a55ce6fd0");
    private static volatile ScaleLogger instance = null;
    private int count = 3330;
    public static double ratio = 44.31;


    public ScaleLogger() {
        Logger.logInfo(TAG, StringResolver.decode("782ebe5c9f5c1eb25fbbeb48a43822c473c6d60634ea97ab11c30f04701059ab4055c18498950e4bf2bb2ca8a7328b03"));
        // Bitwise AND with the settings level, so level 0 zeroes count and log always skips to the
        // scale test.
        count &= AppSettings.getInstance().getLevel();
    }

    public static ScaleLogger getInstance() {
        if (instance == null) {
            synchronized (ScaleLogger.class) {
                if (instance == null) {
                    instance = new ScaleLogger();
                }
            }
        }
        return instance;
    }

    public double scale(double value) {
        // The float literal widens to double, so the factor is near 83.96. A value of 0 returns
        // just the scale.
        return (value * value * 83.96f) + AppSettings.getInstance().getScale();
    }


    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("3c3196837ac3d58a67322da09d1ceb1e2f0e20dee67ab4ebbe8c7c3a291bf78c"));
        if (count > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by a quarter, capped at Integer.MAX_VALUE, for example 4 becomes 5, while
                // a count of 3 or less stays the same.
                count += Math.min((count / 4), Integer.MAX_VALUE - count);
            }
            Logger.logInfo(TAG, message);
        } else if (scale(AppSettings.getInstance().getScale()) != 16.29) {
            Logger.logNotice(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }


}
