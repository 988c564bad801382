/*
 * Picks a Logger level for a message from a static budget, from computeLevel and from state and
 * the settings level. getInstance lazily builds one shared instance; the constructor masks the
 * budget with the settings level and sets state to 5. logEntry writes a fixed notice. It then logs
 * the message at notice on a positive budget or a positive computeLevel result, and otherwise
 * falls back to warning or info by state and level. record forwards to logEntry.
 */
package app.cache.policy2;

import app.overlay.LookupStrings;
import app.overlay.Logger;
import app.overlay.SettingsSnapshot;

import com.almetix.aimingmaster.AppSettings;

public class QueuePolicy {
    private static final String tag = LookupStrings.decode("410867dd60167d92435a804f40c036b73e6cd76bb044227750644babc76700c6");
    private static volatile QueuePolicy instance = null;
    /**
     * Static, so every instance shares it, and each constructor call masks it again.
     */
    private static int budget = 5113;

    public final int flagFive = 5;
    public final int flagThree = 3;
    public final int flagFour = 4;

    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;

    private int pending = 0;

    public int state = 0;

    public QueuePolicy() {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("1307e63d005d66671f7ff2f76ccb750510cca039d43b1af2ff9b728a79ed2d175266cd1fcf3fd53b950da700d8197aef"));
        // 5113 has bits 1, 8, 16, 32, 64, 128, 256, 512 and 4096 set. A level of 7 keeps 1, a
        // level of 1 keeps 1, and a level of 2 leaves 0.
        budget &= AppSettings.getInstance().getLevel();
        setState(AppSettings.getInstance().getMode());
    }

    public static QueuePolicy getInstance() {
        if (instance == null) {
            synchronized (QueuePolicy.class) {
                if (instance == null) {
                    instance = new QueuePolicy();
                }
            }
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    /**
     * Both branches assign 5, so state is 5 for any input.
     */
    public void setState(int value) {
        if (value > 0) {
            state = flagFive;
        } else {
            state = flagFive;
        }
    }

    public void logEntry(String msg) {
        Logger.logNotice(tag, LookupStrings.decode("023b61a8fd6ad7cdcccfc711f00889978da8e65a61b9bf700c9b653fc0717569"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Eighth growth, capped at Integer.MAX_VALUE: 5113 becomes 5752, and budgets below
                // 8 stay put.
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, msg);
        } else if (computeLevel(AppSettings.getInstance().getMode(), flagFive) > 0) {
            Logger.logNotice(tag, msg);
        } else if (getState() != AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (identity(AppSettings.getInstance().getLevel()) > 0) {
            Logger.logInfo(tag, msg);
        } else {
            Logger.logWarningNoThrow(tag, msg);
        }
    }

    /**
     * pending keeps the last result between calls. Sums below 3, negatives included, become value:
     * mode 1 with 1 event gives 2, which is replaced by value, while mode 2 with 4 events gives 6.
     */
    public int computeLevel(int mode, int value) {
        pending = (mode + SettingsSnapshot.getEventCount());

        if (pending < flagThree) {
            pending = value;
        }

        return pending;
    }

    private int identity(int value) {
        return value;
    }

    /**
     * Passes the message to logEntry unchanged.
     */
    public void record(String msg) {
        logEntry(msg);
    }
}
