/*
 * Logs each message at info, notice or warning level, based on a per-instance counter and
 * RuntimeConfig. While the counter is positive and the configured mode is above zero, it also
 * posts an empty Runnable to the main thread. The constructor masks the counter with the
 * configured level. log then grows the counter and calls postDeferred, which creates the Handler
 * on first use. Once the counter is zero or below, the low three bits of the session count choose
 * between warning and notice.
 */
package app.logging.pipeline;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Logger, der bei aktivem Modus eine leere Aufgabe über einen {@link Handler} einreiht.
 */
public class DelayedLogger {

    private static final String tag = StringResolver.decode("71b2be58cc37cbc68f3e3517a3d1672dedb6f7e4e071d313d5481389937cce16");
    private static volatile DelayedLogger instance = null;

    /**
     * Stays null until the first postDeferred call creates it.
     */
    public Handler handler = null;

    public static DelayedLogger getInstance() {
        if (instance == null) {
            synchronized (DelayedLogger.class) {
                if (instance == null) {
                    instance = new DelayedLogger();
                }
            }
        }
        return instance;
    }

    public final int oneValue = 1;
    public final int twoValue = 2;
    public final int fourValue = 4;

    private int counter = 3971;

    public DelayedLogger() {
        Logger.logNotice(tag, StringResolver.decode("5533011ba7a6fe4af27a2c5fc4a74a2d7f8c09c3e18b7e8c4c7e79663188e5346b82becf23d4f2d9cd2c0ca24a35377e"));
        // Keeps only the bits of 3971 that are set in the configured level: a level of 1 leaves 1,
        // and a level of 0 leaves 0, so log then takes the else branch and never posts.
        counter &= RuntimeConfig.getInstance().getLevel();
    }

    /**
     * Synchronized so the Handler is created once; it belongs to the main Looper, whichever
     * thread first calls this.
     */
    private synchronized void postDeferred(Runnable deferredAction) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(deferredAction);
    }

    public void log(String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("032751eb6677df70b93120f175de9bae9f766124c1e125f9e8cf86ab9cf8dec8"));

        if (counter > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by half: 1 stays 1, and 100 becomes 150 and then 225. Growth saturates at
                // Integer.MAX_VALUE, so counter stays positive.
                counter += Math.min(counter / 2, Integer.MAX_VALUE - counter);
                // The posted Runnable does nothing, so its only effects are creating the Handler
                // on first use and queueing a no-op on the main thread.
                postDeferred(new Runnable() { @Override public void run() {} });
            }
            Logger.logInfo(tag, message);
        } else {
            // hasFlag is true when the session count has any of its lowest three bits set.
            if (hasFlag(RuntimeConfig.getInstance().getSessionCount())) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                Logger.logNotice(tag, message);
            }
        }
    }

    /**
     * Each masked result lies between 0 and its bit, so the test also works for negative input: 6
     * gives true, 8 gives false, and -1 gives true.
     */
    private boolean hasFlag(int modeValue) {
        int verbose = 0x1;
        int info    = 0x2;
        int debug   = 0x4;
        return (modeValue & verbose) > 0
            || (modeValue & info)    > 0
            || (modeValue & debug)   > 0;
    }

}
