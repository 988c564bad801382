/*
 * A lazily created singleton that writes messages through Logger, using a per-instance budget
 * masked with the application level at construction. While the budget is positive, each message is
 * logged as a warning. Once the budget is zero or below, every remaining branch logs a notice
 * after updating the instance counter.
 */
package app.drawable.loader;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class StatusChecker {
    private static final String logTag = StringResolver.decode("739f339928f73f4a6c04a53d015468715c1c5d44475175658191830a80a911fe");

    private static volatile StatusChecker instance = null;

    private int budget = 3770;
    private int counter = 0;
    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    public StatusChecker() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("47e4ea779f2d78c5615e2e2016bec7980917f49dcca9ef101073f6989c94ae40c7205074b028c7e4099f2534312ff8f8"));
        // The AND leaves only bits shared with the level, so level 0 zeroes the budget for good,
        // since log only grows a positive one.
        budget &= MainApplication.getInstance().getLevel();
    }

    public static StatusChecker getInstance() {
        if (instance == null) {
            synchronized (StatusChecker.class) {
                if (instance == null) {
                    instance = new StatusChecker();
                }
            }
        }
        return instance;
    }

    private int updateCounter(int a, int b) {
        counter = a + SettingsSnapshot.getEventCount();

        // 0xFF >> 5 is 7, so any sum other than 7 becomes b; e.g. mode 3 with 4 events keeps 7.
        if (counter != 0xFF >> 5) {
            counter = b;
        }

        return counter;
    }

    public void log(String message) {
        Logger.logNotice(logTag, StringResolver.decode("21e9cee74ddd61a73810e880ab3f9ec22574e1002483bff018e2c84fb65c84bb"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by a quarter, floor-divided and capped against overflow; e.g. 4
                // becomes 5, and budgets below 4 do not grow.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }

            Logger.logWarningNoThrow(logTag, message);
        } else if (updateCounter(MainApplication.getInstance().getMode(), 1) < 0) {
            Logger.logNotice(logTag, message);
        } else if (identity(MainApplication.getInstance().getLevel()) < 0) {
            Logger.logNotice(logTag, message);
        } else {
            Logger.logNotice(logTag, message);
        }
    }

    public int identity(int value) {
        return value;
    }
}
