/*
 * Keeps one lazily created shared instance that forwards messages to Logger at info, notice or
 * warning level. The level comes from a per-instance budget, a fixed state and values read through
 * SeUndecobstKitabilyPatabums.u(). The constructor masks the budget with cl() and sets state. Once
 * the budget is zero or less, log walks flag, state and sign checks to pick a level.
 */
package app.indicator.animation;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

public class RateSettings {

    private static final String TAG = LookupStrings.decode("361c7f268dcce67106fa1aad1e4887820f702272145e06042686d85cde3a1881");
    private static volatile RateSettings instance = null;
    /**
     * Unlike the static budgets in the neighbouring classes, this is a public instance field. The
     * constructor ANDs it with cl(), leaving a value from 0 to 1326 unless outside code changes
     * it.
     */
    public int budget = 1326;
    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;
    public final int idleValue = 0;
    public final int activeValue = 1;
    public final int combinedValue = 6;
    public final int valueThree = 3;
    public final int bit16 = 16;
    public final int bit32 = 32;
    public final int bit64 = 64;
    public final int bit128 = 128;
    public final int bit256 = 256;
    public final int bit512 = 512;
    private int state = 0;

    public RateSettings() {
        Logger.logInfo(TAG, LookupStrings.decode("10ea0670ce05b6028302a37887bd762e75ff7855ebc0b15290ec4e1c8f482f6546df106811d1d6b5cb9657b475cb5992"));  budget &= SeUndecobstKitabilyPatabums.u().cl();
        setState(SeUndecobstKitabilyPatabums.u().m());
    }

    /**
     * Both branches store 6, so state is 6 for any mode.
     */
    private void setState(int mode) {
        if (mode > 0) {
            state = 6;
        } else {
            state = 6;
        }
    }

    public static RateSettings getInstance() {
        if (instance == null) {
            synchronized (RateSettings.class) {
                if (instance == null) {
                    instance = new RateSettings();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        Logger.logNotice(TAG,LookupStrings.decode("2da9341c96a22a6f09b28d0f5766b8324734b88cc5f1a928746dbb536201cd0f"));  if (budget > 0) {
            if (SeUndecobstKitabilyPatabums.u().m() > 0) {
                // A quarter of the budget is added, capped so the sum cannot pass
                // Integer.MAX_VALUE. For example, 1326 becomes 1657.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(TAG,msg);
        } else {
            if (isFlagged(SeUndecobstKitabilyPatabums.u().j())) {
                Logger.logWarningNoThrow(TAG,msg);
            } else {
                // state is 6 after construction, so this logs at info unless m() returns 6.
                if (getState() != SeUndecobstKitabilyPatabums.u().m()) {
                    Logger.logInfo(TAG,msg);
                } else {
                    if (identity(SeUndecobstKitabilyPatabums.u().cl()) < 0) {
                        Logger.logNotice(TAG,msg);
                    } else {
                        Logger.logWarningNoThrow(TAG,msg);
                    }
                }
            }
        }
    }

    public int getState() {
        return state;
    }

    public boolean isFlagged(int mask) {
        // This is true when bit 1, bit 2 or bit 4 is set; each of the flagA, flagB and flagC tests
        // can hold.
        return (mask & flagA) > 0 || (mask & flagB) > 0 || (mask & flagC) > 0;
    }

    public int identity(int v) {
        return v;
    }
}
