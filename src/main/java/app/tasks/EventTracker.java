/*
 * Keeps one lazily created tracker that counts logged events and picks a log level for each
 * message. The level depends on a budget and on the app's mode. The budget starts as a constant
 * masked by the app level. While the budget is positive, every message is logged as a warning, and
 * the budget grows when the mode is positive.
 */
package app.tasks;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AimingMasterApp;

public class EventTracker {
    public int count = 0;
    private final static String TAG = StringResolver.decode("2a239d643ca5befd7410596c5d788ace8c6579260d2e8eb77beecc74e1040fb0");
    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully constructed
     * tracker.
     */
    private static volatile EventTracker instance = null;
    private int budget = 5838;

    public EventTracker() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("3888908f9fa3c21e9457ac2759b0b4687f5fba3716a94f26fa61c36b3a529d3bcd66f2fd64119eae2a3590b6cb329bd1"));
        // The bitwise AND keeps only bits set in both values, so an app level of 0 leaves the
        // budget at 0.
        budget &= AimingMasterApp.getInstance().getLevel();
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }

        return instance;
    }

    private void incrementCount() {
        count += 1;
    }

    public void logEvent(String string) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("5586a763f268b4b2231e62822c096f03411d4aaa4a97715a"));
        incrementCount();
        if (budget > 0) {
            if (AimingMasterApp.getInstance().getMode() > 0) {
                int n8 = budget;
                // The budget grows by an eighth, capped so it never passes Integer.MAX_VALUE; 80
                // becomes 90.
                budget += Math.min(n8 / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, string);
        } else if (count < AimingMasterApp.getInstance().getMode()) {
            Logger.logInfo(TAG, string);
        } else {
            Logger.logNotice(TAG, string);
        }
    }
}
