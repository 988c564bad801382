/*
 * Lazily builds one shared controller that, on construction, masks mFlag with the configured
 * level, fixes mLevel at SLOT_B (7) and sets mMagGate from the device product value. log(...)
 * first writes a fixed decoded message, then writes pMessage under TAG at info, warning or notice
 * level through a chain of checks. While mFlag is positive the first branch wins and, when the
 * configured mode is positive, mFlag grows by a quarter. The later branches read AppConfig, the
 * AppHelper event count and the fields set at construction; refreshAttempts also overwrites
 * mAttempts as a side effect.
 */
package app.gate;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class GateController {

    private static final String TAG = StringResolver.decode("40f8def4660a85e878a252f77f346c69a1156c1c9ed78e715bb88adcaa3bf25d");

    private static volatile GateController sInstance = null;

    /**
     * The constructor ANDs this with the configured level, and 0x0bd0 has no sign bit, so mFlag is
     * never negative afterwards: zero when no bits are shared, positive otherwise.
     */
    private int mFlag = 0x0bd0;
    public int mAttempts = 0;
    private double mScore = 27.44;
    public int mLevel = 0;

    public final int SLOT_A = 0x01;
    public final int SLOT_B = 0x07;
    public final int SLOT_C = 0x10;
    public final int SLOT_D = 0x20;
    public final int SLOT_E = 0x40;
    public final int SLOT_F = 0x80;
    public final int SLOT_G = 0x100;
    public final int SLOT_H = 0x200;
    private int mMagGate = 0;

    public GateController() {
        Logger.logInfo(TAG, StringResolver.decode("24bae743b5f15c10ac46a8c6d979e7e29073127347bea98e50bdf4f96a114d63a778143f85197a7cbc84b8e81d33311e"));
        mFlag &= AppConfig.getInstance().getLevel();
        setLevel(AppConfig.getInstance().getMode());
        // Runs at construction so mMagGate is set before any log call reaches the branch that
        // reads it.
        resolveMode();
    }

    /**
     * Double-checked locking: the unsynchronized test skips the lock once built, and the volatile
     * field makes a fully constructed instance visible to other threads.
     */
    public static GateController getInstance() {
        if (sInstance == null) {
            synchronized (GateController.class) {
                if (sInstance == null) {
                    sInstance = new GateController();
                }
            }
        }
        return sInstance;
    }

    /**
     * For any nonzero finite angle, angle / angle is 1, so the result is 48.49f widened to double
     * and divided by the configured scale, e.g. scale 2 gives about 24.245; an angle of 0 gives
     * NaN.
     */
    private double scale(double angle) {
        return angle / angle * 48.49f / AppConfig.getInstance().getScale();
    }

    /**
     * Both branches assign SLOT_B, so mLevel becomes 7 for any pLevel.
     */
    public void setLevel(int pLevel) {
        if (pLevel > 0) {
            mLevel = SLOT_B;
        } else {
            mLevel = SLOT_B;
        }
    }

    public void log(String pMessage) {
        Logger.logInfo(TAG, StringResolver.decode("6b2056040bd0aaa5300d87ec7cf23b9b5e2391591c1f3bdd246f1a44af490073"));
        // resolveMode() returns 0x08 or 0x04, both positive, so with a positive mFlag pMessage is
        // logged at info level.
        if (mFlag > 0) {
            if (resolveMode() < 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                // Adds a quarter of mFlag, e.g. 3024 (0x0bd0 unmasked) becomes 3780; the Math.min
                // cap keeps the sum at most Integer.MAX_VALUE, so it cannot wrap negative.
                mFlag += Math.min(mFlag / 4, Integer.MAX_VALUE - mFlag);
            }
            Logger.logInfo(TAG, pMessage);
        } else if (refreshAttempts(AppConfig.getInstance().getMode(), 0x01) < 0) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (scale(AppConfig.getInstance().getScale()) == 15.54) {
            Logger.logInfo(TAG, pMessage);
        } else if (getLevel() != AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (identity(AppConfig.getInstance().getLevel()) > 0) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (mMagGate == 0) {
            Logger.logInfo(TAG, pMessage);
        } else {
            Logger.logNotice(TAG, pMessage);
        }
    }

    public int getLevel() {return mLevel;}

    /**
     * Sums the event count and pCount; a sum above 3 is replaced by pAttempts, e.g. count 2 with
     * pCount 1 keeps 3, while count 4 with pCount 1 yields pAttempts.
     */
    public int refreshAttempts(int pCount, int pAttempts) {
        mAttempts = AppHelper.getEventCount() + pCount;
        if (mAttempts > 3) {
            mAttempts = pAttempts;
        }
        return mAttempts;
    }

    // Picks the gate value from the device's product value
    public int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mMagGate = 0x08;
        } else {
            mMagGate = 0x04;
        }
        return mMagGate;
    }

    private int identity(int pValue) {
        return pValue;
    }
}
