package app.throttle82;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

/**
 * Lazily created shared instance. Its log chooses a level from budget, a scale product and the
 * session count.
 */
public class StateLoggerG {
    private static final String logTag = LookupStrings.decode("542c75b7fb18e021bb4abe44a9127453a11620019f5c122325c08fb39c7b669e");
    private static volatile StateLoggerG instance = null;

    private int budget = 1097;
    public static double scale = 99.03;

    public final int levelOne = 1;
    public final int levelTwo = 2;
    public final int levelFour = 4;

    public StateLoggerG() {
        Logger.logNotice(logTag,
                LookupStrings.decode("2a7d13b949448e05d31b19b8ee3df214d295e1656f4a67ce310045c132bf4384930d755e6e0737db4c26aa72410b9975"));

        // 1097 has bits 1, 8, 64 and 1024. Level 8 keeps 8, and level 2 gives 0.
        budget &= AppState.getInstance().getLevel();
    }

    /**
     * Computes (2·arg + 3.09f) times the AppState scale. 3.09f is a float literal widened to
     * double, so it carries float rounding into the sum.
     */
    private double scaleValue(double arg) {
        return ((arg + arg + 3.09f) * AppState.getInstance().getScale());
    }

    public static StateLoggerG getInstance() {
        if (instance == null) {
            synchronized (StateLoggerG.class) {
                if (instance == null) {
                    instance = new StateLoggerG();
                }
            }
        }
        return instance;
    }

    public void log(String arg) {
        Logger.logNotice(logTag,
                LookupStrings.decode("3e8a0888c5bc3a32e8207819a33d242be44c4a3a5888297564e72e4b40c4038c"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Adds an eighth with integer division. A budget below 8, such as 1, never grows.
                budget += Math.min((budget/8), Integer.MAX_VALUE - budget);
            }

            Logger.logInfo(logTag, arg);
        } else if (scaleValue(AppState.getInstance().getScale()) != 16.89) {
            Logger.logWarningNoThrow(logTag, arg);
        } else {
            if (hasAlertBits(AppState.getInstance().getSessionCount())) {
                Logger.logNotice(logTag, arg);
            } else {
                Logger.logInfo(logTag, arg);
            }
        }
    }

    /**
     * The result is true exactly when arg has bit value 1, 2 or 4 set.
     */
    public boolean hasAlertBits(int arg){
        return (arg & 1) > 0 || (arg & 2) > 0 || (arg & 4) > 0;
    }
}
