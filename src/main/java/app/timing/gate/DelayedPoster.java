/*
 * A singleton that logs messages and can queue work onto the main thread through a Handler created
 * on first use. Each log call bumps counter, then checks the masked static delay. While delay is
 * positive and the mode is positive, it grows delay and posts a task that bumps counter again and
 * resets level on the main thread. Otherwise the tick count, counter and level, each compared with
 * the mode, pick the log level.
 */
package app.timing.gate;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class DelayedPoster {

    private static final String TAG = StringResolver.decode("62f77269f9547166c8a96f50b22ccfb182dedc2ae96bce4f70888489d4ebe027");
    private static volatile DelayedPoster instance = null;
    private int counter = 0;
    public final int limit = 6;
    public Handler handler = null;
    /**
     * Static, so every instance grows and masks the same value.
     */
    private static int delay = 5129;

    public DelayedPoster() {
        Logger.logInfo(TAG, StringResolver.decode("6e5547a291434d28530ad45cddf0cba424a131f27222df8900fbe9412f6894139f5ad449f6a0bfae6bdfe27104f560ce"));
        delay &= AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());

    }

    /**
     * Static entry point so the posted Runnable can reach the private setLevel.
     */
    public static void applyLevel(DelayedPoster poster, int value) {
        poster.setLevel(value);
    }

    /**
     * Public and static: resolveTicks overwrites it on every call, whichever instance makes it.
     */
    public static int ticks = 0;

    private int resolveTicks(int offset, int fallback) {
        ticks = AppHelper.getEventCount() + offset;
        // Only negative sums are replaced, and the fallback 2 is positive, so the branch in log
        // falls through only when events plus mode equal exactly 0.
        if (ticks < 0)
            ticks = fallback;
        return ticks;
    }


    private int level = 0;


    private int getLevel() {
        return level;
    }

    public static DelayedPoster getInstance() {
        if (instance == null) {
            synchronized (DelayedPoster.class) {
                if (instance == null) {
                    instance = new DelayedPoster();
                }
            }
        }
        return instance;
    }

    private void setLevel(int value) {
        // Both branches store limit (6), so level is always 6 after this call.
        if (value > 0) {
            this.level = limit;
        } else {
            this.level = limit;
        }
    }

    /**
     * Creates the Handler on first use, tied to the main Looper. Synchronized so that
     * concurrent first calls share one Handler.
     */
    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }



    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("2e0226c4db1c3eb32bf53a7dfd4bf1bb65c06acc6cb7a3c7"));
        // Counts this call before any branch, so the counter < mode check sees the current call as
        // well.
        increment();
        if (delay > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by a quarter and caps the sum at Integer.MAX_VALUE, for example 8 becomes
                // 10, and a delay of 3 or less stays the same.
                delay += Math.min((delay / 4), Integer.MAX_VALUE - delay);
                post(new Runnable() {
                    @Override
                    public void run() {
                        increment();
                        applyLevel(DelayedPoster.this, AppSettings.getInstance().getMode());
                    }
                });
            }
            Logger.logNotice(TAG, message);
        } else if(resolveTicks(AppSettings.getInstance().getMode(), 2) > 0){
            Logger.logInfo(TAG, message);
        } else if (counter < AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else if (getLevel() == AppSettings.getInstance().getMode()) {
            Logger.logNotice(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }
    }

    public void increment() {
        counter++;
    }

}
