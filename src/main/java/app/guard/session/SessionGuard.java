/*
 * Logs each recorded message at notice, info or warning level. The level comes from a per-instance
 * budget, a static cached value, a stored mode, and AppState's mode and level. The lazily created
 * single instance masks the budget with AppState's level and stores the mode in its constructor.
 * While the budget is positive, record logs at notice. Otherwise it logs at info as soon as
 * clampValue's result is negative, the stored mode differs from AppState's mode, or AppState's
 * level is positive, and at warning only when none of these holds.
 */
package app.guard.session;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class SessionGuard {

    private static final String logTag = StringResolver.decode("336aa6d8d305c1bc14298726e05ee37edd4c6ee0ec44c7401a026151b1862601");
    public final int flagSeven = 7;
    public final int flagThree = 3;
    public final int flagFour = 4;
    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;
    public int budget = 9671;
    public int mode = 0;
    private static volatile SessionGuard instance = null;
    /**
     * Static, so each clampValue call overwrites the one value shared by every instance.
     */
    private static int cachedValue = 0;

    public SessionGuard() {
        Logger.logInfo(logTag, StringResolver.decode("1917e07c501151a101954921f7fffb4f7dc45284578b26988f435eea816fadae3651087873d476b150d4961171db3c6a"));
        budget &= AppState.getInstance().getLevel();

        int act = AppState.getInstance().getMode();
        setMode(act);
    }

    public static SessionGuard getInstance() {
        if (instance == null) {
            synchronized (SessionGuard.class) {
                if (instance == null) {
                    instance = new SessionGuard();
                }
            }
        }
        return instance;
    }

    public int normalize(int value) {
        return value;
    }

    public void setMode(int value) {
      if (value > 0) {
            mode = flagSeven;
      } else {
            mode = flagSeven;
      }
    }

    public int getMode() {
        return mode;
    }

    /**
     * Adds AppHelper's event count to increment and keeps the sum only when it is at least 1: 0
     * plus 0 events returns defaultValue, while 2 plus 3 returns 5. A sum that overflows to a
     * negative number is also replaced by defaultValue.
     */
    public int clampValue(int increment, int defaultValue) {
        cachedValue = increment + AppHelper.getEventCount();
        if (cachedValue < 1) {
            cachedValue = defaultValue;
        }
        return cachedValue;
    }

    public void record(String message) {
        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("058236002e4cc338f11c39c6df5c8b3b18f5c43b6d6c5e86de87f8d002b0ce06"));
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // The budget grows by half using integer division, so 7 becomes 10 and then 15,
                // while a budget of 1 stays 1. Growth saturates at Integer.MAX_VALUE, so the budget
                // stays positive.
                budget = (budget + Math.min(budget / 2, Integer.MAX_VALUE - budget));
            }
            Logger.logNotice(tag, message);
            return;
        } else {
            int threshold = clampValue(AppState.getInstance().getMode(), 9);
            if (threshold < 0) {
                Logger.logInfo(tag, message);
                return;
            }
            // Reached only when clampValue returned 0 or more. The stored mode is compared with
            // AppState's mode as it stands now, not as it stood at construction.
            if (getMode() != AppState.getInstance().getMode()) {
                Logger.logInfo(tag, message);
                return;
            }
            if (normalize(AppState.getInstance().getLevel()) > 0) {
                Logger.logInfo(tag, message);
                return;
            }
        }
        Logger.logWarningNoThrow(tag, message);
    }
}
