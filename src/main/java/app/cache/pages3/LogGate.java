/*
 * Logs caller messages under one tag through a lazily built shared instance, choosing among
 * notice, warning and info level. The constructor masks the static budget with the application's
 * level, sets the stored level and picks a text by mode. Each log call raises a static call
 * counter, then checks in order: a positive budget, the counter below the mode, any of the low
 * three bits set in the session count, and otherwise falls to info level. Construction reads
 * MainApplication, so it must exist before the first getInstance call.
 */
package app.cache.pages3;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Singleton that writes messages to the log. The log level for each message
 * is chosen from a budget, a call counter and the application's mode and flags.
 */
public class LogGate {

    private static final String logTag =
            StringResolver.decode(
                    "2362dda09a911a3d270c2021c905f2a7b15b1e50f8a07e7276763a3522c2e0a3"
            );

    private static volatile LogGate instance = null;

    /**
     * Static and shared; after masking with the level, 8747 ends between 0 and 8747.
     */
    public static int budget = 8747;
    /**
     * Static, so the count is kept across instances and the constructor does not reset it.
     */
    private static int callCount = 0;

    public final int    stateOne    = 1;
    public final int    stateTwo    = 2;
    public final int    stateFour   = 4;
    public       int    level       = 0;
    public final int    stateOneAlt = 1;
    public final int    stateFive   = 5;
    public final int    stateThree  = 3;
    public       String text;

    public final String textOne = StringResolver.decode(
            "500e6f0c6b9c84ccbaad5373d16d35021709c481b4fc1fa1f3209e9b4e894105"
                    + "035222cbd045c63aa541b35f4f5ed140f8a73d129b2d6bff"
    );

    public final String textTwo = StringResolver.decode(
            "0fddc9ee9e1faeba6254fe0affd0111fa3e682e937709014acd5937b8581c157"
                    + "6dc6557cd185006600ca2c65341cd0bd7ebf45d094ecb064"
    );

    public final String textThree = StringResolver.decode(
            "6b1c0800fa34b8ce8c5531076d4fbc2ef621e23b05ca7ca6"
    );

    public LogGate() {
        Logger.logInfo(
                logTag,
                StringResolver.decode(
                        "1cbdec3708bd8474ad9a42a2c719f23c3fbe0246e430e491cbc99265876fc6114fbe2b2835730ea87b6ff984e519cba2"
                )
        );

        // A level of 0 leaves the budget at 0, so log calls skip the budget branch and go on to
        // the counter and flag checks.
        budget &= MainApplication.getInstance().getLevel();
        applyLevel(MainApplication.getInstance().getMode());
        selectText(MainApplication.getInstance().getMode());
    }

    private void applyLevel(int value) {
        if (value > 0) {
            level = stateFour + stateOneAlt;
        } else {
            level = stateFour + stateOneAlt;
        }
    }

    /**
     * Compared with the named constants: mode 1 picks textOne, 3 picks textTwo, 5 picks textThree,
     * and any other mode gets the default decoded text.
     */
    private void selectText(int index) {
        if (index == stateOneAlt) {
            text = textOne;
        } else if (index == stateThree) {
            text = textTwo;
        } else if (index == stateFive) {
            text = textThree;
        } else {
            text = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Double-checked locking on the class object; the volatile field lets the outer unlocked check
     * see a fully constructed instance.
     */
    public static LogGate getInstance() {
        if (instance == null) {
            synchronized (LogGate.class) {
                if (instance == null) {
                    instance = new LogGate();
                }
            }
        }
        return instance;
    }

    private void incrementCount() {
        callCount++;
    }

    public int getLevel() {
        return level;
    }

    public void log(String s) {
        Logger.logNotice(logTag,
                StringResolver.decode(
                        "7b349a12890b055993b5ea12cd14c9aaa71ed5e4d07931bf27a6bf40779edf71"
                )
        );

        incrementCount();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The divisor is 3 - 1 = 2 and the multiplier 2 - 1 = 1, so the budget grows by
                // half, capped at Integer.MAX_VALUE: 8747 becomes 8747 + 4373 = 13120.
                budget += Math.min(budget
                        / (stateThree - stateOneAlt)
                        * (stateTwo - stateOneAlt), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(logTag, s);
            // Returning early keeps the later checks from running; a positive budget is never
            // lowered here, so later calls stay on this path.
            return;
        }

        // callCount was already incremented, so with mode 2 only the first call logs here.
        if (callCount < MainApplication.getInstance().getMode()) {
            Logger.logNotice(logTag, s);
            return;
        }
        if (hasFlag(MainApplication.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(logTag, s);
            return;
        }
        // level is set once by applyLevel in the constructor and is compared here with the current
        // mode.
        if (getLevel() == MainApplication.getInstance().getMode()) {
            Logger.logInfo(logTag, s);
            return;
        }
        if (text.isEmpty()) {
            Logger.logInfo(logTag, s);
            return;
        }
        Logger.logInfo(logTag, s);
    }

    /**
     * Each term masks one bit and compares it with 4 - 4 = 0, so the result is true when any of
     * bits 1, 2 or 4 is set: flags 6 gives true, flags 8 gives false.
     */
    public boolean hasFlag(int flags) {
        return (flags & stateOne) > stateFour - stateFour
                || (flags & stateTwo) > stateFour - stateFour
                || (flags & stateFour) > stateFour - stateFour;
    }
}
