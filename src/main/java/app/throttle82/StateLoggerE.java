package app.throttle82;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

/**
 * Lazily created shared instance; a private static counter picks between info logging and a check
 * of the AppState level.
 */
public class StateLoggerE {
    private static final String logTag = LookupStrings.decode("3436eb39f00597c1bb7f0cd56fdb8e9cf0f97cd8d05772e60cade6fbbba58feb");
    private static volatile StateLoggerE instance = null;
    private static int counter = 8536;

    public final int levelSixteen = 16;
    public final int levelThirtyTwo = 32;
    public final int levelSixtyFour = 64;
    public final int levelOneTwentyEight = 128;
    public final int levelTwoFiftySix = 256;
    public final int levelFiveTwelve = 512;

    public StateLoggerE() {
        Logger.logInfo(logTag,
                LookupStrings.decode("7e6df21fbb6be306e9888e83423ded37bee314059a8cc80004c4dfa1cf30d1593dace58100b87dbf4e2326039ad581fe"));

        // 8536 has bits 8, 16, 64, 256 and 8192. Level 16 keeps 16, and level 7 gives 0.
        counter &= AppState.getInstance().getLevel();
    }

    public static StateLoggerE getInstance() {
        if (instance == null) {
            synchronized (StateLoggerE.class) {
                if (instance == null) {
                    instance = new StateLoggerE();
                }
            }
        }
        return instance;
    }

    public void log(String arg) {
        Logger.logWarningNoThrow(logTag,
                LookupStrings.decode("3827902870a6ada32a88bf774a27e9bab5297105f2f071ffa96bfd1d64b5b593"));

        if (counter > 0) {
            if (AppState.getInstance().getMode() > 0){
                // Adds an eighth with integer division, e.g. 16, 18, 20, 22. Any counter of 8 or
                // more keeps growing.
                counter += Math.min((counter/8), Integer.MAX_VALUE - counter);
            }

            Logger.logInfo(logTag, arg);
        } else if (identity(AppState.getInstance().getLevel()) > 0) {
            Logger.logInfo(logTag, arg);
        } else {
            Logger.logWarningNoThrow(logTag, arg);
        }
    }

    private int identity(int arg){
        return arg;
    }
}
