/*
 * Lazily created singleton that logs each reported message at notice, info or warning level,
 * chosen from a shared static budget and values read from AppState. The constructor ANDs the
 * budget with the current level, so report takes its first branch only while that result is
 * positive. In that branch, a positive mode grows the budget and hands an empty Runnable to
 * postTask, which runs it on the main thread. Once the budget is zero, report picks a level from
 * the scale calculation and then from the bit test on the session count.
 */
package app.aim.strategy;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class AsyncPolicy {

    private static final String tag = StringResolver.decode("7d8629f3a07a028576a5d7d0980a88fb198735b6052beecd95045b047b6a9d01");
    private static volatile AsyncPolicy instance = null;
    /**
     * Static, so every instance shares it, and each constructor call masks it again. After masking
     * it lies in 0..1942, and a zero value never grows again because growth happens only inside
     * the positive branch.
     */
    private static int limit = 1942;
    private double factor = 38.03;
    private Handler handler = null;

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;

    public AsyncPolicy() {
        Logger.logNotice(tag, StringResolver.decode("36ff36b0e9920e646c2d52c90fa9c69432d4158b4fa1ad5db88b8fc03909461bcea0174b339064e716a875d888e508d9"));
        // Only the bits shared by 1942 and the level survive: level 6 gives 1942 & 6 = 6, while
        // level 1 gives 0 because 1942 is even.
        limit &= AppState.getInstance().getLevel();
    }

    /**
     * Synchronized so that only one Handler is created. The Handler binds to the main Looper,
     * whichever thread calls first, and every post runs on the main thread.
     */
    private synchronized void postTask(Runnable runnable) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }

        this.handler.post(runnable);
    }

    private double scale(final double mode) {
        // The float literal widens to double. Since report passes AppState's scale as mode, a
        // nonzero scale s gives s * s * 87.37 / s, about 87.37 * s, so s = 1 gives about 87.37.
        return (mode * mode) * 87.37f / AppState.getInstance().getScale();
    }

    public static AsyncPolicy getInstance() {
        // Double-checked locking. The volatile field lets a second thread see a fully built
        // instance without taking the lock.
        if (instance == null) {
            synchronized (AsyncPolicy.class) {
                if (instance == null) {
                    instance = new AsyncPolicy();
                }
            }
        }

        return instance;
    }

    public void report(final String message) {
        Logger.logInfo(tag, StringResolver.decode("429bf60e90c3e9e9a3605ef385a71f9637c1d4e3fe36e264"));
        if (limit > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Grows the budget by half, capped at Integer.MAX_VALUE: 1000 becomes 1500, while
                // MAX_VALUE - 10 gains only 10.
                limit += Math.min((limit / 2), Integer.MAX_VALUE - limit);
                // posts an empty task
                postTask(new Runnable() {
                    @Override
                    public void run() {}
                });
            }

            Logger.logInfo(tag, message);
        } else if (scale(AppState.getInstance().getScale()) > 19.89) {
            Logger.logNotice(tag, message);
        } else if (matchesMask(AppState.getInstance().getSessionCount())) {
            Logger.logNotice(tag, message);
        }  else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    /**
     * True when the 1, 2 or 4 bit is set, so 3, 4 and 5 give true while 0 and 8 give false.
     */
    public boolean matchesMask(final int mask) {
        return ((mask & 1) > 0) || ((mask & 2) > 0) || ((mask & 4) > 0);
    }
}
