/*
 * Singleton logger with a per-instance budget that the level masks at construction. The budget
 * only decides whether a call with a positive app mode grows it by a quarter. Every event ends up
 * in Logger.logNotice after a fixed info message, whichever branch runs.
 */
package app.cache.log;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

public class PlainLogger {
    private static final String logTag = LookupStrings.decode("0f47a6ae243ac927a31d065adc440c1576741e6894ff837b66db835816c42763");

    private static volatile PlainLogger instance = null;
    public int budget = 8883;

    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;

    public PlainLogger() {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("6e47b4d6899a4b7edf2f6ad8113e120cf0614bd2b89fb80ede1fbaf1c288594097faf5ef4782c7d55fa0b33a90556173"));
        // Level 3 leaves a budget of 3, which the quarter step never grows because 3/4 is 0. Level
        // 4 clears 8883 to 0.
        budget &= AppState.getInstance().getLevel();
    }

    public static PlainLogger getInstance() {
        if (instance == null) {
            synchronized (PlainLogger.class) {
                if (instance == null) {
                    instance = new PlainLogger();
                }
            }
        }
        return instance;
    }

    public void log(String logEvent) {
        Logger.logInfo(logTag, LookupStrings.decode("7d0637aa8a297c059dfebd8843de0dc5ddee8b533dd2a1364fffcecb0609fe65"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0)
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            Logger.logNotice(logTag, logEvent);
        } else {
            if (passThrough(AppState.getInstance().getLevel()) < 0)
                Logger.logNotice(logTag, logEvent);
            else
                Logger.logNotice(logTag, logEvent);
        }
    }

    public int passThrough(int v) {
        return v;
    }
}
