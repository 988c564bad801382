/*
 * Singleton logger with a static budget that the level masks. While the budget is positive, events
 * go to notice and a positive mode grows the budget by a quarter. Once it is spent, a session
 * count with any of its three low bits set logs at info, and so does an app mode that differs from
 * the stored mode. All remaining cases log at notice.
 */
package app.cache.log;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

public class StateLogger {
    private static final String logTag = LookupStrings.decode("4081f7eff6d284940711efa336885345bcb0db205f5f4eae4a940d4b9d64d7f8");
    private static volatile StateLogger instance = null;
    /**
     * Static and shared, and ANDed with the level again on each construction. For example, level 4
     * clears 1803 to 0.
     */
    public static int budget = 1803;

    public final int flag1 = 1;
    public final int flag2 = 2;
    public final int flag4 = 4;
    public int mode = 0;
    public final int flag6 = 6;
    public final int flagAlt4 = 4;

    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;

    public StateLogger() {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("46431aa14835ecb081dd709e7f80e8b4c83a217e5118a07df952d1966b86d32ca2e5226e5e3900c023cfa31e40bf9ead"));
        budget &= AppState.getInstance().getLevel();
        setMode(AppState.getInstance().getMode());
    }

    public static StateLogger getInstance() {
        if (instance == null) {
            synchronized (StateLogger.class) {
                if (instance == null) {
                    instance = new StateLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches store 6, so after construction getMode reports 6. The mode check in log then
     * sends events to info unless the app mode is 6.
     */
    private void setMode(int v) {
        if (v < 0)
            mode = 6;
        else
            mode = 6;
    }

    public void log(String logEvent) {
        Logger.logInfo(logTag, LookupStrings.decode("2438399f8cae4ff8c1dc67afb61349b52e260c17a8249f8f"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0)
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            Logger.logNotice(logTag, logEvent);
        } else {
            if (hasAnyFlag(AppState.getInstance().getSessionCount())) {
                Logger.logInfo(logTag, logEvent);
            } else if (getMode() != AppState.getInstance().getMode()) {
                Logger.logInfo(logTag, logEvent);
            } else {
                if (passThrough(AppState.getInstance().getLevel()) < 0)
                    Logger.logNotice(logTag, logEvent);
                else
                    Logger.logNotice(logTag, logEvent);
            }
        }
    }

    public int getMode() {
        return mode;
    }

    private int passThrough(int v) {
        return v;
    }

    /**
     * Session counts 1 to 7 match, as does any value with one of those bits set, such as 9. Counts
     * of 8 and 16 do not.
     */
    public boolean hasAnyFlag(int v) {
        return (v & flag1) > 0 || (v & flag2) > 0 || (v & flag4) > 0;
    }
}
