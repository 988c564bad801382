/*
 * Logs messages under a fixed tag through one lazily created instance, after an info header. A
 * static budget, masked by the configured level, picks info while it is positive and notice once
 * it is 0.
 */
package app.log.throttle3;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class SamplingLogger {
    private static final String logTag = StringResolver.decode("6161d25157fcc15bd8f6cf84445b64192e64704ede9f868383d6cb1674af37fc");
    private static volatile SamplingLogger instance = null;
    private static int budget = 8989;

    public SamplingLogger() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("3f1135e73ced0c809d89295fd3d05a247940f52076749d15032aa1708ee0802da9a9d28a93f3080d74616ae44f665e86"));
        // A level of 0 zeroes the shared budget, and log only grows a positive one, so it stays 0.
        budget &= RuntimeConfig.getInstance().getLevel();
    }

    public static SamplingLogger getInstance() {
        if (instance == null) {
            synchronized (SamplingLogger.class) {
                if (instance == null)
                    instance = new SamplingLogger();
            }
        }
        return instance;
    }

    public void log(String msg) {
        final String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("41fe20d2ab668fd54f3ac2f7290515cf063b492487936f7ad6ab3042905f913f"));
        if (budget > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0)
                budget += Math.min(budget/2, Integer.MAX_VALUE - budget);
            Logger.logInfo(tag, msg);
        } else
            Logger.logNotice(tag, msg);
    }
}
