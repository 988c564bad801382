/*
 * Logs messages under a fixed tag through one lazily created instance. A static budget, masked by
 * the configured level, picks info while it is positive and notice once it is 0. The scale test in
 * between sends both of its outcomes to notice.
 */
package app.log.throttle3;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ScaledLogger {
    private static final String logTag = StringResolver.decode("46e2130695e923e645b4722ac1efcbc78d3aa5a3e6e916ca604b22f2a627b7b4");
    private static volatile ScaledLogger instance = null;
    private static int budget = 4379;
    public double factor = 80.86;

    public ScaledLogger() {
        Logger.logInfo(logTag, StringResolver.decode("0e2ca368ef8b39f7e8202cc9fbf3885e59a3599334c68203b977ec8f68831f1b4eb2700a375008ed592c1e4afb935f8c"));
        budget &= RuntimeConfig.getInstance().getLevel();
    }

    public static ScaledLogger getInstance() {
        if (instance == null) {
            synchronized (ScaledLogger.class) {
                if (instance == null)
                    instance = new ScaledLogger();
            }
        }
        return instance;
    }

    public double scale(double baseline) {
        // baseline / baseline is 1 for any finite nonzero input, so the result is about 3.125 plus
        // the configured scale. A baseline of 0 yields NaN, and any comparison with NaN is false.
        return (baseline / baseline / 0.3199999928474426F) + RuntimeConfig.getInstance().getScale();
    }

    public void log(final String msg) {
        final String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("72fb465da365054c18c27a66c8d77d18f2ac929ce307a635fcd0a833ac321e01"));
        if (budget > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0)
                budget += Math.min(budget/2, Integer.MAX_VALUE - budget);
            Logger.logInfo(tag, msg);
        } else if (scale(RuntimeConfig.getInstance().getScale()) < 19.53) {
            Logger.logNotice(tag, msg);
        } else {
            Logger.logNotice(tag, msg);
        }
    }
}
