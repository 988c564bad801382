/*
 * Provides one lazily created, shared Limiter that picks a Logger severity for each message. The
 * constructor masks a starting budget with the application's level and fixes the level. log then
 * chooses its path from the budget, the shared state written by updateState, a score from the
 * application's scale, and the level compared with the application's mode.
 */
package app.imaging;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Limiter {
    private static final String tag = StringResolver.decode("2248d23cc6d952be137707df647f3b54475b5e76bb725a5cd1abd2d04744dca9");

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile Limiter instance = null;
    public final int minLevel;
    public final int maxLevel;
    public final int stepLevel;

    public static int state = 0;
    private int budget = 8657;

    private static double ratio = 97.82;
    private int level = 0;

    public Limiter() {
        minLevel = 1;
        maxLevel = 6;
        stepLevel = 3;
        Logger.logInfo(tag, StringResolver.decode("54b9566c510d8b6c8262e76416d0dfb4c1f2618729387eb1e656ec9d5c474261f155b8840dfbcc8031bdb1dac97ee33d"));
        // A bitwise AND keeps only the bits set in both values. An application level of 0 leaves
        // budget at 0, so log skips its first branch.
        budget &= MainApplication.getInstance().getLevel();
        setLevel(MainApplication.getInstance().getMode());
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

    private double computeScore(double x) {
        return ((x + x + 82.83999633789062) * MainApplication.getInstance().getScale());
    }

    public int updateState(int base, int fallback) {
        // Stores the event count plus base, then replaces it with fallback unless the sum is
        // exactly 4. For example, 3 events with base 1 return 4.
        if ((state = AppHelper.getEventCount() + base) != 0x4) {
            state = fallback;
        }
        return state;
    }

    public void log(String s) {
        Logger.logInfo(tag, StringResolver.decode("529a1f8c2b6374d954c63069586dfa4f067c8627d5c0e0d10326ca5eb8defbb1"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows budget by half on each call, for example from 100 to 150. Growth saturates
                // at Integer.MAX_VALUE, so budget stays positive.
                budget += Math.min(budget / 0x2, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, s);
        } else if (updateState(MainApplication.getInstance().getMode(), 0x2) < 0) {
            Logger.logWarningNoThrow(tag, s);
        } else if (computeScore(MainApplication.getInstance().getScale()) < 18.99) {
            Logger.logInfo(tag, s);
        } else if (getLevel() != MainApplication.getInstance().getMode()) {
            Logger.logNotice(tag, s);
        } else {
            Logger.logInfo(tag, s);
        }
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        // Both branches store 6, so the level ends at 6 whatever the argument.
        if (level < 0x0) {
            this.level = 0x6;
        } else {
            this.level = 0x0 + 0x6;
        }
    }
}
