/*
 * Keeps one shared instance that logs messages under a fixed tag and can run Runnables on the
 * Android main thread through a Handler it creates on the first post. Each write bumps counter.
 * While budget is positive it logs at info and, with a positive runtime mode, grows budget by half
 * and posts a task that bumps counter again and reapplies level on the main thread. With a zero
 * budget, counter, computeValue, level and the runtime level choose among info, notice and
 * warning. counter is changed both on the calling thread and, through the posted task, on the main
 * thread.
 */
package app.gating;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.RuntimeState;

public class MainThreadPoster {
    private static final String tag = LookupStrings.decode(
            "21056c3ff58152d3dfa1c5a9c2b4dd815c23f5c75938019b8b5b879f1568e1e4");
    private static volatile MainThreadPoster instance = null;
    /**
     * Per instance, not static. The constructor ANDs it with the runtime level. Example: 8209 is
     * 8192 + 16 + 1, so level 7 leaves 1.
     */
    private int budget = 8209;
    private int counter = 0;
    private double ratio = 81.24;
    public final int flagOne = 1;
    public final int flagSeven = 7;
    public final int flagTwo = 2;
    public final int flagSixteen = 16;
    public int level = 0;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;

    private Handler handler = null;

    public MainThreadPoster() {
        Logger.logNotice(tag, LookupStrings
                .decode("06e1b0e47b71b23c80095ee383b53c1a509c6bbd3fcbabb9398c73619d2e16a025f0a41dd287ec9677388cec98749e08"));
        this.budget = this.budget & RuntimeState.getInstance().getLevel();
        this.setLevel(RuntimeState.getInstance().getMode());
    }

    private void increment() {
        this.counter++;
    }

    public static MainThreadPoster getInstance() {
        if (instance == null) {
            synchronized (MainThreadPoster.class) {
                if (instance == null) {
                    instance = new MainThreadPoster();
                }
            }
        }
        return instance;
    }

    private double computeValue(double a) {
        // Squares a and adds a constant and the runtime scale. Example: a and scale both 0 give
        // 77.55000305175781.
        return a * a + 77.55000305175781 + RuntimeState.getInstance().getScale();
    }

    private int getLevel() {
        return this.level;
    }

    /**
     * Both branches store 7, so level is 7 whatever the mode.
     */
    private void setLevel(int mode) {
        if (mode > 0) {
            this.level = 7;
        } else {
            this.level = 7;
        }
    }

    /**
     * Synchronized so only one Handler is created. The Handler is bound to the main Looper,
     * whichever thread calls first.
     */
    public synchronized void post(Runnable r) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(r);
    }

    public void write(String s) {
        final String tag = MainThreadPoster.tag;
        Logger.logNotice(tag, LookupStrings
                .decode("73787b0ccf94c2fbc2e8b40aea8ecb86b6927e20219413c4a1871559a7e6aa22"));

        this.increment();

        if (this.budget > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // Example: budget 1 adds 1/2 = 0 and stays 1, while budget 4 grows to 6.
                budget += Math.min(budget/2, Integer.MAX_VALUE - budget);  // +50% increase
                // The task runs later on the main thread, so its counter increment and level reset
                // do not affect the checks of this call.
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        increment();
                        setLevel(RuntimeState.getInstance().getMode());
                    }
                });
            }
            Logger.logInfo(tag, s);
        } else {
            // counter was already incremented above, so on the first call it is at least 1. Only a
            // runtime mode above counter logs at info here.
            if (this.counter < RuntimeState.getInstance().getMode()) {
                Logger.logInfo(tag, s);
                return;
            }
            // An exact floating-point comparison. Only a result equal bit for bit to 16.95 goes on
            // to the next check; any other value logs a notice.
            if (this.computeValue(RuntimeState.getInstance().getScale()) != 16.95) {
                Logger.logNotice(tag, s);
                return;
            }
            // level is always 7, so this matches only when the runtime mode is 7.
            if (this.getLevel() == RuntimeState.getInstance().getMode()) {
                Logger.logNotice(tag, s);
                return;
            }
            // echo returns its argument unchanged, so this tests whether the runtime level is
            // negative.
            if (this.echo(RuntimeState.getInstance().getLevel()) < 0) {
                Logger.logInfo(tag, s);
                return;
            }
            Logger.logWarningNoThrow(tag, s);
        }
    }

    private int echo(int value) {
        return value;
    }
}
