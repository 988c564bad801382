/*
 * Logs each recorded note at notice or warning level, based on a per-instance budget and a
 * comparison of a stored mode with AppState's mode. The lazily created single instance masks the
 * budget with AppState's level and stores the mode in its constructor. Record logs at notice while
 * the budget is positive, growing it when AppState's mode is positive. Otherwise it uses warning
 * only when the two modes match.
 */
package app.guard.rate;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class ModeGuard {

    private static final String logTag = StringResolver.decode("2695ada5fbe4e3b367deae269906708cd6cc93cc9177db68cb3a7a6e29907c0b");
    private int budget = 8783;
    private static volatile ModeGuard instance = null;
    public int mode = 0;
    public final int flagSeven = 7;
    public final int flagThree = 3;
    public ModeGuard() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("3786a0b780021588494ba524f40fb5146e9bd08779a524cf4c2a4945c3fa750c165c0b88d7083fc2f0b73c55b118a1eb"));
        // An instance field rather than a static one. Level 2 gives 8783 & 2 = 2, while level 16
        // gives 8783 & 16 = 0, which sends record straight to the mode comparison.
        budget &= AppState.getInstance().getLevel();

        int mod = AppState.getInstance().getMode();
        setMode(mod);
    }

    public static ModeGuard getInstance() {
        if (instance == null) {
            synchronized (ModeGuard.class) {
                if (instance == null) {
                    instance = new ModeGuard();
                }
            }
        }
        return instance;
    }

    private void setMode(int value) {
        if (value > 0) {
            mode = flagSeven;
        }
          else {
            mode = flagSeven;
        }
    }
    public int getMode() {
        return mode;
    }


    public void record(String note) {
        String name = logTag;

        Logger.logInfo(name, StringResolver.decode("093f27818db745f59db3f56a38bf1bc1b55b717e6612759f35dc09869c32a1a3"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // A quarter of the budget is added with integer division, so 4 becomes 5 and
                // budgets under 4 stay the same; the Math.min cap keeps the sum from wrapping
                // negative.
                budget = (budget + Math.min(budget / 4, Integer.MAX_VALUE - budget));
            }
            Logger.logNotice(name, note);
            return;
        } else if (getMode() == AppState.getInstance().getMode()) {
            Logger.logWarningNoThrow(name, note);
            return;
        }

        Logger.logNotice(name, note);
    }
}
