/*
 * Singleton logger with a private budget that the app level masks at construction. The budget only
 * decides whether a call with a positive mode grows it by a quarter, and both branches pass the
 * event to Logger.logInfo after a fixed warning message.
 */
package app.cache.log;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

public class BasicLogger {
    private static final String logTag = LookupStrings.decode("5f4cc2b86c4de68b817a800481db8a008ab77c70482f169b6051222abe885750");
    private static volatile BasicLogger instance = null;
    private int budget = 6478;

    public BasicLogger() {
        Logger.logNotice(logTag, LookupStrings.decode("48349135500b8ecb6cc2771ba5fd15f51851355b0e4e279df0aff6a76cf1411d08868f1641b5853832b545e689a63c50"));
        budget &= AppState.getInstance().getLevel();
    }

    public static BasicLogger getInstance() {
        if (instance == null) {
            synchronized (BasicLogger.class) {
                if (instance == null) {
                    instance = new BasicLogger();
                }
            }
        }
        return instance;
    }

    public void log(String logEvent) {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("65c0d21f58e9ee47c3cd7477e8cbbcd1aab5a67cb3bfe585f931955e3b403f99"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0)
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            Logger.logInfo(logTag, logEvent);
        } else {
            Logger.logInfo(logTag, logEvent);
        }
    }
}
