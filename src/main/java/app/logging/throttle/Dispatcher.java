/*
 * Logs each message at info or warning level, counting calls in a static counter shared by all
 * instances. The constructor masks the shared static budget with the configured level, sets state
 * and stores a device-dependent mode of 7 or 3. With a positive budget and a positive configured
 * mode, log grows the budget and posts a task to the main thread that counts once more and resets
 * state, so the counter can rise by two per call, the second step later. With no budget, every
 * path logs at warning level after checks on the count and state.
 */
package app.logging.throttle;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class Dispatcher {
    private static final String TAG = StringResolver.decode("1bbddd5759bc92fea43fce42de8248c5f41dcc59da8d41c3d73a756ae931ff52");
    private static volatile Dispatcher instance = null;
    public static int budget = 4290;
    private static int callCount = 0;
    private Handler handler = null;
    private int mode = 0;

    /**
     * Creates the Handler lazily on the first call, bound to the main Looper whichever thread
     * calls. Synchronized so that only one Handler is ever made.
     */
    private synchronized void postTask(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public static Dispatcher getInstance() {
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher();
                }
            }
        }
        return instance;
    }

    public Dispatcher() {
        Logger.logNotice(TAG, StringResolver.decode("51a3becdd53ac05c310a4adf895c6fe1c2e8aab516d866e95af30864beb12f0b87aaaeb91b709cf2d41482b27248a7ff"));
        // 4290 & 3 gives 2, but 4290 & 1 gives 0, so a configured level of 1 sends log straight to
        // the no-budget branch.
        budget = budget & RuntimeConfig.getInstance().getLevel();
        setState(RuntimeConfig.getInstance().getMode());
        resolveMode();
    }

    private void incrementCount() {
        ++callCount;
    }

    public int state = 0;
    public final int flagFive = 5;
    public final int flagTwo = 2;

    private int getState() { return state; }

    public void setState(int value) {
        // Either branch stores flagFive, so state is 5 after any call.
        if (value > 0) { state = flagFive; } else { state = flagFive; }
    }

    private int resolveMode() {
        String device = DeviceInfo.getProduct();
        if (device.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 7;
        } else {
            mode = 3;
        }
        return mode;
    }

    public void log(String s) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("54350ff745323900d60ecc9e56649a7265a001a17d065e523e70ca67731e545f"));
        // Counts this call before the budget test, so callCount already includes it in the checks
        // below.
        touch(this);
        if (budget > 0) {
            // resolveMode only yields 7 or 3, so with a positive budget the call goes on to log
            // the message after being counted.
            int m = resolveMode();
            if (m <= 0) { return; }
            int level = RuntimeConfig.getInstance().getMode();
            if (level > 0) {
                // Grows by a quarter, e.g. 400 to 500. Growth saturates at Integer.MAX_VALUE.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
                // The task runs later on the main thread and increments callCount again, so a
                // count read right after log returns may not include it yet.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        touch(Dispatcher.this);
                        setState(RuntimeConfig.getInstance().getMode());
                    }
                });
            }
            Logger.logInfo(TAG, s);
        } else {
            if (callCount < RuntimeConfig.getInstance().getMode()) {
                Logger.logWarningNoThrow(TAG, s);
                return;
            }
            // setState only stores 5, so with state at that value this check lets through only a
            // configured mode of 5.
            if (getState() != RuntimeConfig.getInstance().getMode()) {
                Logger.logWarningNoThrow(TAG, s);
                return;
            }
            if (mode > 0) {
                Logger.logWarningNoThrow(TAG, s);
            } else {
                Logger.logWarningNoThrow(TAG, s);
            }
        }
    }

    /**
     * Raises the static counter shared by all instances, whichever instance is passed; a null self
     * throws NullPointerException.
     */
    public static void touch(Dispatcher self) { self.incrementCount(); }
}
