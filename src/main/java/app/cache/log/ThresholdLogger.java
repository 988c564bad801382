/*
 * Singleton logger with a private budget that the level masks at construction. While the budget is
 * positive, events go to the warning call and a positive app mode grows the budget by an eighth.
 * Once it is spent, resolveCode is called on the mode with fallback 4: a positive result picks
 * warning, and any other result picks notice.
 */
package app.cache.log;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

public class ThresholdLogger {
    private static final String logTag = LookupStrings.decode("0f2e88f19a17b4026e2d0392aff3c5a026d8c55b29a28e7343eb841aa0e33133");
    private static volatile ThresholdLogger instance = null;
    private int budget = 8030;

    private int lastResult = 0;

    public ThresholdLogger() {
        Logger.logInfo(logTag, LookupStrings.decode("3bb83bfaa53cbfe3a7f46f52208c2d98b886cf5a84b13412621a21801ce09ee807765aff35431754d35c473a5a1c6e47"));
        budget &= AppState.getInstance().getLevel();
    }

    public static ThresholdLogger getInstance() {
        if (instance == null) {
            synchronized (ThresholdLogger.class) {
                if (instance == null) {
                    instance = new ThresholdLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Returns eventCount + v, except that a sum of exactly 6 becomes the fallback. For example, an
     * event count of 2 and mode 4 give 4, which logs at warning. A count of 0 with mode 0 gives 0,
     * which logs at notice.
     */
    public int resolveCode(int v, int fallback) {
        lastResult = SettingsSnapshot.getEventCount() + v;
        if (lastResult == 6)
            lastResult = fallback;
        return lastResult;
    }

    public void log(String logEvent) {
        Logger.logNotice(logTag, LookupStrings.decode("4eb6d4039e5c95627c8f7f14f7c395acba43d417c2c95eff918d40dbc4edcb5c"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0)
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            Logger.logWarningNoThrow(logTag, logEvent);
        } else {
            if (resolveCode(AppState.getInstance().getMode(), 4) > 0)
                Logger.logWarningNoThrow(logTag, logEvent);
            else
                Logger.logNotice(logTag, logEvent);
        }
    }
}
