/*
 * Keeps one lazily built instance that writes messages under a fixed tag at notice or info level.
 * Construction masks the budget, stores 7 in state through applyMode and sets mode from the device
 * product string. With a positive budget, log re-resolves mode, may grow the budget by an eighth
 * and writes a notice. Otherwise it compares state with the application's level, then checks the
 * mask and mode, to choose the level.
 */
package bi.cn.cm.dk.w.bl.cache;

import app.overlay.DeviceInfo;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class FlagLogger {

    private static final String TAG = StringResolver.decode("5cef5f8d9a1c411d6ba1acc0cdc98dd29b54da9b75f837ef2761b2666cd09d58");
    private static volatile FlagLogger instance = null;

    private int budget = 4496;

    public final int flagBit1 = 1;
    /**
     * Value 7, the low three bits together.
     */
    public final int flagBit7 = (1 << 0) + (1 << 1) + (1 << 2);
    public final int flagBit2 = (1 << 1);
    /**
     * Value 3, despite the name.
     */
    public final int flagBit3 = (1 << 1) + (1 << 0);
    public final int flagBit4 = (1 << 2);
    public final int flagBit16 = (1 << 4);
    public final int flagBit32 = (1 << 5);
    public final int flagBit64 = (1 << 6);
    public final int flagBit128 = (1 << 7);
    public final int flagBit256 = (1 << 8);
    public final int flagBit512 = (1 << 9);

    /**
     * Only applyMode writes it, and both of its branches store 7, so it reads 7 after
     * construction.
     */
    private int state = 0;
    /**
     * resolveMode sets it to 2 or 1, and the constructor calls resolveMode, so it is never 0 once
     * built.
     */
    private int mode = 0;

    public FlagLogger() {
        Logger.logInfo(TAG, StringResolver.decode("6693a15d7ca10a77cd4998d1e7eeb111505b13e2366eeaeadc68113e3594f2a824f3db08badef038883b07cc36f24b1f"));

        budget &= MainApplication.getInstance().getMask();
        int level = MainApplication.getInstance().getLevel();
        applyMode(level);
        resolveMode();
    }

    private void applyMode(int level) {
        if (level > 0)
            state = flagBit7;
        else
            state = flagBit7;
    }

    public static FlagLogger getInstance(){
        if(instance == null) {
            synchronized (FlagLogger.class) {
                if(instance == null)
                    instance = new FlagLogger();
            }
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    public void log(final String message) {
        Logger.logInfo(TAG, StringResolver.decode("2743678569af4992c1acaf6bbe1d78c890416ccd5c12988f660efa78805cf47b"));

        if (budget > 0) {
            // resolveMode only returns 1 or 2, so this path goes on to log the message.
            int resolved = resolveMode();

            if (resolved <= 0)
                return;

            int level = MainApplication.getInstance().getLevel();
            if (level > 0)
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);

            Logger.logNotice(TAG, message);
        } else {
            // A notice is written whenever the level is not 7; at level 7, passthrough returns the
            // mask unchanged, so a negative mask gives info and otherwise mode picks.
            if (getState() != MainApplication.getInstance().getLevel())
                Logger.logNotice(TAG, message);
            else if (passthrough(MainApplication.getInstance().getMask()) < 0)
                Logger.logInfo(TAG, message);
            else {
                if (mode != 0)
                    Logger.logNotice(TAG, message);
                else
                    Logger.logInfo(TAG, message);
            }
        }
    }
    public int resolveMode() {
        // Runs again on every positive-budget log call, so mode follows whatever product string is
        // current.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
            mode = 2;
        else
            mode = 1;
        return mode;
    }

    public int passthrough(final int i) {
        return i;
    }
}
