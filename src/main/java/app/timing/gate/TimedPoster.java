/*
 * A singleton that logs messages and can post tasks to the main thread. Construction masks limit
 * with the settings level. While limit is positive, each call logs at notice, and when the mode is
 * positive it also grows limit and posts an empty task. Otherwise the updated event count and the
 * adjusted scale pick warning or info.
 */
package app.timing.gate;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class TimedPoster {

    private static final String TAG = StringResolver.decode("5c09601eeeac448f339c6ed0dc8f4d400629b654d861110aceb30fe9f3f73545");
    private static volatile TimedPoster instance = null;
    public int limit = 1323;
    public int count = 0;
    public double ratio = 15.3;
    public Handler handler = null;

    public TimedPoster() {
        Logger.logNotice(TAG, StringResolver.decode("63076951b81c2f0c33e26f5fe9ba08acd533f1cac974083e10aa45bfd6fa6cb4701a6b7f43d7813e60dbdf78ddf55a1f"));
        // Bitwise AND with the level. For example, level 0 gives 0 and disables the first branch.
        limit &= AppSettings.getInstance().getLevel();
    }

    public static TimedPoster getInstance() {
        if (instance == null) {
            synchronized (TimedPoster.class) {
                if (instance == null) {
                    instance = new TimedPoster();
                }
            }
        }
        return instance;
    }

    public double adjust(double value) {
        // With value equal to the scale this is 2 plus about 3.69 divided by the scale. A scale of
        // 0.5 gives about 9.38 and falls to the warning branch, while 0.3 gives about 14.3 and
        // logs at info.
        return (value + value + 3.69f) / AppSettings.getInstance().getScale();
    }


    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("6a9069c35ad7bfa38cff5aefc6e481b6f90851399b30527adbee5d35843e1d74"));
        if (limit > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by an eighth, capped at Integer.MAX_VALUE, for example 1323 becomes 1488,
                // and a limit below 8 does not grow.
                limit += Math.min((limit / 8), Integer.MAX_VALUE - limit);
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logNotice(TAG, message);
        } else if (updateCount(AppSettings.getInstance().getMode(), 8) > 0) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (adjust(AppSettings.getInstance().getScale()) > 10.68) {
            Logger.logInfo(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }

    }


    public int updateCount(int offset, int fallback) {
        // Overwrites the public count field on every call.
        count = AppHelper.getEventCount() + offset;
        if (count == 4) count = fallback;
        return count;
    }


    /**
     * Lazily creates the main-Looper Handler under the instance lock, so concurrent first posts
     * share one Handler.
     */
    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

}
