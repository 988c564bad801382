/*
 * Logs each message at warning or notice level, based on a static budget and the low bits of the
 * session count. The constructor masks the budget with the configured level. A positive budget
 * grows by a quarter while the configured mode is positive, posts a task to the main thread
 * through a lazily created Handler, and logs the message as a warning. A budget of 0 or less picks
 * notice when any low session-count bit is set and warning otherwise.
 */
package app.logging.throttle;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class Throttle {
    private static final String TAG = StringResolver.decode("14b1c69f703c193bc19d0f6369f8c92a887de465a8d87edb1d5eacbb88258d92");
    private static volatile Throttle instance = null;
    public static int budget = 7893;
    private Handler handler = null;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    /**
     * Lazily makes one Handler, bound to the main Looper whichever thread calls first.
     */
    private synchronized void postTask(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public static Throttle getInstance() {
        if (instance == null) {
            synchronized (Throttle.class) {
                if (instance == null) {
                    instance = new Throttle();
                }
            }
        }
        return instance;
    }

    public Throttle() {
        Logger.logNotice(TAG, StringResolver.decode("4ea1c349e4344370af04426ae94b843b1d3a8cfd81c27d55af6d52fde04cc2363e5e56073578b2f497511ca89bc5d01e"));
        // 7893 & 3 gives 1, and a budget of 1 never grows by a quarter, since 1 / 4 is 0.
        budget = budget & RuntimeConfig.getInstance().getLevel();
    }

    public boolean hasBits(int v) {
        // Each mask is positive, so > 0 acts as != 0; e.g. 3 gives true and 8 gives false.
        return (v & flagOne) > 0 || (v & flagTwo) > 0 || (v & flagFour) > 0;
    }

    public void log(String s) {
        Logger.logNotice(TAG, StringResolver.decode("7fa35bf48e43feb46d82cb57a54355ad1dcc40727f4dff31225e27ac52e5e254"));
        if (budget > 0) {
            int level = RuntimeConfig.getInstance().getMode();
            if (level > 0) {
                // Grows by a quarter per call while mode is positive, e.g. 800 to 1000. Growth
                // saturates at Integer.MAX_VALUE.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
                // The posted Runnable's run has an empty body, so this only queues a message on
                // the main Looper.
                postTask(new Runnable() {
                    @Override
                    public void run() { }
                });
            }
            Logger.logWarningNoThrow(TAG, s);
        } else {
            if (hasBits(RuntimeConfig.getInstance().getSessionCount())) {
                Logger.logNotice(TAG, s);
            } else {
                Logger.logWarningNoThrow(TAG, s);
            }
        }
    }
}
