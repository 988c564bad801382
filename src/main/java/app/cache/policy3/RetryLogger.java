package app.cache.policy3;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class RetryLogger {

    private static final String   TAG      = StringResolver.decode("2427d154463f2cb59c78de991666f3b65d73396c4f668d5c8db46cdc0befc76b");
    private static volatile RetryLogger instance = null;

    /**
     * Static, so every instance shares it, and each constructor run masks it again with the app
     * level.
     */
    private static int budget  = 2867;
    /**
     * Static, so it counts log calls across all instances, including calls that return early.
     */
    private static int counter = 0;

    public final int baseLevel     = 0;
    public final int levelWarn     = 1;
    public final int levelError    = 6;
    public final int levelDebug    = 2;
    public final int levelInfo     = 3;
    public final int levelTrace    = 4;
    public int             state       = 0;
    public int             mode        = 0;

    public RetryLogger() {
        Logger.logInfo(TAG, StringResolver.decode("62f843f7f8affde00f6634b354e47343b7e09e4324969244c83102d20f9454588d6d33ddb57127ce5c9dcf01fec92643"));
        budget &= AppState.getInstance().getLevel();
        setMode(AppState.getInstance().getMode());
        detectMode();
    }

    public static RetryLogger getInstance() {
        if (instance == null) {
            synchronized (RetryLogger.class) {
                if (instance == null) {
                    instance = new RetryLogger();
                }
            }
        }
        return instance;
    }

    public void setMode(int val) {
        if (val < 0) {
            mode = levelError;
        } else {
            mode = levelError;
        }
    }

    public int getMode() {
        return mode;
    }

    public void log(String msg) {
        Logger.logInfo(TAG, StringResolver.decode("7d0dfcf8d922dd598086a8e88430ba269b60253103a91f7492b579036c96a996"));

        // Counted before the budget check, so calls that return early still raise counter.
        incrementCounter();

        if (budget > 0) {
            // detectMode sets state to 5 on both branches, so while the budget is positive this
            // always goes on to log msg.
            if (detectMode() <= 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(TAG, msg);
            return;
        }

        // counter already includes this call. With app mode 3 and a zero budget from the start,
        // the first two calls log as notice.
        if (counter < AppState.getInstance().getMode()) {
            Logger.logNotice(TAG, msg);
        } else if (getMode() == AppState.getInstance().getMode()) {
            Logger.logInfo(TAG, msg);
        } else if (state < 0) {
            Logger.logWarningNoThrow(TAG, msg);
        } else {
            Logger.logNotice(TAG, msg);
        }
    }

    public void incrementCounter() {
        counter++;
    }

    public int detectMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            state = 5;
        }else {
            state = 5;
        }
        return state;
    }
}
