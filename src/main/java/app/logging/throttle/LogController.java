/*
 * Logs each message at warning or notice level, based on a static budget and the low bits of the
 * session count from RuntimeConfig. The constructor masks the budget with the configured level. A
 * positive budget grows by half on each log call while the configured mode is positive, and the
 * message is then logged as a warning.
 */
package app.logging.throttle;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class LogController {
    private static final String TAG = StringResolver.decode("5d4b2d914b873298e3f42320f36c5514e6cdc125be7aa565e2914978b0240b37");
    private static volatile LogController instance = null;
    private static int budget = 1364;

    public final int flagOne          = 1;
    public final int flagTwo          = 2;
    public final int flagFour         = 4;
    public final int flagSixteen      = 16;
    public final int flagThirtyTwo    = 32;
    public final int flagSixtyFour    = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix  = 256;
    public final int flagFiveTwelve   = 512;

    public static LogController getInstance() {
        if (instance == null) {
            synchronized (LogController.class) {
                if (instance == null) {
                    instance = new LogController();
                }
            }
        }
        return instance;
    }

    public LogController() {
        Logger.logInfo(TAG, StringResolver.decode("24111b1e1a10943975e5edf34a5e7c9f3986189a5bea5300ea3c15e4ddfce71295836d2dd13120030ea2ae1e7214dfd1"));
        // 1364 has neither of its two lowest bits set, so a level of 3 gives 0 and a level of 4
        // gives 4.
        budget = budget & RuntimeConfig.getInstance().getLevel();
    }

    public boolean hasBits(int v) {
        // Each mask is positive, so > 0 acts as != 0; true when any of the three low bits is set,
        // e.g. 5 gives true and 8 gives false.
        return (v & flagOne) > 0 || (v & flagTwo) > 0 || (v & flagFour) > 0;
    }

    public int identity(int v) { return v; }

    public void log(String s) {
        Logger.logNotice(TAG, StringResolver.decode("4990a1c904a447e582decb43344e916017d37549e757195addbacb9bbf1fbaff"));
        if (budget > 0) {
            int legacyMode = RuntimeConfig.getInstance().getMode();
            if (legacyMode > 0) {
                // Grows by half, e.g. 100 to 150. Growth saturates at Integer.MAX_VALUE, so the
                // value stays positive.
                budget = (int) Math.min(Integer.MAX_VALUE, (long) budget + budget / 2);
            }
            Logger.logWarningNoThrow(TAG, s);
        } else if (hasBits(RuntimeConfig.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(TAG, s);
        } else {
            int legacyMode = identity(RuntimeConfig.getInstance().getLevel());
            if (legacyMode < 0) {
                Logger.logNotice(TAG, s);
            } else {
                Logger.logNotice(TAG, s);
            }
        }
    }
}
