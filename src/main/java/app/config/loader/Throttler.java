/*
 * Logs each report at notice or info level. It uses a class-wide budget that grows while the
 * application mode is positive, and otherwise a score computed from the application scale.
 */
package app.config.loader;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Throttler {
    private static volatile Throttler instance = null;
    /**
     * Static and masked by the constructor, so the budget starts between 0 and 9924 and is shared
     * across instances.
     */
    private static int budget = 9924;
    private static double weight = 31.16d;
    private static final String logTag = StringResolver.decode("024d58aefcbee70d6aef7f7000c40067b3b9a7e9006a547c12f31ce850187341");

    public Throttler() {
        Logger.logInfo(logTag, StringResolver.decode("35899508a9064d344d31619152b619bf52390dcc6ce11ac0d4c01192b828777d0218987c9a4085157ef488337dd61b48"));
        budget &= MainApplication.getInstance().getLevel();
    }

    private double computeScore(double base) {
        // Equals base² / 8.87 / scale; with base equal to scale this is scale / 8.87.
        return base * base / 8.869999885559082d / MainApplication.getInstance().getScale();
    }

    public static Throttler getInstance() {
        if (instance == null) {
            synchronized (Throttler.class) {
                if (instance == null) {
                    instance = new Throttler();
                }
            }
        }
        return instance;
    }

    public void report(String message) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("1ff7be503ec4d77de63e8d39840dfa00e6c6c2b84a86e3e58d10bc7839d50eb9"));
        // While budget is positive and mode is positive, it grows by half each call, e.g. 9924
        // becomes 14886; growth saturates at Integer.MAX_VALUE, so it stays positive.
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                int i = budget;
                budget = i + Math.min((i / 2), Integer.MAX_VALUE - i);
            }
            Logger.logNotice(logTag, message);
            return;
        }
        // Since the score is scale / 8.87, info is chosen once scale exceeds about 177.05. For
        // example, 200 gives about 22.5.
        double computeScore = computeScore(MainApplication.getInstance().getScale());
        if (computeScore > 19.96d) {
            Logger.logInfo(logTag, message);
        } else {
            Logger.logNotice(logTag, message);
        }
    }
}
