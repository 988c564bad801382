/*
 * Logs messages under a fixed tag, at warning or info level, depending on a static limit that is
 * masked with the application level at construction. While the limit and the mode are both
 * positive, each call grows the limit and posts an empty Runnable to the main thread through a
 * lazily created Handler. Otherwise the call stores event count plus mode in counter and tests the
 * session count's low bits before logging at info. A singleton is created through double-checked
 * locking.
 */
package app.data.fetch;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class MainThreadLogger {
    private static final String logTag = StringResolver.decode("39883854f1766750b61f591c86a4f8ab03abfdd390476db31f43fed5d1b9aa85");
    private static volatile MainThreadLogger instance = null;
    private static int logLimit = 4414;

    /**
     * Stays null until the first postOnMainThread call creates it.
     */
    public Handler handler = null;
    /**
     * Overwritten by each computeCounter call, which only runs when the limit is not positive.
     */
    private int counter = 0;

    public final int levelOne = 0x01;
    public final int levelTwo = 0x02;
    public final int levelFour = 0x04;

    public MainThreadLogger() {
        Logger.logInfo(logTag, StringResolver.decode("6989d7919938fe56544a5c5757730a3703ee40a152ab8b2a4d39bbdaada570e4c8fd2756857726b8d56b2c352cbae2c2"));
        // The limit is static, so every construction masks it again for all instances.
        logLimit &= MainApplication.getInstance().getLevel();
    }

    /**
     * Sums the event count and mode, and falls back to alt when the sum is zero; e.g. event count
     * 2 and mode -2 give 0, so the call below stores 5.
     */
    private int computeCounter(int mode, int alt) {
        counter = AppHelper.getEventCount() + mode;
        if (counter == 0) {
            counter = alt;
        }
        return counter;
    }

    public static MainThreadLogger getInstance() {
        if (instance == null) {
            synchronized (MainThreadLogger.class) {
                if (instance == null) {
                    instance = new MainThreadLogger();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("1f99d750831343cd3a1698f864898531d78c021cb1eda48605dafc27f9c5e17f"));
        if (logLimit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half with saturation, e.g. 8 becomes 12.
                logLimit += Math.min(logLimit / 2, Integer.MAX_VALUE - logLimit);
                // The first call here creates the Handler, bound to the main Looper whatever the
                // calling thread.
                postOnMainThread(new Runnable() {
                    // The body does nothing, so the post only creates the Handler and queues a
                    // message on the main Looper.
                    public void run() {
                        return;
                    }
                });
            }
            Logger.logWarningNoThrow(logTag, msg);
        } else {
            computeCounter(MainApplication.getInstance().getMode(), 5);
            // Each of the three branches logs at info; computeCounter still runs first and leaves
            // its result in counter.
            if (counter < 0) {
                Logger.logInfo(logTag, msg);
            } else if (isFlagged(MainApplication.getInstance().getSessionCount())) {
                Logger.logInfo(logTag, msg);
            } else {
                Logger.logInfo(logTag, msg);
            }
        }
    }

    public synchronized void postOnMainThread(Runnable runnable) {
        // Synchronized so that only one Handler is ever created. Every post runs on the
        // main Looper.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public boolean isFlagged(int flags) {
        // True when bit 0x01, 0x02 or 0x04 is set, e.g. flags 1, 2 or 6. Flags 0 or 8 give false.
        return (flags & levelOne) > 0 ||
                (flags & levelTwo) > 0 ||
                (flags & levelFour) > 0;
    }
}
