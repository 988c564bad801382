/*
 * Routes each message to a log level picked from a budget shared by all instances, a static call
 * counter, session-count bits and the app settings, through a lazily created singleton.
 * Construction first narrows the budget with the settings level, then sets the level field. While
 * the mode is positive, dispatch grows the budget and queues a main-thread task that counts again
 * and resets the level. Once the budget is 0, the call count, the session flags and the level
 * decide between notice and info.
 */
package app.throttle.legacy;

import android.os.Handler;
import android.os.Looper;

import app.base.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that logs messages through {@link Logger}, choosing the log level
 * from a budget, a shared call counter, session flags and the app settings.
 */
public class BurstThrottler {

    private static final String logTag = StringResolver.decode("7ae3951a9ed809d69d7a3a2556cef55447e1c4be094044d5186061901c2b9d09");
    private static volatile BurstThrottler instance = null;

    {
        Logger.logInfo(logTag, StringResolver.decode("1e9345bc255f65d72c19aa63991eed1d2b1872f7feb4bc67727b3ee68f24505cc1e4b60354ae076b01cc158019b58258"));
    }

    private static int budget = 9108;
    public final int tierZero = 0;
    public final int tierSmall = 1;
    public final int tierOne = 0x1;
    public final int tierTwo = 0x2;
    public final int tierSix = 7;
    public final int tierSeven = 2;
    public final int tierThree = 3;
    public final int tierFour = 0x4;
    public final int tierFive = 4;

    {
        // budget is static, so this AND applies to the shared value at each construction. Because
        // the constant is positive, the result lies between 0 and 9108.
        budget &= AppSettings.getInstance().getLevel();
    }

    private int level = 0;
    private static int callCount = 0;
    public Handler handler = null;

    {
        setLevel(AppSettings.getInstance().getMode());
    }

    public static BurstThrottler getInstance() {
        if (instance == null) {
            synchronized (BurstThrottler.class) {
                if (instance == null) {
                    instance = new BurstThrottler();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that concurrent first posts create a single Handler, bound to the main
     * Looper whichever thread posts.
     */
    public synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public void countCall() {
        callCount++;
    }

    public void dispatch(String message) {

        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("4d66f8f4bac8805ea74a7c397aeeedbf5de3a0f14fec0b496d201dbfb24dc85d"));
        countCall();

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by an eighth, capped at Integer.MAX_VALUE: 800 becomes 900, and values
                // below 8 stay put.
                budget = budget + Math.min(budget / 8, Integer.MAX_VALUE - budget);
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        BurstThrottler.this.countCall();
                        BurstThrottler.this.setLevel(AppSettings.getInstance().getMode());
                    }
                });
            }
            Logger.logNotice(tag, message);
        }

        else if (callCount < AppSettings.getInstance().getMode()) {
            Logger.logNotice(tag, message);
        }

        else if (hasFlags(AppSettings.getInstance().getSessionCount())) {
            Logger.logNotice(tag, message);
        }

        else if (getLevel() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        }

        else {
            Logger.logInfo(tag, message);
        }
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int val) {
        // Both branches give 7, so level is 7 for any val, whether it comes from the initializer
        // or from the posted task.
        level = val < 0
            ? 7
            : 7;
    }

    private boolean hasFlags(int v) {
        // Tests only bits 0 to 2: a session count of 5 gives true, while 8 gives false.
        return (v & tierOne) > 0
            || (v & tierTwo) > 0
            || (v & tierFour) > 0;
    }
}
