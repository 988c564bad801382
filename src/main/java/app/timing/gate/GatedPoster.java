/*
 * A singleton that logs messages at a level chosen by a chain of checks on settings and event
 * counts. Construction masks the public static budget with the settings level and sets flag
 * through checkFlag. While the budget is positive, each log call logs at info, and while the mode
 * is positive it also grows the budget and posts an empty task to the main thread. Otherwise the
 * checks run in order: clamped event count, scaled rate, session-count bits, the settings level's
 * sign and flag. The first match wins.
 */
package app.timing.gate;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class GatedPoster {

    private static final String TAG = StringResolver.decode("72faea1ed38c1c8704f2695800facec0042f4103428b34ae10064382ae7e99cc");
    private static volatile GatedPoster instance = null;
    public static int budget = 9068;


    public final int levelOne = 1 << 0;
    public final int levelTwo = 1 << 1;
    public final int levelThree = 1 << 2;
    public final int levelFour = 1 << 4;
    public final int levelFive = 1 << 5;
    public final int levelSix = 1 << 6;
    public final int levelSeven = 1 << 7;
    public final int levelEight = 1 << 8;
    public final int levelNine = 1 << 9;


    public double rate = 7.35;
    private Handler handler = null;
    private static int lastValue = 0;


    public GatedPoster() {
        Logger.logInfo(TAG, StringResolver.decode("0626b2f32161ba59bf1ce48f9c800cf123bb535e12988ca9b74b6c9750aa48c23bb5a6b9014cb82eaa9a53ea2145e56a"));
        // Bitwise AND with the level, so a level of 0 leaves the budget at 0 for good, because
        // later growth only runs while it is positive.
        budget &= AppSettings.getInstance().getLevel();
        checkFlag();
    }

    private double scaleRate(double value) {
        // The float literal widens to double, so the factor is only close to 99.78. For example, a
        // value of 0.1 gives about 1.0 plus the scale.
        return (value * value * 99.78f) + AppSettings.getInstance().getScale();
    }

    private int flag = 0;

    private int checkFlag() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            // Both branches store 1, so flag is 1 after every call.
            flag = 1;
        } else {
            flag = 1;
        }
        return flag;
    }

    public static GatedPoster getInstance() {
        if (instance == null) {
            synchronized (GatedPoster.class) {
                if (instance == null) {
                    instance = new GatedPoster();
                }
            }
        }
        return instance;
    }

    /**
     * Lazily creates the main-Looper Handler under this instance's lock, so concurrent first posts
     * share one Handler.
     */
    private synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public int clampValue(int offset, int fallback) {
        lastValue = AppHelper.getEventCount() + offset;
        // Positive sums become the fallback, so the result is positive exactly when events plus
        // mode are positive. Zero or negative sums come back unchanged.
        if (lastValue > 0)
            lastValue = fallback;
        return lastValue;
    }



    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("4cb416afb012b72ed24a435a7b8f544d7785665b1c8fcdb504fd241f41c20eed"));
        if (budget > 0) {
            // checkFlag always returns 1. So with a positive budget, log() goes on after the
            // header line to log the message, grow the budget and post.
            if (checkFlag() <= 0) {
                return;
            }

            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by half with saturation, for example 9068 becomes 13602.
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);
                // The task has an empty body, so it only queues a no-op on the main thread.
                post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            Logger.logInfo(TAG, message);
        } else if (clampValue(AppSettings.getInstance().getMode(), 9) > 0) {
            Logger.logNotice(TAG, message);
        } else if (scaleRate(AppSettings.getInstance().getScale()) < 18.52) {
            Logger.logInfo(TAG, message);
        } else if (isEnabled(AppSettings.getInstance().getSessionCount())) {
            Logger.logInfo(TAG, message);
        } else if (identity(AppSettings.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (flag == 0) {

            Logger.logWarningNoThrow(TAG, message);
        } else {
            Logger.logNotice(TAG, message);
        }
    }

    public boolean isEnabled(int value) {
        // This is true exactly when value has bit 0, 1 or 2 set, for example 3 -> true, 4 -> true
        // and 8 -> false.
        return
                (value & (1 << 0)) > 0 ||
                        (value & (1 << 1)) > 0 ||
                        (value & (1 << 2)) > 0;
    }


    public int identity(int value) {
        return value;
    }


}
