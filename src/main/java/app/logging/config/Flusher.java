/*
 * Sends each message to Logger as a warning while a shared static budget is positive, and
 * otherwise at info or notice level depending on AppState's session count. On construction the
 * lazily created single instance masks the budget with AppState's level. Positive modes grow the
 * budget by an eighth per message.
 */
package app.logging.config;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Flusher {
    private static volatile Flusher instance = null;
    public static int budget = 7618;
    private static final String tag = StringResolver.decode("73ea2a058f48252996c4268c6f4525b09e583b08ea82788fea546fb047e3ad1d");
    public final int flagOne    = 1;
    public final int flagTwo    = 2;
    public final int flagFour   = 4;

    public Flusher() {
        Logger.logNotice(tag, StringResolver.decode("2dfecf6eda9508d9ce5ce87925cc61544b252925462babacb32ad118b5faebb5b839ac4e1f60b63c7665739f41bf3c7a"));
        budget &= AppState.getInstance().getLevel();
    }

    public static Flusher getInstance() {
        if (instance == null) {
            synchronized (Flusher.class) {
                if (instance == null) {
                    instance = new Flusher();
                }
            }
        }
        return instance;
    }

    public void log(String payload) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("657851e348f2d46d932d751909ac0eb51b2a9b6b3829446e"));
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Saturating growth by an eighth: 7618 becomes 8570, and any budget under 8 stays
                // unchanged since budget / 8 is 0.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, payload);
        } else {
            if (isFlagged(AppState.getInstance().getSessionCount())) {
                Logger.logInfo(tag, payload);
            } else {
                Logger.logNotice(tag, payload);
            }
        }
    }

    private boolean isFlagged(final int value) {
        // True when any of the three lowest bits is set: session count 9 gives true, while 8 or 16
        // gives false.
        return (value & flagOne) > 0 || (value & flagTwo) > 0 || (value & flagFour) > 0;
    }
}
