package app.throttle82;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

/**
 * Lazily created shared instance; log picks notice, info or warning for each message from budget
 * and the current AppState values.
 */
public class StateLoggerA {
    private static final String logTag = LookupStrings.decode("1cbf21b8825872313b0542bc7f1af49e43172d4b06bd74ec43751cc69e17e64d");
    private static volatile StateLoggerA instance = null;

    private static double scale = 91.45;

    private int budget = 2020;
    private int level = 0;

    public final int levelOne = 1;
    public final int levelSeven = 7;
    public final int levelTwo = 2;
    public final int levelThree = 3;
    public final int levelFour = 4;
    public final int levelSixteen = 16;
    public final int levelThirtyTwo = 32;
    public final int levelSixtyFour = 64;
    public final int levelOneTwentyEight = 128;
    public final int levelTwoFiftySix = 256;
    public final int levelFiveTwelve = 512;

    public StateLoggerA() {
        Logger.logWarningNoThrow(logTag,
                LookupStrings.decode("3a8ab8d6b7106c06a6dae91b6ef1135bf56c6c326bedddc93588a5675d20797da79afee8423c04c4a9f5f2906f60d0aa"));

        // Keeps only the bits of 2020 that are also set in the AppState level. Level 4 gives 4 and
        // level 3 gives 0, and a budget of 0 sends every log call past the first branch.
        budget &= AppState.getInstance().getLevel();

        setLevel(AppState.getInstance().getMode());
    }

    private void setLevel(int arg) {
        if (arg < 0){
            level = 7;
        } else {
            level = 7;
        }
    }

    /**
     * arg/arg is 1 for any nonzero finite arg, so the result is the AppState scale plus about
     * 0.0448. An arg of 0 gives NaN, which fails every comparison.
     */
    private double scaleValue(double arg) {
        return ((arg/ arg/22.3f) + AppState.getInstance().getScale());
    }

    private int getLevel() {
        return level;
    }

    public static StateLoggerA getInstance() {
        if (instance == null) {
            synchronized (StateLoggerA.class) {
                // The second check under the lock stops two threads both constructing. Because
                // instance is volatile, the finished object is visible to other threads.
                if (instance == null) {
                    instance = new StateLoggerA();
                }
            }
        }
        return instance;
    }

    public void log(String arg) {
        Logger.logInfo(logTag,
                LookupStrings.decode("20f95c87edc576005928f408dc2f27239e78f76cb3460e8c01c3feaebbc4dc4a"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Grows by half using integer division, e.g. 4, 6, 9, 13. Growth saturates at
                // Integer.MAX_VALUE.
                budget += Math.min((budget/2), Integer.MAX_VALUE - budget);
            }

            Logger.logNotice(logTag, arg);
        } else if (scaleValue(AppState.getInstance().getScale()) > 16.75) {
            Logger.logInfo(logTag, arg);
        } else if (getLevel() != AppState.getInstance().getMode()){
            Logger.logInfo(logTag, arg);
        } else if (identity(AppState.getInstance().getLevel()) < 0){
            Logger.logNotice(logTag, arg);
        } else {
            Logger.logWarningNoThrow(logTag, arg);
        }
    }

    public int identity(int a) {
        return a;
    }
}
