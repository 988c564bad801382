/*
 * Chooses a log level for each message from a per-instance budget, a call count and RuntimeConfig
 * values. The constructor masks the budget with the configured level, sets level to 7 and stores a
 * device-dependent mode of 7 or 0. While budget is positive, log re-resolves the mode and, when it
 * is positive, returns after only the marker notice; otherwise it may grow the budget and logs at
 * notice level. With no budget, a chain of checks on the count, the session-count bits, level and
 * mode picks notice or warning.
 */
package app.indicator;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class Tally {
    private static final String TAG = StringResolver.decode("7d28445c0bcd430771dc19ba6536af4369792e1cf74c7348f9ee0ce5f060e6c9");
    private static volatile Tally instance = null;

    public static Tally getInstance() {
        if (instance == null) {
            synchronized (Tally.class) {
                if (instance == null) {
                    instance = new Tally();
                }
            }
        }
        return instance;
    }

    public Tally() {
        Logger.logNotice(TAG, StringResolver.decode("647e15eb547160dddf3b1f6833b077af94416d9ec91307e27e0d36f6fd48780a32cac5393f945a2212f7eb7a961b4f49"));
        // budget is an instance field whose initialiser has already run, so this masks 6855; with
        // a level of 3 it becomes 3.
        budget = budget & RuntimeConfig.getInstance().getLevel();
        applyLevel(RuntimeConfig.getInstance().getMode());
        resolveMode();
    }

    private int budget = 6855;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    private int level = 0;

    private int getLevel() { return level; }

    /**
     * Both branches store 7, so level is 7 for any val.
     */
    private void applyLevel(int val) {
        if (val > 0) {
            level = 7;
        } else {
            level = 7;
        }
    }

    public final int flagSeven = 7;
    public final int flagFourAlt = 4;

    private int count = 0;

    public void incrementCount() { ++count; }

    /**
     * True when any of the three low bits is set, the same as (bits & 7) != 0; e.g. 6 gives true
     * and 8 gives false.
     */
    private boolean hasBits(int bits) {
        return (bits & flagOne) != 0 || (bits & flagTwo) != 0 || (bits & flagFour) != 0;
    }

    public int mode = 0;

    public int resolveMode() {
        String deviceModel = DeviceInfo.getProduct();
        if (deviceModel.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 7;
        } else {
            mode = 0;
        }
        return mode;
    }

    public void log(String s) {
        Logger.logNotice(TAG, StringResolver.decode("74f3ad82060008713905460fd277419d86b6aec11f90353da4b81ac3efe1cbb8"));
        incrementCount();
        if (budget > 0) {
            int modeValue = resolveMode();
            // On the device that yields mode 7 the message itself is not logged, though the count
            // has still been raised.
            if (modeValue > 0) { return; } else {
                int configMode = RuntimeConfig.getInstance().getMode();
                if (configMode > 0) {
                    // Grows by half while mode is positive, e.g. 100, 150, 225. Growth saturates at
                    // Integer.MAX_VALUE, so it stays positive.
                    budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
                }
                Logger.logNotice(TAG, s);
            }
        } else {
            int threshold = RuntimeConfig.getInstance().getMode();
            // count already includes this call.
            if (count < threshold) {
                Logger.logWarningNoThrow(TAG, s);
                return;
            }
            int flags = RuntimeConfig.getInstance().getSessionCount();
            if (hasBits(flags)) {
                Logger.logNotice(TAG, s);
                return;
            }
            int level = getLevel();
            int expected = RuntimeConfig.getInstance().getMode();
            // level is private and only applyLevel writes it, always with 7, so this matches only
            // a configured mode of 7.
            if (level == expected) {
                Logger.logNotice(TAG, s);
                return;
            }
            if (mode > 0) {
                Logger.logWarningNoThrow(TAG, s);
            } else {
                Logger.logNotice(TAG, s);
            }
        }
    }
}
