package app.cache.policy3;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class AdaptiveLogger {

    /**
     * volatile ensures a thread that skips the lock in getInstance never sees a partly built
     * instance.
     */
    private static final String   TAG         = StringResolver.decode("7b3ab1f4c9712cd10d8fc7afdddb06d469cc6b3e6f37d09d6b933eaf78ac7a74");
    private static volatile AdaptiveLogger instance     = null;
    public                  int          mode          = 0;
    private                 int          budget        = 5338;
    public final            int          levelWarn     = 1;
    public final            int          levelError    = 2;
    public final            int          levelDebug    = 4;
    private                 int          currentLevel  = 0;

    public AdaptiveLogger() {
        Logger.logInfo(TAG, StringResolver.decode("5d56ed25c19ed4698ea9b2b234add9e5f7ffbf97263d1138896209f81362647cacdb617a9386f1ef22ebb7cf261046b8"));
        // Keeps only the bits also set in the app level. For example, level 255 leaves 5338 & 255
        // = 218, and level 0 leaves 0, which sends every log call past the budget block.
        budget &= AppState.getInstance().getLevel();
        detectMode();
    }

    public static AdaptiveLogger getInstance() {
        if (instance == null) {
            synchronized (AdaptiveLogger.class) {
                if (instance == null) instance = new AdaptiveLogger();
            }
        }
        return instance;
    }

    /**
     * Stores event count plus mask in mode. base is used only when that sum is exactly 0; for
     * example, count 3 with mask -3 returns base.
     */
    public int computeLevel(int mask, int base) {
        mode = AppHelper.getEventCount() + mask;
        if (mode == 0) {
            mode = base;
        }
        return mode;
    }

    /**
     * True when bits has 1, 2 or 4 set; for example, 6 and 1 give true and 8 gives false.
     */
    public boolean hasFlags(int bits) {
        return ((bits & 1) > 0 || (bits & 2) > 0 || (bits & 4) > 0);
    }

    public void log(String msg) {
        Logger.logInfo(TAG, StringResolver.decode("52a2befcadc1a53603de50114b18c72943944e803354403fd710d0c84967f0bb"));
        if (budget > 0) {
            // detectMode sets currentLevel to 8 or 5, both positive, so while the budget is
            // positive this goes on to log msg.
            if (detectMode() <= 0) return;
            int level = AppState.getInstance().getMode();
            if (level > 0) budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            Logger.logInfo(TAG, msg);
            return;
        }

        int computed = computeLevel(AppState.getInstance().getMode(), 5);

        if (computed < 0) {
            Logger.logInfo(TAG, msg);
        } else if (hasFlags(AppState.getInstance().getSessionCount())) {
            Logger.logNotice(TAG, msg);
        } else if (currentLevel == 0) {
            Logger.logWarningNoThrow(TAG, msg);
        } else {
            Logger.logNotice(TAG, msg);
        }
    }

    public int detectMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            currentLevel = 8;
        }else {
            currentLevel = 5;
        }
        return currentLevel;
    }
}
