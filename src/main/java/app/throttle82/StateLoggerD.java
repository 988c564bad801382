package app.throttle82;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

/**
 * Lazily created shared instance whose static counter decides between plain notice logging and the
 * session-count check.
 */
public class StateLoggerD {
    private static final String logTag = LookupStrings.decode("2473b7ec35ac4cecea41dd325bea4b6b345e03305bc3df04aac9569303c59fae");
    private static volatile StateLoggerD instance = null;
    public static int counter = 5768;

    public final int levelOne = 1;
    public final int levelTwo = 2;
    public final int levelFour = 4;

    public StateLoggerD() {
        Logger.logWarningNoThrow(logTag,
                LookupStrings.decode("4720c359df7d83254ab7ffeb809de9064288cfc572d153a0e9a00c990ec7522495a524ab80f0b97ffa1dcfda350fde08"));

        // 5768 has bits 8, 128, 512, 1024 and 4096. Level 8 keeps 8, and level 7 gives 0.
        counter &= AppState.getInstance().getLevel();
    }

    public static StateLoggerD getInstance() {
        if (instance == null) {
            synchronized (StateLoggerD.class) {
                if (instance == null) {
                    instance = new StateLoggerD();
                }
            }
        }
        return instance;
    }

    public void log(String arg) {
        Logger.logInfo(logTag,
                LookupStrings.decode("239dc0c2dd0ed4ea35d5cdd4abe33129853d3a26e731e23d3778f78a8627dd6e"));

        if (counter > 0) {
            if (AppState.getInstance().getMode() > 0){
                // Adds an eighth with integer division, e.g. 8, 9, 10, 11; a counter below 8 would
                // stop growing.
                counter += Math.min((counter/8), Integer.MAX_VALUE - counter);
            }

            Logger.logNotice(logTag, arg);
        } else if (hasAlertBits(AppState.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(logTag, arg);
        } else {
            Logger.logNotice(logTag, arg);
        }
    }

    /**
     * Bits 0, 1 and 2 decide. Counts with any of them set give true, and 0 or 8 give false.
     */
    private boolean hasAlertBits(int arg){
        return (arg & 1) > 0 || (arg & 2) > 0 || (arg & 4) > 0;
    }
}
