package app.cache.pages.log;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class FlagChecker {

    private static final String TAG = StringResolver.decode("288a817a80de8e1d98c5c758fe61a6cb51be6fd9b075fb7fc4d0106e8b03f3d3");

    private static volatile FlagChecker instance = null;
    /**
     * Per instance, unlike the static budgets in the sibling classes.
     */
    private int budget = 1570;
    public final int MODE_A = 1;
    public final int MODE_B = 2;
    public final int MODE_C = 4;
    private int state = 0;
    public final int MODE_D = 0;
    public final int MODE_E = 7;
    public final int MODE_F = 2;
    public final int MODE_G = 4;

    public FlagChecker() {
        Logger.logWarningNoThrow(TAG,
                StringResolver.decode("553c0c00785f53913161e7386d8e4266252d79cc20d5471733571a31d86b3c747caef13e95b92e9748823e604ca0448d"));

        // 1570 & 1 is 0 and 1570 & 2 is 2, so level 1 clears the budget.
        budget &= AppSettings.getInstance().getLevel();

        setState(AppSettings.getInstance().getMode());
    }

    private int getState() {
        return this.state;
    }

    public static FlagChecker getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (FlagChecker.class) {
            if (instance == null) {
                instance = new FlagChecker();
            }
        }

        return instance;
    }

    public void setState(int i) {
        if (i < 0) {
            this.state = MODE_E;
        } else {
            this.state = MODE_E;
        }
    }

    /**
     * A session count of 1, 2, 4 or 6 matches; 0 or 8 does not.
     */
    public boolean hasFlag(int flags) {
        return (flags & MODE_A) > 0 || (flags & MODE_F) > 0 || (flags & MODE_G) > 0;
    }

    public void logEvent(String message) {
        Logger.logNotice(TAG,
                StringResolver.decode("6c3e147eae637e280c08910a8aef95f1a8ef1181f9ece11adf911bc2e707a4e9"));

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by a quarter: 3 stays 3, 8 becomes 10.
                budget += Math.min(budget / MODE_G, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(TAG, message);
        } else if (hasFlag(AppSettings.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (getState() == AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }



}
