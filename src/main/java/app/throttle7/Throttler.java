/*
 * Routes each message to a log level picked from a shared budget, a retry count, a call counter, a
 * mode label and the app settings, through a lazily created singleton. Instance initializers run
 * in text order: first the budget is narrowed by the settings level, then the label is chosen once
 * from the mode and kept. While the budget is positive, dispatch grows it and, with a positive
 * mode, queues a main-thread task that counts the call again. Once the budget is 0, computeRetry,
 * the call count, the label and the level are checked in turn.
 */
package app.throttle7;

import android.os.Handler;
import android.os.Looper;

import app.base.overlay.Logger;
import app.base.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that logs messages through {@link Logger}, choosing the log level
 * from a shared budget, a call counter and the current app settings.
 */
public class Throttler {

    private static final String logTag = StringResolver.decode("65d8448745d869577c40f2bdbe9975f8c25bd847ed847e95297a442e6d6bef1d");
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile Throttler instance = null;

    private static int budget = 1948;
    public static int retryCount = 0;
    private static int callCount = 0;
    public Handler handler = null;
    public final String modeOne = StringResolver.decode("5ce9cb6f64a7e562a859b10606871c202d0143d5f40e70921f005f016c9bbac08badc4094c0ab9cd1923c8e80f4f00438b93695ab2316174e7bfaed74be45b348e0dacd0ad228b873fa76af7fbb5bc2e");
    public final String modeThree = StringResolver.decode("550426b56bc2262507f1a39c39f0fb18c512e0040a907661b08e1189a57f212eb8a6d8192b61aa05839957a02b303c2f41caecac19ecb5d227c7a7f08ae2a496eb84fa172b1d97cf673c164084e887ac");
    public final String modeSix = StringResolver.decode("515a0ec88c70635d5516dd60f09d8069251e91013924272ea9e1c5a53f26d6884a624373164df2e1f1f424797754ff88736a869f01d5b10a3e48708f54bbbb54f8e56c62b64c71b4f8602316f1141f49c21790fac425c6a8e2c3d0ca518d523425907369a41c45ce");
    public final int sizeTiny = 0x10;
    public final int sizeSmall = 0x20;
    public final int sizeMedium = 0x40;
    public final int sizeLarge = 0x80;
    public final int sizeXLarge = 0x100;
    public final int sizeHuge = 0x200;
    public String label;

    {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("05b7fe79a9160f3240ab1d5ffcc58e120485813f734b185edf1a8a435a923b2140d28fd63b48d5f3d5740d33fe6b739f"));
    }

    {
        // budget is static, so the AND applies to the value shared by all instances. Because the
        // constant is positive, the result lies between 0 and 1948.
        budget &= AppSettings.getInstance().getLevel();
    }

    {
        // Must stay below the modeOne, modeThree and modeSix fields. They are set by method calls
        // rather than constants, so they would still be null if this ran earlier.
        chooseLabel(AppSettings.getInstance().getMode());
    }

    public static void tick(Throttler t) {
        t.countCall();
    }

    private void countCall() {
        callCount++;
    }

    private void chooseLabel(int mode) {
        if (mode == 1) {
            label = modeOne;
        }
        else if (mode == 3) {
            label = modeThree;
        }
        else if (mode == 6) {
            label = modeSix;
        }
        else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static Throttler getInstance() {
        if (instance == null) {
            synchronized (Throttler.class) {
                if (instance == null) {
                    instance = new Throttler();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that concurrent first posts create a single Handler. The Handler binds to
     * the main Looper, so the first post may come from any thread.
     */
    private synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    private int computeRetry(int mode, int defaultRetry) {
        // Also stores the sum in the public static retryCount, and any sum above 5 is replaced by
        // defaultRetry. With dispatch's 2, an event count of 10 gives 2, a sum of 4 stays 4, and
        // only a sum of 0 or below fails the > 0 test.
        retryCount = SettingsSnapshot.getEventCount() + mode;
        if (retryCount > 5) {
            retryCount = defaultRetry;
        }
        return retryCount;
    }

    private int passThrough(int level) {
        return level;
    }

    public void dispatch(String message) {

        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("23c477dab50a1ff113d041e186c53e547bc63df0de57f369cf96a08d450661ae"));
        countCall();

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by an eighth, capped at Integer.MAX_VALUE so the sum cannot overflow: 800
                // becomes 900.
                budget = budget + Math.min(budget / 8, Integer.MAX_VALUE - budget);
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        Throttler.tick(Throttler.this);
                    }
                });
            }
            Logger.logNotice(tag, message);
        }

        else if (computeRetry(AppSettings.getInstance().getMode(), 2) > 0) {
            Logger.logInfo(tag, message);
        }

        else if (callCount < AppSettings.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        }

        else if (!label.isEmpty()) {
            Logger.logNotice(tag, message);
        }

        else if (passThrough(AppSettings.getInstance().getLevel()) < 0) {
            Logger.logNotice(tag, message);
        }

        else {
            Logger.logNotice(tag, message);
        }
    }
}
