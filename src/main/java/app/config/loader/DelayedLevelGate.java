/*
 * Routes a log message to warning, notice or info based on a budget counter, values read from
 * MainApplication and a device product check, behind a lazily created singleton. The constructor
 * masks the starting budget with the application level, fixes level and records a platform code.
 * evaluate either takes the budget path or falls through a chain of checks. The budget path may
 * grow the budget and post a task that resets level on the main thread. Budget, level and the
 * lazily made handler are instance state shared between evaluate and that posted task.
 */
package app.config.loader;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class DelayedLevelGate {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DelayedLevelGate instance = null;
    private static final String logTag = StringResolver.decode("15cd5acce9b1d5daa34ca259b129adab580c93d79c3b3c878173f4c55ec9ef54");
    /**
     * After the constructor's mask, budget keeps only bits that 7977 has set, so it starts between
     * 0 and 7977.
     */
    private int budget = 7977;
    private double scale = 85.62d;
    private Handler handler = null;
    public final int flagOne;
    public final int flagTwo;
    public final int flagFour;
    public int level;
    public final int levelOne;
    public final int levelSix;
    private int platformCode;

    public DelayedLevelGate() {
        this.flagOne = 1;
        this.flagTwo = 2;
        this.flagFour = 4;
        this.level = 0;
        this.levelOne = 1;
        this.levelSix = 6;
        this.platformCode = 0;
        Logger.logInfo(logTag, StringResolver.decode("7629c1b85562e9dd285f7cb18c418ba216b9f01a535dd7daaedca0646631e96886420d5744a3539d62cc06f3623caf02"));
        // For example, if getLevel returns 0 the budget becomes 0, and evaluate skips the budget
        // path for the fallback chain.
        this.budget &= MainApplication.getInstance().getLevel();
        setLevel(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    public static void applyLevel(DelayedLevelGate obj, int i) {
        obj.setLevel(i);
    }

    /**
     * Sets and returns 4 when the product equals the decoded constant and 5 otherwise.
     */
    private int detectPlatform() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.platformCode = 4;
        } else {
            this.platformCode = 5;
        }
        return this.platformCode;
    }

    /**
     * The outer null check avoids locking once the instance exists; the inner one stops two
     * threads that both saw null from each building one.
     */
    public static DelayedLevelGate getInstance() {
        if (instance == null) {
            synchronized (DelayedLevelGate.class) {
                if (instance == null) {
                    instance = new DelayedLevelGate();
                }
            }
        }
        return instance;
    }

    /**
     * The Handler binds to the main Looper, so the first call may run on any thread; synchronized
     * keeps it to a single handler.
     */
    private synchronized void runOnHandler(Runnable action) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(action);
    }

    /**
     * Both branches assign 6, so level ends up 6 for any p.
     */
    private void setLevel(int p) {
        if (p > 0) {
            this.level = 6;
        } else {
            this.level = 6;
        }
    }

    public int getLevel() {
        return this.level;
    }

    public void evaluate(String message) {
        Logger.logNotice(logTag, StringResolver.decode("76c1fe07a670d3b3dafb2154aca4377281a818c457ca1ba9da80c9dbde69f516"));
        if (this.budget > 0) {
            // detectPlatform is always positive, so a positive budget goes on to log the
            // message.
            if (detectPlatform() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                int i = this.budget;
                // Grows the budget by a quarter, e.g. 7977 becomes 9971. The min term caps the sum
                // at Integer.MAX_VALUE, so it cannot wrap negative.
                this.budget = i + Math.min((i / 4), Integer.MAX_VALUE - i);
                // The task runs later on the main thread and reads the mode at that time, not when
                // evaluate was called.
                runOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        DelayedLevelGate.applyLevel(DelayedLevelGate.this, MainApplication.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(logTag, message);
            return;
        }
        // This fallback chain runs only when budget is zero or negative; the first matching check
        // picks the log level.
        double computeLevel = computeLevel(MainApplication.getInstance().getScale());
        if (computeLevel != 17.73d) {
            Logger.logWarningNoThrow(logTag, message);
        } else if (hasFlags(MainApplication.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(logTag, message);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(logTag, message);
        } else if (this.platformCode < 0) {
            Logger.logNotice(logTag, message);
        } else {
            Logger.logInfo(logTag, message);
        }
    }

    public double computeLevel(double base) {
        // For any finite nonzero base, base / base is 1, so the result is 1 / 26.17 / scale. A
        // zero base gives NaN, which the caller's inequality test counts as different.
        return base / base / 26.170000076293945d / MainApplication.getInstance().getScale();
    }

    /**
     * This is true when bit 1, bit 2 or bit 4 is set, e.g. 6 and 1 are true and 8 is false.
     */
    public boolean hasFlags(int flags) {
        return (flags & 1) > 0 || (flags & 2) > 0 || (flags & 4) > 0;
    }
}
