/*
 * Logs each message through Logger, as a warning while a private static budget is positive and as
 * a notice otherwise. On construction the lazily created single instance masks the budget with
 * AppState's level, so a level of 0 sends every message down the notice path. isFlagged reads the
 * session count in that path, but both of its outcomes log at notice level.
 */
package app.logging.config;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Limiter {
    private static volatile Limiter instance = null;
    /**
     * 4593 is odd, so ANDed with level 1 it gives 1, which never grows because 1 / 8 is 0.
     */
    private static int budget = 4593;
    private static final String tag = StringResolver.decode("1146e434cc9cde59cac74d577d3d41a0f3fc723f16dc45e6372dccc5b742c7fe");
    public final int flagOne    = 1;
    public final int flagTwo    = 2;
    public final int flagFour   = 4;

    public Limiter() {
        Logger.logInfo(tag, StringResolver.decode("0a33477f90bb7d809509db1631600f2fcbd47c3345fb5f8d1ab69f7816bfc29e2acee6d760c8814d49c5970113439d84"));
        budget &= AppState.getInstance().getLevel();
    }

    public static Limiter getInstance() {
        if (instance == null) {
            synchronized (Limiter.class) {
                if (instance == null) {
                    instance = new Limiter();
                }
            }
        }
        return instance;
    }

    public void log(String payload) {
        Logger.logInfo(tag, StringResolver.decode("466e44ed8d9ffc28feb6614ee81b7156ae397e8c94729b8a92801bfcac53507b"));
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, payload);
        } else {
            if (isFlagged(AppState.getInstance().getSessionCount())) {
                Logger.logNotice(tag, payload);
            } else {
                Logger.logNotice(tag, payload);
            }
        }
    }

    public boolean isFlagged(int value) {
        // Any of flagOne, flagTwo and flagFour can make this true. Low bits of 1 to 7 give true; 0
        // gives false.
        return ((value & flagOne) > 0 || (value & flagTwo) > 0 || (value & flagFour) > 0);
    }
}
