package app.cache.policy3;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class CountingLogger {
    private static final String   TAG          = StringResolver.decode("1ba6fd43c7c842120ede805566b712d435f14574e422f8c14791d8d9cb8163ee");
    /**
     * volatile ensures a thread that skips the lock in getInstance never sees a partly built
     * instance.
     */
    private static volatile CountingLogger instance      = null;
    public                  int          budget        = 7682;
    public final            int          levelWarn     = 1;
    public final            int          levelError    = 5;
    public final            int          levelDebug    = 3;
    public final            int          levelInfo     = 4;
    public                  int          mode          = 0;
    public                  int          state         = 0;

    public CountingLogger() {
        Logger.logInfo(TAG, StringResolver.decode("30ab6bf5cac3579d797e8a8b252b2de979f49ce422b3aa1694a563972699a67ad8717920a75681c55be0c79489c20cd8"));
        // budget keeps only the bits shared with the app level, so level 0 leaves it at 0 and log
        // skips the budget block.
        budget &= AppState.getInstance().getLevel();
        setMode(AppState.getInstance().getMode());
        detectMode();
    }

    public static CountingLogger getInstance() {
        if (instance == null) {
            synchronized (CountingLogger.class) {
                if (instance == null) instance = new CountingLogger();
            }
        }
        return instance;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Both branches store levelError, so mode becomes 5 for any val, including negatives.
     */
    public void setMode(int val) {
        if (val < 0) {
            mode = levelError;
        } else {
            mode = levelError;
        }
    }

    public int detectMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            state = 8;
        }else {
            state = 9;
        }
        return state;
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("3052afd38bb96a66184638f74afc331e79ae3d10a86e3a5cd879eab42b26ef43"));
        if (budget > 0) {
            // detectMode returns 8 or 9, so with a positive budget this goes on to log msg.
            if (detectMode() <= 0) return;
            int level = AppState.getInstance().getMode();
            if (level > 0) budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            Logger.logNotice(TAG, msg);
            return;
        }

        int selfMode = getMode();
        int checkMode = AppState.getInstance().getMode();

        // mode is 5 after construction, so this matches only app mode 5. state is 8 or 9 after the
        // constructor, so the next branch needs the public field changed from outside.
        if (selfMode == checkMode) {
            Logger.logInfo(TAG, msg);
        } else if (state < 0) {
            Logger.logInfo(TAG, msg);
        } else {
            Logger.logNotice(TAG, msg);
        }
    }
}
