package app.throttle82;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

/**
 * Lazily created shared instance. level, text and mode are set once in the constructor from
 * AppState and the device product.
 */
public class StateLoggerC {
    private static final String logTag = LookupStrings.decode("64bd2454b218d07281d150b0b9ecb178abd8b049376f7bf22297383ef1abcd63");
    private static volatile StateLoggerC instance = null;

    private int budget = 5676;
    public int level = 0;
    public int mode = 0;

    public final int levelFive = 5;
    public final int levelTwo = 2;
    public final int levelFour = 4;
    public String text;
    public final String textOne = LookupStrings.decode("54f6d30d67566759c5d7d834887214d3f01a9fa4c6f1eb3c74a579bdae89e7b502435aea2807bb00c813952262227204e2ec10cdbe43b8bb0a34c5d8aa8c61152e91f2baae48b56d6cda5100f84b5a2f7ddce2db1463b8576447bf90dd71091782977ea5ddd2a8037059647803c7412fca9735cd84c5a21da8223a83cd46555f");
    public final String textTwo = LookupStrings.decode("37c40340311c18b86cc923c21308d2a64ceee4c15f8eb37e05b9ad6f71d1a363");
    public final String textThree = LookupStrings.decode("1b16b0fe61dfdb4b131db25e174b733f232e96e16dc14f2e5de4d2a6da7fe4bf495adb1e87347b38eb6ed8146c07cfd9857c73c81c87674aa5f99b3201263e285ae5d5e994aa2baaff6c6af4f175ac73e999b9d0cbd9fb9169a3bd7113d23e0925d23498ce4394f4fa38b826c1ee433b");

    public final int levelSixteen = 16;
    public final int levelThirtyTwo = 32;
    public final int levelSixtyFour = 64;
    public final int levelOneTwentyEight = 128;
    public final int levelTwoFiftySix = 256;
    public final int levelFiveTwelve = 512;

    public StateLoggerC() {
        Logger.logInfo(logTag,
                LookupStrings.decode("0553b32c74bfa73104e3d0e43bde649c9c6963370ce6122a2896147eb46d415db225f757a5d7f7c9dc99c3629138ac55"));

        // 5676 has bits 4, 8, 32, 512, 1024 and 4096. Level 4 keeps 4, and level 1 or 3 gives 0,
        // which routes log past the budget branch.
        budget &= AppState.getInstance().getLevel();

        setLevel(AppState.getInstance().getMode());
        selectText(AppState.getInstance().getMode());
        // This must run before any log call, because log reads the mode field. mode stays 0 until
        // this runs.
        resolveMode();
    }

    public static StateLoggerC getInstance() {
        if (instance == null) {
            synchronized (StateLoggerC.class) {
                if (instance == null) {
                    instance = new StateLoggerC();
                }
            }
        }
        return instance;
    }

    private int getLevel() {
        return level;
    }

    /**
     * Always sets mode to 6 or 1, so the result is always positive.
     */
    private int resolveMode() {
        if (DeviceInfo.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 6;
        } else {
            mode = 1;
        }
        return mode;
    }

    /**
     * Only modes 1, 3 and 4 get their own text; every other mode, including negatives, gets the
     * default.
     */
    private void selectText(int arg){
        if (arg == 1){
            text = textOne;
        } else if (arg == 3){
            text = textTwo;
        } else if (arg == 4){
            text = textThree;
        } else {
            text = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * level becomes 5 for any arg.
     */
    public void setLevel(int arg){
        if(arg > 0){
            level = 5;
        } else {
            level = 5;
        }
    }

    public void log(String arg) {
        Logger.logNotice(logTag,
                LookupStrings.decode("22e7c61c75905a9c8195ab244667fe0c3abc51097b23fd17e0adc2faa9a701f4"));

        if (budget > 0) {
            // resolveMode is always positive, so while budget is positive this goes on to
            // grow budget and log.
            if (resolveMode() <= 0) return;
            if (AppState.getInstance().getMode() > 0){
                budget += Math.min((budget/2), Integer.MAX_VALUE - budget);
            }

            Logger.logWarningNoThrow(logTag, arg);
        } else if (getLevel() != AppState.getInstance().getMode()) {
            Logger.logInfo(logTag, arg);
        } else {
            if (text.isEmpty()) {
                Logger.logNotice(logTag, arg);
            } else if (identity(AppState.getInstance().getLevel()) > 0){
                Logger.logWarningNoThrow(logTag, arg);
            } else {
                // After construction mode is 1 or 6, so the notice branch is the one taken.
                if (mode != 0){
                    Logger.logNotice(logTag, arg);
                } else {
                    Logger.logWarningNoThrow(logTag, arg);
                }
            }
        }
    }

    private int identity(int arg){
        return arg;
    }
}
