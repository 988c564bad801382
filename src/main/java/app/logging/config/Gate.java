/*
 * Picks a Logger level per message using a shared budget, a static call counter and AppState's
 * mode, scale and session count. Each log call first increments calls, so the counter includes
 * calls made while the budget is still positive. With a positive budget the message is a warning.
 * Otherwise, calls below the mode give notice, a cubed scale above 18.32 gives warning, and the
 * low session-count bits choose notice or info.
 */
package app.logging.config;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Gate {
    private static volatile Gate instance = null;
    public static int budget = 2858;
    private static final String tag = StringResolver.decode("5d8e26634d1b25c5dc6c35a6cec7a32c795fd9f9cf56d9c1c442b31991f127f4");
    /**
     * Static, so it counts calls across all instances, and nothing here resets it.
     */
    private static int calls = 0;
    public final int flagOne    = 1;
    public final int flagTwo    = 2;
    public final int flagFour   = 4;
    public static double ratio = 97.24;

    public Gate() {
        Logger.logInfo(tag, StringResolver.decode("4025c4b8c00e131a5919038ff3e4047e6d62146ecbd13c0dbb600e54ab646482b73f2163189a7f290ff23864b830b641"));
        budget &= AppState.getInstance().getLevel();
    }

    public static Gate getInstance() {
        if (instance == null) {
            synchronized (Gate.class) {
                if (instance == null) {
                    instance = new Gate();
                }
            }
        }
        return instance;
    }

    public void log(String payload) {
        Logger.logInfo(tag, StringResolver.decode("71f15682ce3f7182c46c76bf383fb19e859938ce5232bcb81dea07edbf3918c4"));
        countCall();
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, payload);
        } else {
            // calls already counts this message, so with mode 3 only the first and second log
            // calls overall can reach notice here.
            if (calls < AppState.getInstance().getMode()) {
                Logger.logNotice(tag, payload);
            } else {
                if (scale(AppState.getInstance().getScale()) > 18.32) {
                    Logger.logWarningNoThrow(tag, payload);
                } else {
                    if (isFlagged(AppState.getInstance().getSessionCount())) {
                        Logger.logNotice(tag, payload);
                    } else {
                        Logger.logInfo(tag, payload);
                    }
                }
            }
        }
    }

    private void countCall() {
        calls += 1;
    }

    public double scale(double factor) {
        // log passes AppState's scale, so the result is that scale cubed times 1.19. Scale 2 gives
        // about 9.52, below 18.32; scale 3 gives about 32.13, above it.
        return (factor * factor * 1.19f * AppState.getInstance().getScale());
    }

    private boolean isFlagged(final int value) {
        return (value & flagOne) > 0 || (value & flagTwo) > 0 || (value & flagFour) > 0;
    }
}
