/*
 * Routes messages to Logger's notice or info level through one lazily built shared instance. The
 * constructor masks the shared seed with the application's level and sets state and label from its
 * mode. log counts the call, grows a positive seed, and once seed is not positive walks a chain of
 * checks. These compare adjust() of the scale, the low bits of the session count, state against
 * mode and whether the label is empty.
 */
package app.imaging;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ConfigStore {

    private static final String TAG = StringResolver.decode("4b7fc43be8a24add3a3914ae7d047044f590220285cbb546a1b43b62eb2debc2");
    private static volatile ConfigStore instance = null;

    public final int stateOne = 1;
    public final int stateTwo = 2;
    public final int stateFour = 4;
    /**
     * Static and masked in the constructor, e.g. level 15 gives 7129 & 15 = 9, and level 0 gives
     * 0.
     */
    public static int seed = 7129;

    private String currentValue;
    public double ratio = 82.86;
    /**
     * Incremented by log before the comparison with the mode, so the first call compares 1.
     */
    private int callCount = 0;
    public int state = 0;

    public final int baseValue = 0;
    public final int limit = 6;
    public final int shift = 2;

    public final String labelOne = StringResolver.decode("35c5129ba07213c1eabed246e4a1bb221cd890d0381cb9875c922025cfdd35de2535466a56b638bf0398c93afac6fa986461943926b9b8182af461a68b710ca1aa34987ab13953b5");
    public final String labelThree = StringResolver.decode("66e19f7f451b86efc40a2e10dbc41e836020ae7788860bf3");
    public final String labelSix = StringResolver.decode("26b5fcecabfa5a41c3660fb14cd77be5a4b8de186caba8133b3569cea449ae32ccf17538143ec96537dc31092205b787");

    public final int codeA16 = 16;
    public final int codeB32 = 32;
    public final int codeC64 = 64;
    public final int codeD128 = 128;
    public final int codeE256 = 256;
    public final int codeF512 = 512;

    public ConfigStore() {
        Logger.logInfo(TAG, StringResolver.decode("4e446754c53627f7f366d4694a03287bf97658c64cd9af0792010552f6ff311437389824e99001d109af420990a5959b"));
        seed &= MainApplication.getInstance().getLevel();
        setState(MainApplication.getInstance().getMode());
        setLabel(MainApplication.getInstance().getMode());
    }

    private void incrementCount() {
        callCount++;
    }

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches assign limit, so any argument leaves state at 6.
     */
    public void setState(int newState) {
        if (newState > 0) {
            state = limit;
        } else {
            state = limit;
        }
    }

    /**
     * Adds value/85.26 and the application's scale to value, e.g. 85.26 with scale 1 gives about
     * 87.26; log passes the scale itself, so the result is 2·s + s/85.26.
     */
    public double adjust(double value) {
        return value + value / 85.26000213623047 + MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("1d9fe88431fa60ba867b98512d18b487887206daa2a505ab"));
        incrementCount();
        if (seed > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division makes seeds below 8 stay fixed, e.g. 9 grows to 10 but 7 adds
                // 0; the min keeps the sum at or below Integer.MAX_VALUE.
                seed += Math.min(seed / 8, Integer.MAX_VALUE - seed);
            }
            Logger.logNotice(TAG, message);
        } else if (callCount >= MainApplication.getInstance().getMode()) {
            // Exact double equality, so only a scale whose sum comes to exactly that double takes
            // this branch.
            if (adjust(MainApplication.getInstance().getScale()) == 18.22) {
                Logger.logInfo(TAG, message);
            } else if (isFlagged(MainApplication.getInstance().getSessionCount())) {
                Logger.logInfo(TAG, message);
            } else if (getState() == MainApplication.getInstance().getMode()) {
                // currentValue comes from setLabel in the constructor, which assigns it on every
                // path.
                if (currentValue.isEmpty()) {
                    // identity returns its argument, so this tests whether the application's level
                    // is zero or negative.
                    int someValue = identity(MainApplication.getInstance().getLevel());
                    if (someValue <= 0) {
                        Logger.logInfo(TAG, message);
                    } else {
                        Logger.logNotice(TAG, message);
                    }
                } else {
                    Logger.logNotice(TAG, message);
                }
            } else {
                Logger.logNotice(TAG, message);
            }
        } else {
            Logger.logNotice(TAG, message);
        }
    }

    public int identity(int value) {
        return value;
    }

    private boolean isFlagged(int flags) {
        // The 1, 2 and 4 bits can each make this true.
        return (flags & stateOne) > 0 || (flags & stateTwo) > 0 || (flags & stateFour) > 0;
    }

    /**
     * Codes 1, 3 and 6 (stateOne, 3 and limit) select the three labels; any other code gets the
     * fallback string.
     */
    public void setLabel(int code) {
        if (code == stateOne) {
            currentValue = labelOne;
        } else if (code == 3) {
            currentValue = labelThree;
        } else if (code == limit) {
            currentValue = labelSix;
        } else {
            currentValue = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public int getState() {
        return state;
    }
}
