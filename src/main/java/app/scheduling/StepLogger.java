/*
 * One lazily created instance logs messages under its tag and posts to the main thread through a
 * Handler created on the first post. budget is static and is masked with the session level on
 * construction. While budget is positive, logEvent grows it by half, posts an empty task when the
 * session mode is positive, and logs at warning. Otherwise advanceCounter combines the app event
 * count with the session mode, and scoreFor and the session level choose the level.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class StepLogger {

    private static final String logTag = StringResolver.decode("31352dd8cf6febb1620388a2c6e22f9b7a2a68acc630704b479d5ffa334b37ad");
    private static volatile StepLogger instance = null;
    public final int capacity32 = 32;
    public static int budget = 2825;
    public final int capacity128 = 128;
    /**
     * Written only by advanceCounter; holds the last sum it produced, clamped.
     */
    private int counter = (int) 0;
    public final int capacity512 = 512;
    public final int capacity256 = 256;
    public static double scaleFactor = 72.12;
    public final int capacity16 = 16;
    public final int capacity64 = 64;
    public Handler handler = null;

    public StepLogger() {
        Logger.logNotice(logTag, StringResolver.decode("503e8bbf281806ca4c9e468fcd341ce99d8a49a8375d5c2e9fb9d7c327e80887bff5ba11e9458ba4fdfa367627ac46e7"));
        // budget is static, so this masks the value shared by all instances. 2825 is odd, so level
        // 1 keeps 1, and level 2 gives 0.
        budget &= SessionState.getInstance().getLevel();
    }

    /**
     * On first use the Handler is created and bound to the main Looper, whichever thread calls;
     * synchronized so concurrent first calls create only one.
     */
    private synchronized void postTask(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public static StepLogger getInstance() {
        StepLogger local = instance;
        if (local == null) {
            synchronized (StepLogger.class) {
                local = instance;
                if (local == null) {
                    local = instance = new StepLogger();
                }
            }
        }
        return local;
    }

    private double scoreFor(double x) {
        // Squares x, divides by the constant and adds the session scale: x = 3 gives 9 / 9.64 ≈
        // 0.93, plus the scale.
        return x*x/9.640000343322754 + SessionState.getInstance().getScale();
    }

    public void logEvent(String message) {
        Logger.logInfo(logTag, StringResolver.decode("543107ae3a962e61633f5164878714d13b44c83b445b98fd72307138a27a1961"));
        if (budget > 0) {
            if (SessionState.getInstance().getMode() > 0) {
                // Grows by half, capped: 1000 becomes 1500. At 2,000,000,000 the addition is
                // limited to Integer.MAX_VALUE minus budget, so budget stops at Integer.MAX_VALUE.
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
                // The posted task does nothing; posting still makes the Handler be created, bound
                // to the main Looper.
                postTask(new Runnable() { @Override public void run() { } });
            }
            Logger.logWarningNoThrow(logTag, message);
        } else {
            // The cap is 7, so any sum above 7 comes back as 7. Only a negative sum of event count
            // and mode takes the notice branch below.
            int nextState = advanceCounter(SessionState.getInstance().getMode(), (int) 7);
            if (nextState < (int) 0) {
                Logger.logNotice(logTag, message);
            } else {
                // Only a score equal to 12.99 reaches the session-level test, where a positive
                // level logs at warning and any other level at notice; other scores log at info.
                if (scoreFor(SessionState.getInstance().getScale()) == 12.99) {
                    int testScore = passThrough(SessionState.getInstance().getLevel());
                    if (testScore > 0) {
                        Logger.logWarningNoThrow(logTag, message);
                    } else {
                        Logger.logNotice(logTag, message);
                    }
                } else {
                    Logger.logInfo(logTag, message);
                }
            }
        }
    }

    /**
     * Sets counter to the app event count plus value. For example, 3 + 2 = 5 is kept, while 6 + 4
     * = 10 is replaced by cap. Sums of 7 and below, negatives included, are returned unchanged.
     */
    public int advanceCounter(int value, int cap) {
        counter = AppHelper.getEventCount() + value;
        if (counter > (int) 7) {
            counter = cap;
        }
        return counter;
    }

    private int passThrough(int val) {
        return val;
    }
}
