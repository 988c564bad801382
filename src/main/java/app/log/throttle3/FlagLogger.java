/*
 * Logs messages under a fixed tag through one lazily created instance, with a static budget masked
 * by the configured level at each construction. While the budget is positive, messages go out at
 * info, and the budget grows when the mode is positive. Otherwise they go out as warnings,
 * whichever branch is taken.
 */
package app.log.throttle3;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class FlagLogger {
    private static final String logTag = StringResolver.decode("28c42595861e063b64b3e2cb381a5a36622c2cb9cfd47de9d3358a1ddec923fb");
    private static volatile FlagLogger instance = null;
    private static int budget = 1938;
    public final int flagA = 16;
    public final int flagB = 32;
    public final int flagC = 64;
    public final int flagD = 128;
    public final int flagE = 256;
    public final int flagF = 512;

    public FlagLogger() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("13c660c83f75dd5014a4a123bdca86b291bef48e74c65e4bd1c928d080da191b2de2c88cbca3ef472380ba74f4f14a2e"));
        // budget is static, so each new instance masks the shared value again; a level of 0 sends
        // all later calls to the warning branches.
        budget &= RuntimeConfig.getInstance().getLevel();
    }

    public static FlagLogger getInstance() {
        if (instance == null) {
            synchronized (FlagLogger.class) {
                if (instance == null)
                    instance = new FlagLogger();
            }
        }
        return instance;
    }

    public void log(final String msg) {
        final String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("3e7503a76110c4dc2af58ce3891e6fae039b013af1712263e5bbe8ff1affe60f"));
        if (budget > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0)
                budget += Math.min(budget/2, Integer.MAX_VALUE - budget);
            Logger.logInfo(tag, msg);
        } else if (identity(RuntimeConfig.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logWarningNoThrow(tag, msg);
        }
    }

    public int identity(int x) {
        return x;
    }
}
