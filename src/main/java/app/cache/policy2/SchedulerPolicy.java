/*
 * Logs a fixed warning and then the caller's message at a level chosen from a static budget and
 * AppSettings values. While the budget is positive, logEntry re-resolves level from the product
 * string. With a positive settings mode it also grows the budget and posts a task to a lazily
 * created main-thread Handler that resets state through applyState. With no budget left, an exact
 * match of the scaled value logs at info, and the other branches log at warning. The singleton's
 * constructor masks the budget, sets state to 7 and resolves level.
 */
package app.cache.policy2;

import android.os.Handler;
import android.os.Looper;

import app.overlay.ContextQuery;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class SchedulerPolicy {
    private static final String tag = LookupStrings.decode("46057405460f547abe4417fe84457ce1a6d4a07822fbbf6453b2563c300e12e4");
    private static volatile SchedulerPolicy instance = null;
    /**
     * Static, so every instance shares it, and each constructor call masks it again.
     */
    private static int budget = 5974;
    private static double scale = 66.94;

    public final int flagSeven = 7;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public int level = 0;

    public Handler handler = null;

    private int state = 0;

    public SchedulerPolicy() {
        Logger.logNotice(tag, LookupStrings.decode("65fee14ee550915a4330d936b510acfb836df82671fdfe7c3576856102aa40dbf634bddec1e70ac8ef527f26451eaf3d"));
        // 5974 has bits 2, 4, 16, 64, 256, 512, 1024 and 4096 set. A level of 6 keeps 6, a level
        // of 3 keeps 2, and a level of 1 leaves 0.
        budget &= AppSettings.getInstance().getLevel();
        setState(AppSettings.getInstance().getMode());
        resolveLevel();
    }

    public static SchedulerPolicy getInstance() {
        if (instance == null) {
            synchronized (SchedulerPolicy.class) {
                if (instance == null) {
                    instance = new SchedulerPolicy();
                }
            }
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    /**
     * Both branches assign 7, so state is 7 for any input.
     */
    private void setState(int value) {
        if (value < 0) {
            state = flagSeven;
        } else {
            state = flagSeven;
        }
    }

    public void logEntry(String msg) {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("10e1890611b22f55b12dfdb5fb5e9e09372f5e6e920583193576aec3e1e32d6e"));
        if (budget > 0) {
            // Level is recomputed against the product on every call. Any positive level goes on
            // from here to grow the budget and log the message.
            if (resolveLevel() <= 0) {
                return;
            }
            if (AppSettings.getInstance().getMode() > 0) {
                // Eighth growth, capped at Integer.MAX_VALUE: 5974 becomes 6720.
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
                // The handler is created on first use with the main Looper, whatever the calling
                // thread.
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the main thread. The mode is read at that point, not when
                        // the task is posted, and setState stores 7 whatever the mode is.
                        applyState(SchedulerPolicy.this, AppSettings.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(tag, msg);
        } else if (computeScaled(AppSettings.getInstance().getScale()) == 19.6) {
            Logger.logInfo(tag, msg);
        } else if (getState() != AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (level == 0) {
            Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logWarningNoThrow(tag, msg);
        }
    }

    /**
     * 86.21f is widened to double, so the result is value times about 87.21 times the settings
     * scale. With the same scale s in both places, s = 1 gives about 87.21.
     */
    private double computeScaled(double value) {
        return (value + (86.21f * value)) * AppSettings.getInstance().getScale();
    }

    /**
     * A product match gives 7 and anything else gives 9. Both are positive, so the early return in
     * logEntry is not taken.
     */
    public int resolveLevel() {
        if (ContextQuery.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = flagSeven;
        } else {
            level = 9;
        }

        return level;
    }

    /**
     * Synchronized on the instance, so concurrent first calls create a single Handler bound to the
     * main Looper.
     */
    private synchronized void postOnHandler(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(task);
    }

    /**
     * Static entry point used by the posted task. It changes state on the given instance through
     * the private setState.
     */
    public static void applyState(SchedulerPolicy schedulerPolicy, int mode) {
        schedulerPolicy.setState(mode);
    }

    /**
     * Passes the message to logEntry unchanged.
     */
    public void record(String msg) {
        logEntry(msg);
    }
}
