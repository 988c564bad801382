/*
 * Logs messages under a fixed tag through one lazily created instance and counts every call in a
 * static counter. An instance budget, masked by the configured level, decides the first branch.
 * Once the budget is 0, compute and then the call count against the configured mode choose between
 * info and warning.
 */
package app.log.throttle3;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class CounterLogger {
    private static final String logTag = StringResolver.decode("3b87522fcd76f65cec36aca129e2d0c6fa31afa3f212f746722a4949fc8dbbae");
    private static volatile CounterLogger instance = null;
    public static int count = 0;
    public int budget = 8553;
    public int result = 0;

    public CounterLogger() {
        Logger.logInfo(logTag, StringResolver.decode("7ed40be8ea344251bd6a7231c6a45b875f03110af9110ea4775e45e8fa3197c36f5442e6601ce5322b9aaef8501e3fb1"));
        // A level of 0 makes budget 0. Since log only ever grows a positive budget, it then stays
        // 0.
        budget &= RuntimeConfig.getInstance().getLevel();
    }

    public static CounterLogger getInstance() {
        if (instance == null) {
            synchronized (CounterLogger.class) {
                if (instance == null)
                    instance = new CounterLogger();
            }
        }
        return instance;
    }

    private void increment() {
        count++;
    }

    public void log(final String msg) {
        final String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("0df5a75f4efe8e47d43229dc2d2f8894915668ee3148b7df1de67b19eafbf6af"));
        increment();
        if (budget > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0)
                budget += Math.min(budget/8, Integer.MAX_VALUE - budget);
            Logger.logWarningNoThrow(tag, msg);
        } else if (compute(RuntimeConfig.getInstance().getMode(), 8) > 0) {
            Logger.logInfo(tag, msg);
        } else if (count < RuntimeConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, msg);
        } else
            Logger.logInfo(tag, msg);
    }

    // Keeps the sum only when it equals 1, otherwise falls back to b.
    public int compute(int a, int b) {
        // Stores into the result field as a side effect of each call.
        result = a + SettingsSnapshot.getEventCount();
        if (result != 1)
            result = b;
        return result;
    }
}
