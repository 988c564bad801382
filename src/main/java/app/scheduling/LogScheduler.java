/*
 * One lazily created instance logs messages under its tag and can post Runnables to the main
 * thread through a Handler made on the first post. budget is static and is masked with the session
 * level on construction. While budget is positive, logEvent grows it, posts an empty task when the
 * session mode is positive, and logs at notice. Otherwise scoreFor on the session scale and
 * checkFlags on the session count choose the level.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class LogScheduler {

    private static final String logTag = StringResolver.decode("2d2302e556ed52aff6624c16b6a72e395203daaafb595e608d7bd9fc62e3e4c2");

    public final int priorityLow = 1;
    public final int priorityMid = 2;
    public final int priorityHigh = 4;

    /**
     * Stays null until the first postTask call; postTask is the only method that sets it.
     */
    public Handler handler = null;
    private static volatile LogScheduler instance = null;
    private static int budget = 8261;
    private static double scaleFactor = 67.43;

    public LogScheduler() {
        Logger.logNotice(logTag, StringResolver.decode("4565909a4675c83ee9e94a227c25b87502354b0e3b780b9409ee151e479b2a8a53d708ace3c8a37d5743a5803e850104"));
        // budget is static, so this masks the value shared by every instance. 8261 is odd, so
        // level 1 keeps 1, and level 2 gives 0.
        budget &= SessionState.getInstance().getLevel();
    }

    public static LogScheduler getInstance() {
        LogScheduler local = instance;
        if (local == null) {
            synchronized (LogScheduler.class) {
                local = instance;
                if (local == null) {
                    local = instance = new LogScheduler();
                }
            }
        }
        return local;
    }

    /**
     * The Handler is created on first use and bound to the main Looper, whichever thread calls
     * first. Being synchronized, concurrent first calls create only one Handler.
     */
    public synchronized void postTask(Runnable task) {
        if(handler==null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public double scoreFor(double x) {
        // Squares x, divides by the constant and adds the session scale: x = 2 gives 4 / 71.6 ≈
        // 0.056, plus the scale.
        return x*x/71.5999984741211 + SessionState.getInstance().getScale();
    }

    public void logEvent(String message) {
        Logger.logNotice(logTag, StringResolver.decode("299530dc3100ca125a3cc91c6a5b8c1c013a53872eadc47dd8b1af9a4287577a"));

        if (budget > 0) {
            if (SessionState.getInstance().getMode() > 0) {
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
                // The task does nothing; posting it still causes the Handler to be created on the
                // first pass.
                postTask(new Runnable() { @Override public void run() { } });
            }
            Logger.logNotice(logTag, message);
        } else {
            // Only a score equal to 18.79 reaches the flag check, and either checkFlags result
            // logs at notice; any other score logs at info.
            if (scoreFor(SessionState.getInstance().getScale()) == 18.79) {
                int storedFeatureFlag = SessionState.getInstance().getSessionCount();
                if (checkFlags(storedFeatureFlag)) {
                    Logger.logNotice(logTag, message);
                } else {
                    Logger.logNotice(logTag, message);
                }
            } else {
                Logger.logInfo(logTag, message);
            }
        }
    }

    /**
     * For example, flags 8 gives false because only a bit above 4 is set, and flags 6 gives true.
     */
    public boolean checkFlags(int flags) {
        // Bits 1, 2 and 4 decide the result; any of them set gives true.
        return (flags & 1) > 0 || (flags & 2) > 0 || (flags & 4) > 0;
    }
}
