/*
 * Routes messages to app.overlay.Logger at info or notice level through a lazily created shared
 * instance. Each log call first emits a fixed notice and bumps the static call counter. It then
 * walks an ordered chain of checks on the static budget, the application mode, session count and
 * level, and the first check that matches picks the level. The budget is masked by the application
 * level when the instance is built, and it grows on later calls while it stays positive.
 */
package app.image.target;

import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Logger {

    private static final String tag = StringResolver.decode("4e771206d4d4877612f30bbaee6d68db41f970333f91e1c58b191ae5c18f0cca");

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile Logger instance = null;

    public int state = 0;
    public static int callCount = 0;
    private static int lastResult = 0;
    /**
     * Shared by all instances; the constructor ANDs it with the application level, so a level of 0
     * clears it and sends every later message down the check chain.
     */
    private static int budget = 9295;

    public final int flagZero = 0;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagFive = 5;
    public final int flagUnit = 1;

    public final int flagDouble = 2;

    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;

    public Logger() {
        app.overlay.Logger.logNotice(tag, StringResolver.decode("74ed1e126fe15e4253478b1a46613d1061b6c6ccbab654b069a1fce343c6d7ce56c9c5f9d57bf2e68ec006e470922270"));
        budget &= MainApplication.getInstance().getLevel();
        setState(MainApplication.getInstance().getMode());
    }

    private int resolveResult(int base, int fallback) {
        // Stores the sum in the static lastResult; for example mode 3 with one recorded event
        // gives 4, which is replaced by the fallback.
        lastResult = base + SettingsSnapshot.getEventCount();
        if (lastResult == 4) {
            return lastResult = fallback;
        }
        return lastResult;
    }

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    public void incrementCount() {
        callCount += flagUnit;
    }

    public void log(String message) {
        String tag = Logger.tag;
        app.overlay.Logger.logNotice(tag, StringResolver.decode("7d2e90b719ec32765aa25b873f2cce55df504e57ea0255371d08ef060aa023e2"));

        incrementCount();
        // Picks the log level for the message from the budget and the application state.
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds a quarter, capped so the sum never passes Integer.MAX_VALUE: 100 becomes
                // 125, while MAX_VALUE minus 10 becomes MAX_VALUE.
                budget = budget + Math.min((budget / flagFour), Integer.MAX_VALUE - budget);
            }
            app.overlay.Logger.logInfo(tag, message);
            return;
        }

        if (resolveResult(MainApplication.getInstance().getMode(), 1) > 0) {
            app.overlay.Logger.logInfo(tag, message);
            return;
        }
        // callCount already includes this call, so the first message takes this branch only when
        // mode is 2 or more.
        if (callCount < MainApplication.getInstance().getMode()) {
            app.overlay.Logger.logNotice(tag, message);
            return;
        }
        if (isFlagged(MainApplication.getInstance().getSessionCount())) {
            app.overlay.Logger.logInfo(tag, message);
            return;
        }

        if (getState() != MainApplication.getInstance().getMode()) {
            app.overlay.Logger.logInfo(tag, message);
            return;
        }

        if (identity(MainApplication.getInstance().getLevel()) > 0) {
            app.overlay.Logger.logNotice(tag, message);
            return;
        }

        app.overlay.Logger.logNotice(tag, message);
    }

    private int identity(int value) { return value; }

    public void setState(int newState) {
        // Both branches assign flagFive, so state is 5 after any call.
        if (newState >= 0) {
            state = flagFive;
        } else {
            state = flagFive;
        }
    }

    private boolean isFlagged(int value) {
        // True when any of the lowest three bits is set: 5 or 12 match, while 8 or 0 do not.
        return (value & flagUnit) != 0 || (value & flagDouble) != 0 || (value & flagFour) != 0;
    }
}
