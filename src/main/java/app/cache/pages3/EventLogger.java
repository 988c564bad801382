/*
 * Logs caller messages under one tag through a lazily built shared instance. The constructor
 * narrows the static budget by the application's level and picks a text by its mode. Each log call
 * then raises a call counter and logs at warning level while the budget is positive, while the
 * counter is below the mode, or when the chosen text is empty, and at notice level otherwise.
 * MainApplication must be available before the first getInstance call, since construction reads
 * it.
 */
package app.cache.pages3;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Singleton that writes messages to the log at warning or notice level,
 * depending on a budget, a call counter and the text selected for the
 * application's mode.
 */
public class EventLogger {

    private static final String logTag =
            StringResolver.decode("43b02675add1f48d6c40763791a31f49ef101f8d0b78a4096ff3f7cbadf948d0");

    /**
     * Volatile so that a thread reading a non-null instance outside the lock sees it fully
     * constructed.
     */
    private static volatile EventLogger instance = null;

    public int count             = 0;
    /**
     * Static, so all instances share it; the AND in the constructor can only clear bits, so
     * starting from 9798 it ends between 0 and 9798.
     */
    public static int budget     = 9798;
    private String  currentText;

    public final int sizeSmall  = 0x10;
    public final int sizeMedium = 0x20;
    public final int sizeLarge  = 0x40;
    public final int sizeXl     = 0x80;
    public final int sizeXxl    = 0x100;
    public final int sizeMax    = 0x200;

    public final String textOne = StringResolver.decode(
            "689000f04274fce27424bd91f7de72e6771e0d23dba22b99f37d3bb1b04cc185"
    );

    public final String textTwo = StringResolver.decode(
            "40777a91c8caa0bc9009c5cac0cf71673738ed608ecc003deef6f525b7f851e4"
                    + "f9e7fdd8d01b776cd49160a579ad0ae4a1937f81e9c2d6375bdae68e17bb0d34"
                    + "dc44a900a198cc4d089af24d56d8d2be"
    );

    public EventLogger() {
        Logger.logWarningNoThrow(
                logTag,
                StringResolver.decode("79d037e8e6f9be5f2bd1bbf5fc752c1b42df231fdc43ec888d7b98afb5082d9285ab55eb93541e5fb8d7e444dce314bb")
        );

        // A level of 0 leaves the budget at 0, so log calls take the counter-based branch, while a
        // level with all of 9798's bits set keeps it unchanged.
        budget &= MainApplication.getInstance().getLevel();
        selectText(MainApplication.getInstance().getMode());
    }

    private void incrementCount() {
        count++;
    }

    /**
     * Only modes 1 and 6 have their own text; any other mode, including 0 and negatives, falls
     * back to the default decoded text.
     */
    private void selectText(int index) {
        if (index == 1) {
            currentText = textOne;
        } else if (index == 6) {
            currentText = textTwo;
        } else {
            currentText = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from constructing twice.
     */
    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Logs the message at warning or notice level, depending on the budget
     * and the number of calls so far.
     *
     * @param s The message to log.
     */
    public void log(String s) {
        Logger.logNotice(logTag,
                StringResolver.decode("11fb14b11e03ad7241a919ca1ce748bb238626283a0614add954ec6ae25e289c")
        );

        // Counting happens before the checks, so the first call compares 1 with the mode; with
        // mode 3, calls 1 and 2 log at warning level and later ones fall through.
        incrementCount();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by one eighth, capped so the sum never passes
                // Integer.MAX_VALUE: 9798 becomes 9798 + 1224 = 11022. Since nothing here lowers
                // it, a positive budget keeps every later call on this branch.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(logTag, s);
        } else {
            if (count < MainApplication.getInstance().getMode()) {
                Logger.logWarningNoThrow(logTag, s);
            } else if (currentText.isEmpty()) {
                Logger.logWarningNoThrow(logTag, s);
            } else if (identity(MainApplication.getInstance().getLevel()) < 0) {
                Logger.logNotice(logTag, s);
            } else {
                Logger.logNotice(logTag, s);
            }
        }
    }

    public int identity(int value) {
        return value;
    }
}
