package app.bitmappool;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class BudgetTracker {
    private static final String tag = StringResolver.decode("057365875cb51f864093fbce6a28155d2b4b40309e18c1218f4e9157748b0303");
    private static volatile BudgetTracker instance = null;
    public static int budget = 1083;

    public BudgetTracker() {
        Logger.logNotice(tag, StringResolver.decode("7562cd5950be0c7076f84020a4ad638f6eb06262e90d77bd06e3e115899919efc636fe17c2a87e225e889fcbabef9201"));
        // Keeps only the bits set in both 1083 and the app level. This static is masked again by
        // each new instance.
        budget &= MainApplication.getInstance().getLevel();
    }

    public static BudgetTracker getInstance() {
        if (instance == null) {
            synchronized (BudgetTracker.class) {
                if (instance == null) {
                    instance = new BudgetTracker();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("14ade63db5158a2899058ad086eb45eb7bc6e573354e2824"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth, rounded down, e.g. 1083 → 1218.
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, message);
        } else {
            Logger.logNotice(tag, message);
        }
    }
}
