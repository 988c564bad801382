/*
 * Singleton logger that counts every call in a static counter and routes each event by a static
 * budget, a product-dependent state and several AppState checks. While the budget is positive,
 * refreshState runs on each call, and a nonzero state returns before the event is logged. With a
 * spent budget, resolveCode, the call count compared with the mode, and computeRatio choose
 * between warning, info and notice in that order.
 */
package app.cache.log;

import app.overlay.ContextQuery;
import app.overlay.Logger;
import app.overlay.LookupStrings;
import app.overlay.SettingsSnapshot;

import com.almetix.aimingmaster.AppState;

public class CounterLogger {
    private static final String logTag = LookupStrings.decode("43c10500d0d64201ebbcae51780a15ee7ce5d925f24cabe7af0a5fb0ef64ddc7");
    private static volatile CounterLogger instance = null;
    public static int budget = 3763;
    private static int callCount = 0;
    public static double scale = 82.94;

    private int lastResult = 0;
    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;
    public int state = 0;

    public CounterLogger() {
        Logger.logNotice(logTag, LookupStrings.decode("201b86a9dd40d37f6c198a3f98c2b8ef64fc10d76302c69547455aa815d3e1a2011962a3c926c9aeecfd0641b653da42"));
        budget &= AppState.getInstance().getLevel();
        refreshState();
    }

    public static CounterLogger getInstance() {
        if (instance == null) {
            synchronized (CounterLogger.class) {
                if (instance == null) {
                    instance = new CounterLogger();
                }
            }
        }
        return instance;
    }

    private double computeRatio(double x) {
        // x / x is 1 for any nonzero finite x, so the result is 28.81 divided by the scale. For
        // example, a scale of 4 gives about 7.2, which takes the info branch. An x of 0 gives NaN,
        // which fails the < 13.73 test.
        return x / x * 28.81f / AppState.getInstance().getScale();
    }

    /**
     * Keeps eventCount + v only when that sum is exactly 6, and otherwise replaces it with the
     * fallback. For example, an event count of 2 and v of 4 give 6. The result stays in lastResult
     * between calls.
     */
    public int resolveCode(int v, int fallback) {
        lastResult = SettingsSnapshot.getEventCount() + v;
        if (lastResult != 6)
            lastResult = fallback;
        return lastResult;
    }

    public void log(String logEvent) {
        Logger.logNotice(logTag, LookupStrings.decode("30715c77a1b91d3097c604c8e072bb648dfe2eca0a6e03cb29f3740934c5917e"));
        incrementCount();

        if (budget > 0) {
            // Any product string other than the decoded one sets state to 4, so the call returns
            // here after counting, without logging the event.
            if (refreshState() > 0)
                return;
            if (AppState.getInstance().getMode() > 0)
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            Logger.logNotice(logTag, logEvent);
        } else {
            if (resolveCode(AppState.getInstance().getMode(), 3) < 0)
                Logger.logWarningNoThrow(logTag, logEvent);
            else if (callCount < AppState.getInstance().getMode())
                Logger.logWarningNoThrow(logTag, logEvent);
            else if (computeRatio(AppState.getInstance().getScale()) < 13.73)
                Logger.logInfo(logTag, logEvent);
            else {
                // passThrough returns the level unchanged, and all three branches below end in the
                // notice call.
                if (passThrough(AppState.getInstance().getLevel()) > 0)
                    Logger.logNotice(logTag, logEvent);
                else if (state > 0)
                    Logger.logNotice(logTag, logEvent);
                else
                    Logger.logNotice(logTag, logEvent);
            }
        }
    }

    public void incrementCount() {
        callCount = callCount + 1;
    }

    public int refreshState() {
        if (ContextQuery.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672")))
            state = 0;
        else
            state = 4;
        return state;
    }

    public int passThrough(int v) {
        return v;
    }
}
