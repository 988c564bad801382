/*
 * Routes each message to a Logger level using a private static budget, AppHelper's event count and
 * a label chosen from AppState's mode. During construction the lazily created single instance
 * masks the budget with AppState's level and sets the mode label. Messages go out as warnings
 * while the budget is positive. After that, advance stores the event count plus AppState's mode in
 * the public static level. Negative results give notice, and others depend on whether the label is
 * empty.
 */
package app.logging.config;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Router {
    public final String labelA   = StringResolver.decode("02fee8bf913a06e174387c56eccc8a37b6c365e7380edc35");
    public final String labelB   = StringResolver.decode("265c6be735867e08cb734b2b1ce06ac5e3807f6678093e2431bee9e8d1d28dcf45afc936cfe83fe077b0a96a37f5290b103dd91a737bfd2108d7884de249590a7f9c50a639cbe7674ca9cfec5197a749");
    private static volatile Router instance = null;
    private static int budget = 1757;
    private static final String tag = StringResolver.decode("73389371f7c9172c4c2c2b8d2461d4ecebed4fafa4387530cdf83577abff5376");
    public static int level = 0;
    /**
     * Holds a label string, not AppState's numeric mode; setMode assigns it from that number.
     */
    public String mode;

    public Router() {
        Logger.logNotice(tag, StringResolver.decode("0b16d0d449a267ad034b3183f0252dab509742d884659ec872b4c5da79f7888e9119fa2d78c3ddfb03f38763ed2e8aa7"));
        budget &= AppState.getInstance().getLevel();
        setMode(AppState.getInstance().getMode());
    }

    public static Router getInstance() {
        if (instance == null) {
            synchronized (Router.class) {
                if (instance == null) {
                    instance = new Router();
                }
            }
        }
        return instance;
    }

    // Offsets the event count; exactly 9 falls back to the given value.
    private int advance(final int steps, final int fallback) {
        // Side effect on the public static level: 4 events plus mode 5 is 9, which becomes the
        // fallback 1 that log passes.
        level = AppHelper.getEventCount() + steps;
        if (level == 9) {
            level = fallback;
        }
        return level;
    }

    public void setMode(final int state) {
        // Mode 1 selects labelA, mode 6 selects labelB, and any other mode selects the same
        // decoded constant that Dispatcher and Scheduler also use.
        if (state == 1) { this.mode = labelA; } else if (state == 6) { this.mode = labelB; } else { this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975"); }
    }

    public void log(String payload) {
        Logger.logInfo(tag, StringResolver.decode("673f9bac5b18af873c5aac7b9b508e28a5a25340f6bda5c4cad02acc5f602914"));
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Saturating growth by an eighth: 1757 becomes 1976.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, payload);
        } else {
            int result = advance(AppState.getInstance().getMode(), 1);
            if (result < 0) {
                Logger.logNotice(tag, payload);
            } else {
                if (mode.isEmpty()) {
                    Logger.logNotice(tag, payload);
                } else {
                    Logger.logWarningNoThrow(tag, payload);
                }
            }
        }
    }
}
