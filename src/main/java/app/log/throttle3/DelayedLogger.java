/*
 * Logs messages under a fixed tag through one lazily created instance that keeps a call count, a
 * state and a mode. While the level-masked budget is positive, each call logs the message as a
 * warning. When the configured mode is positive, the call also grows the budget and queues a
 * runnable on the main thread that bumps count again and resets state. Once budget is 0, the
 * count, the session count bits, state and the mode field choose between info and warning.
 */
package app.log.throttle3;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class DelayedLogger {
    private static final String logTag = StringResolver.decode("7272d98c16eee8594526864aaf62869ec7f4f535c4f4a58273f329cbb7bbde05");
    private static volatile DelayedLogger instance = null;
    private int budget = 1550;
    public int count = 0;
    private Handler handler = null;
    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;
    private int state = 0;
    public final int flagD = 0;
    public final int flagE = 1;
    public final int flagF = 7;
    public final int flagG = 2;
    public final int flagH = 3;
    public final int flagI = 4;
    private int mode = 0;

    public DelayedLogger() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("6155b0c999fac5af490dda4413637b7667586eb4d626468c1d2844e7ac83c5a4be93946160aee267d9a72a3a17e14b5d"));
        // A level of 0 zeroes budget for good, since only a positive budget is grown.
        budget &= RuntimeConfig.getInstance().getLevel();
        setState(RuntimeConfig.getInstance().getMode());
        chooseMode();
    }

    private int currentState() {
        return this.state;
    }

    private void setState(int mode) {
        // Both branches store 7, so state is 7 whatever mode is passed.
        if (mode > 0)
            state = 7;
        else
            state = 7;
    }

    public static DelayedLogger getInstance() {
        if (instance == null) {
            synchronized (DelayedLogger.class) {
                if (instance == null)
                    instance = new DelayedLogger();
            }
        }
        return instance;
    }

    public void increment() {
        count++;
    }

    /**
     * Stores and returns 8 when the device product equals the decoded name, otherwise 2.
     */
    private int chooseMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
            return mode = 8;
        else
            return mode = 2;
    }

    public void log(final String msg) {
        final String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("4bd92d53f8b3a73dadf561b31652ff76ed91b17807193763"));
        increment();
        if (budget > 0) {
            // chooseMode never returns zero, so while budget is positive the call continues on
            // to log msg after the header line.
            if (chooseMode() <= 0)
                return;
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by half, rounded down, capped at Integer.MAX_VALUE; e.g. 10 becomes 15.
                budget += Math.min(budget/2, Integer.MAX_VALUE - budget);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the main thread, so each such log call adds 2 to count in
                        // all: one now and one when the runnable runs.
                        increment();
                        applyState(DelayedLogger.this, RuntimeConfig.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(tag, msg);
        } else {
            if (count < RuntimeConfig.getInstance().getMode()) {
                Logger.logInfo(tag, msg);
            } else if (matchesMask(RuntimeConfig.getInstance().getSessionCount())) {
                Logger.logInfo(tag, msg);
            } else if (currentState() == RuntimeConfig.getInstance().getMode()) {
                Logger.logWarningNoThrow(tag, msg);
            } else {
                // mode holds 8 or 2 once the constructor has run, so this test is false and the
                // message goes out as a warning.
                if (mode == 0)
                    Logger.logInfo(tag, msg);
                else
                    Logger.logWarningNoThrow(tag, msg);
            }
        }
    }

    // Lazily creates the handler on first use.
    public synchronized void post(Runnable runnable) {
        // One Handler only; it binds to the main looper, whichever thread makes the first call.
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    /**
     * Static helper that the queued runnable uses to reset the given instance's state.
     */
    public static void applyState(DelayedLogger instance, int mode) {
        instance.setState(mode);
    }

    /**
     * True when bit flagA (1), flagB (2) or flagC (4) is set; e.g. 1, 2, 3 or 4 match, 0 does not.
     */
    public boolean matchesMask(int in) {
        if ((in & flagA) > 0)
            return true;
        if ((in & flagB) > 0)
            return true;
        if ((in & flagC) > 0)
            return true;
        else
            return false;
    }
}
