/*
 * Chooses a Logger level for each message from a private static budget, the per-instance level,
 * count and mode label, and AppState's mode, level and scale. Construction masks the budget with
 * AppState's level, then sets level and mode from AppState's mode. While both budget and mode are
 * positive, each message grows the budget and posts a task that reapplies setLevel on the main
 * thread through the lazily created handler. Once the budget is zero or less, advance, scale,
 * level, the label and identity are checked in that order to pick info, notice or warning.
 */
package app.logging.config;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Scheduler {
    private static volatile Scheduler instance = null;
    /**
     * 1396 ANDed with level 4 gives 4. ANDed with level 0 it gives 0, which sends every message
     * straight to the fallback branch.
     */
    private static int budget = 1396;
    private static final String tag = StringResolver.decode("234b13837913945a44530c570489133020c1caedb0cbcc58d5f8600484e1a7f8");
    public Handler handler = null;
    /**
     * Set only through setLevel, which writes ceiling for any mode, so it holds 6 after
     * construction.
     */
    public int level = 0;
    /**
     * Overwritten by each advance call with the event-based value rather than incremented.
     */
    public int count = 0;
    public final int floor       = 0;
    public final int ceiling     = 6;
    public final int minStep     = 4;
    public final String label    = StringResolver.decode("7cf2c8c0b2f400e706bdef08acd83b127e77aa27feab7c822cac555ea84e64c7495296aae7c755e6aacb5d3e149cfef9125f316bcbff5045e1514bd504ea602de46b62ca9c78f033d54f6ddfd8393360e479d531a11278d23186d8b8343ae074");
    public final int sizeA        = 16;
    public final int sizeB        = 32;
    public final int sizeC        = 64;
    public final int sizeD        = 128;
    public final int sizeE        = 256;
    public final int sizeF        = 512;
    public String mode;
    public static double ratio = 23.95;

    public Scheduler() {
        Logger.logNotice(tag, StringResolver.decode("621ba3ed07588ddf4e5c89823c860df85a631bf7347914910b1fbcb85741f063977c80d827e023db998452b36c6a2234"));
        budget &= AppState.getInstance().getLevel();
        setLevel(AppState.getInstance().getMode());
        setMode(AppState.getInstance().getMode());
    }

    public static Scheduler getInstance() {
        if (instance == null) {
            synchronized (Scheduler.class) {
                if (instance == null) {
                    instance = new Scheduler();
                }
            }
        }
        return instance;
    }

    private double scale(double input) {
        // input / input is 1 for any nonzero input and NaN for 0. With AppState's scale passed in,
        // the result is 84.43 × scale, about 84.43 for scale 1, which is above the 17.55 threshold
        // in log.
        return (input / input * 84.43f * AppState.getInstance().getScale());
    }

    // Lazily creates the handler and posts the task to it.
    public synchronized void post(Runnable task) {
        // Synchronized so two threads cannot each create a Handler. The main Looper runs every
        // task, whichever thread calls first.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(task);
    }

    /**
     * Static entry point the posted task uses to call the private setLevel on the captured
     * instance.
     */
    public static void apply(Scheduler instance, int mode) {
        instance.setLevel(mode);
    }

    public int getLevel() {
        return level;
    }

    private void setLevel(final int mode) {
        // Both branches assign ceiling, so level becomes 6 whatever the mode.
        if (mode < floor) { this.level = ceiling; } else { this.level = ceiling; }
    }

    public void log(String payload) {
        Logger.logNotice(tag, StringResolver.decode("3c3f8bacce8aa5e3185dde306ac7df2e58ee98915eac0937dafd89c1389aee28"));
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
                // The task runs later on the main Looper and reads AppState's mode at that time,
                // not when it was posted.
                post(new Runnable() { public void run() { apply(Scheduler.this, AppState.getInstance().getMode()); } });
            }
            Logger.logNotice(tag, payload);
        } else {
            // advance returns either resetValue 5 or a sum of at least 7. For example, 1 event
            // plus mode 2 is 3, which is replaced by 5.
            int state = advance(AppState.getInstance().getMode(), 5);
            if (state > 0) {
                Logger.logInfo(tag, payload);
            } else {
                if (scale(AppState.getInstance().getScale()) > 17.55) {
                    Logger.logNotice(tag, payload);
                } else {
                    // level is 6 after setLevel, so this matches only when AppState's mode is 6.
                    if (getLevel() == AppState.getInstance().getMode()) {
                        Logger.logInfo(tag, payload);
                    } else {
                        if (mode.isEmpty()) {
                            Logger.logNotice(tag, payload);
                        } else {
                            // identity returns its argument unchanged, so this tests whether
                            // AppState's level is negative.
                            if (identity(AppState.getInstance().getLevel()) < 0) {
                                Logger.logInfo(tag, payload);
                            } else {
                                Logger.logWarningNoThrow(tag, payload);
                            }
                        }
                    }
                }
            }
        }
    }

    public int identity(int input) {
        return input;
    }

    // Offsets the event count; values below 7 fall back to resetValue.
    public int advance(final int offset, final int resetValue) {
        count = AppHelper.getEventCount() + offset;
        if (count < 7) {
            count = resetValue;
        }
        return count;
    }

    public void setMode(final int mode) {
        // Mode 1 selects label; every other mode, including 6, selects the shared decoded
        // constant.
        if (mode == 1) { this.mode = label; } else { this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975"); }
    }
}
