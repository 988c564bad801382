/*
 * A lazily created singleton that writes each message through Logger at a level chosen by a shared
 * static budget and values read from AppSettings. The constructor masks the budget with the
 * settings level and sets mode and label from the settings mode. While the budget and the settings
 * mode are both positive, each log call grows the budget by an eighth and posts a task to the main
 * thread that counts a call and refreshes mode. Otherwise the level depends on the call count, a
 * scaled value and whether mode still matches the settings.
 */
package app.ads.throttle;

import android.os.Handler;
import android.os.Looper;

import app.core.common.Logger;
import app.core.common.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class DelayedLogger {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DelayedLogger instance = null;

    public final int kindOne = 1;
    public final int kindFive = 5;
    public final int kindTwo = 2;

    /**
     * Static, so it is shared by every instance and masked again by each constructor run; the AND
     * keeps only bits set in both, e.g. 2500 & 255 = 196, and a level sharing no bits leaves zero,
     * which sends log to its non-budget branch.
     */
    public static int budget = 2500;
    public static double factor = 83.61;

    private static final String TAG = LookupStrings.decode("1e0053886462b559abffe817f6d19e0cec9e3dc795f2fd1b33ae1906a042abdf");
    private String label;

    public final String labelOne = LookupStrings.decode("731fb388f275a5d129a419ac5524a8e4dffa1c5d47f939523ae8911cb5a7db6a36f7cb08f0a3138f");
    public final String labelTwo = LookupStrings.decode("157279582b3d052b6939342fbda7f511d800fed4a8376b47b600cd9ce2b5486f69d40396efbdd925");
    public int mode = 0;

    public Handler handler = null;

    /**
     * Counts log calls and posted tasks together, and is only changed under the class lock in
     * incrementCalls.
     */
    public static int calls = 0;

    public DelayedLogger() {
        Logger.logNotice(TAG, LookupStrings.decode("1aee1a9c8536fb0120dd406f1138ad3099e57c74679d67b2c107864b9162383a2293c1312c0ec6e9e2781fd68699f6ab"));
        budget = budget & AppSettings.getInstance().getLevel();
        setMode(AppSettings.getInstance().getMode());
        setLabel(AppSettings.getInstance().getMode());
    }

    /**
     * Synchronized so that concurrent first calls create a single Handler. The Handler binds to
     * the main Looper, so the first caller may be on any thread. Posts go to the main thread.
     */
    private synchronized void post(Runnable action) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(action);
    }


    /**
     * Uses the raw settings mode, so a negative value falls to the fallback label even though
     * setMode turns the same value into 5.
     */
    private void setLabel(int mode) {
        if (mode == 1)
            label = labelOne;
        else if (mode == 5)
            label = labelTwo;
        else
            label = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    private int getMode() {
        return mode;
    }

    /**
     * The unlocked check skips the lock once the instance exists, and the check inside the lock
     * stops two threads that both saw null from building two instances.
     */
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

    /**
     * Negative input becomes kindFive (5) and any other value is kept, so mode is never negative
     * after this runs.
     */
    public void setMode(int i) {
        if (i < 0) {
            mode = kindFive;
        } else {
            mode = i;
        }
    }

    /**
     * Squares x, adds about 55.1 and multiplies by the settings scale, e.g. x = 2 gives roughly
     * 59.1 times the scale.
     */
    public double scaleValue(double x) {
        return (x * x + 55.099998474121094) * AppSettings.getInstance().getScale();
    }

    public void incrementCalls() {
        // Locking the class object lets increments from callers and from posted main-thread tasks
        // go through one monitor, so concurrent increments through this method are not lost.
        synchronized (DelayedLogger.class) {
            calls++;
        }
    }

    public void log(String message) {
        Logger.logNotice(TAG, LookupStrings.decode("6fe2bf65cee39499ead9c851103d032030739359ecaf55b8e57316fde59ce64a"));
        incrementCalls();
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Adds an eighth of the budget, capped at the room left below Integer.MAX_VALUE so
                // the sum cannot overflow; e.g. 196 + 196/8 = 220.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
                // The task runs later on the main thread, so its count and mode refresh happen
                // after this call has already logged.
                post(new Runnable() {
                    @Override
                    public void run() {
                        incrementCalls();
                        setMode(AppSettings.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(TAG, message);
        } else {
            // Reached once the budget is zero or negative; while fewer calls have been counted
            // than the settings mode, messages go out as notices.
            if (calls >= AppSettings.getInstance().getMode()) {
                if (scaleValue(AppSettings.getInstance().getScale()) == 14.39) {
                    // A mode last set by setMode that differs from the current settings mode sends
                    // the message to info level.
                    if (getMode() == AppSettings.getInstance().getMode()) {
                        Logger.logWarningNoThrow(TAG, message);
                    } else {
                        if (label.isEmpty()) {
                            Logger.logInfo(TAG, message);
                        } else {
                            Logger.logInfo(TAG, message);
                        }
                    }
                } else {
                    Logger.logWarningNoThrow(TAG, message);
                }
            } else {
                Logger.logNotice(TAG, message);
            }
        }
    }
}
