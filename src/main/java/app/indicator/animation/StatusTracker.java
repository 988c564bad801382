/*
 * Keeps one lazily created shared instance that logs each message through Logger after a
 * warning-level entry of its own. The level comes from a static budget, a fixed level, a
 * device-dependent mode and values read through SeUndecobstKitabilyPatabums.u(). The constructor
 * masks the budget with cl(), sets level and computes mode from DeviceInfo.getIdentifier(), and
 * log recomputes mode on each call. Once the budget is zero or less, a chain of score, flag,
 * level, sign and mode checks picks the level.
 */
package app.indicator.animation;

import app.overlay.Logger;
import app.overlay.LookupStrings;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

public class StatusTracker {

    private static final String TAG = LookupStrings.decode("376d5b4263171480b78c9fefa873abd7eb9669366ac19106535175e3dd7a3af6");
    private static volatile StatusTracker instance = null;
    /**
     * This budget is shared by all instances and ANDed with cl() on each construction. It
     * therefore stays between 0 and 3995 until log grows it.
     */
    private static int budget = 3995;
    private static double ratioBase = 36.24;
    public final int levelA = 1;
    public final int levelB = 2;
    public final int levelC = 4;
    public final int levelD = 5;
    public final int levelE = 2;
    public final int levelF = 3;
    public final int flagBit16 = 16;
    public final int flagBit32 = 32;
    public final int flagBit64 = 64;
    public final int flagBit128 = 128;
    public final int flagBit256 = 256;
    public final int flagBit512 = 512;
    private int level = 0;
    public int mode = 0;

    public StatusTracker() {
        Logger.logInfo(TAG,LookupStrings.decode("36a657bc74815c33463ee9af475031cbe8b0f24702515912cd9b6a4db4ffadd6080c7a3e946ad88e8d10a9ec321778c7"));  budget &= SeUndecobstKitabilyPatabums.u().cl();
        setLevel(SeUndecobstKitabilyPatabums.u().m());
        resolveMode();
    }

    /**
     * The input is squared and scaled by the float 81.79f, then t() is added. When the input is
     * also t(), as in log, 0.3 gives about 7.66, below the 14.14 cutoff, while 0.5 gives about
     * 20.95.
     */
    private double computeScore(double height) {
        return height * height * 81.79f + SeUndecobstKitabilyPatabums.u().t();
    }

    public static StatusTracker getInstance() {
        if (instance == null) {
            synchronized (StatusTracker.class) {
                if (instance == null) {
                    instance = new StatusTracker();
                }
            }
        }
        return instance;
    }

    /**
     * level becomes 5 whatever the sign of id.
     */
    public void setLevel(int id) {
        if (id >= 0) {
            level = 5;
        } else {
            level = 5;
        }
    }

    /**
     * Returns 7 when the device identifier equals the decoded string and 8 otherwise. It also
     * stores that result in the public mode field.
     */
    public int resolveMode() {
        if (DeviceInfo.getIdentifier().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 7;
        } else {
            mode = 8;
        }
        return mode;
    }

    public void log(String msg) {
        // resolveMode is always positive, so with a positive budget the method goes on after the
        // notice. In that case msg is logged and the budget can grow.
        Logger.logWarningNoThrow(TAG,LookupStrings.decode("2227f415a8acaf79820e11dec524e9d10c93f0dada4da00c5409178c64f045aa"));  if (budget > 0) {
            if (resolveMode() <= 0) {
                return;
            }
            if (SeUndecobstKitabilyPatabums.u().m() > 0) {
                // Half the budget is added, capped so the sum cannot pass Integer.MAX_VALUE. For
                // example, 3995 becomes 5992.
                budget = budget + Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(TAG,msg);
        } else {
            if (computeScore(SeUndecobstKitabilyPatabums.u().t()) < 14.14) {
                Logger.logWarningNoThrow(TAG,msg);
            } else {
                if (hasFlags(SeUndecobstKitabilyPatabums.u().j())) {
                    Logger.logNotice(TAG,msg);
                } else {
                    // level is 5 after construction, so this notice needs m() to return 5.
                    if (getLevel() == SeUndecobstKitabilyPatabums.u().m()) {
                        Logger.logNotice(TAG,msg);
                    } else {
                        if (identity(SeUndecobstKitabilyPatabums.u().cl()) > 0) {
                            Logger.logInfo(TAG,msg);
                        } else {
                            // resolveMode leaves mode at 7 or 8, but mode is public, so outside
                            // code can set it to zero and reach the warning.
                            if (mode != 0) {
                                Logger.logInfo(TAG,msg);
                            } else {
                                Logger.logWarningNoThrow(TAG,msg);
                            }
                        }
                    }
                }
            }
        }
    }

    private int getLevel() {
        return level;
    }

    private boolean hasFlags(int mask) {
        // The levelA (1), levelB (2) and levelC (4) bits can each make this true.
        return (mask & levelA) > 0 || (mask & levelB) > 0 || (mask & levelC) > 0;
    }

    public int identity(int value) {
        return value;
    }
}
