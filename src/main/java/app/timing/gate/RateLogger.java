/*
 * A singleton that logs messages and counts calls. Construction masks the static budget with the
 * settings level. Each log call increments counter and then takes the first matching branch: a
 * positive budget, which grows while the mode is positive, a negative clamped event count, counter
 * below the mode, a scaled rate above a threshold, or a negative level. Every other case logs at
 * info.
 */
package app.timing.gate;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class RateLogger {

    private static final String TAG = StringResolver.decode("11a5ddbfd34c4ecef1fcf5ed63762099cae195884de631c6a249ed7af3492855");
    private static volatile RateLogger instance = null;
    private static int budget = 6111;
    private static double rate = 47.05;
    private static int lastValue = 0;
    private int counter = 0;

    public RateLogger() {
        Logger.logNotice(TAG, StringResolver.decode("28ad97be9ac6ed6f554a29ea46cfff5ad77bb35a880aa89ad0768bbcc4572d7aeca76f43507c06fb1f94af4666472dd2"));
        budget &= AppSettings.getInstance().getLevel();
    }

    private void increment() {
        counter++;
    }


    public static RateLogger getInstance() {
        if (instance == null) {
            synchronized (RateLogger.class) {
                if (instance == null) {
                    instance = new RateLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("335bc2aebef112be6589950065f358c248822efa5c7dcb087d298c3962f0252f"));
        // Incremented before the checks, so on the first call counter is already 1 when compared
        // with the mode.
        increment();
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Adds half and saturates, for example 6111 becomes 9166.
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(TAG, message);
        } else if (clampValue(AppSettings.getInstance().getMode(), 7) < 0) {
            Logger.logInfo(TAG, message);
        } else if (counter < AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else if (scaleRate(AppSettings.getInstance().getScale()) > 16.74) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (identity(AppSettings.getInstance().getLevel()) < 0) {
            Logger.logInfo(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }

    private int identity(int value) {
        return value;
    }

    public double scaleRate(double value) {
        return (value + (value / 90.42f)) * AppSettings.getInstance().getScale();
    }


    public int clampValue(int offset, int fallback) {
        // Stored in a static field shared across instances.
        lastValue = AppHelper.getEventCount() + offset;
        if (lastValue > 8)
            lastValue = fallback;
        return lastValue;
    }

    public final int tierOne = 1 << 4;
    public final int tierTwo = 1 << 5;
    public final int tierThree = 1 << 6;
    public final int tierFour = 1 << 7;
    public final int tierFive = 1 << 8;
    public final int tierSix = 1 << 9;

}
