/*
 * Lazily builds one shared instance whose constructor masks the public static mFlag with the
 * configured level and sets mMagGate to 8 or 1 from the product value. log(...) writes a fixed
 * decoded message, increments mCount and writes pMessage: at notice level while mFlag is positive,
 * when mCount is below the mode, or when the session count has any of its low three bits set;
 * otherwise at warning level. The positive branch grows mFlag by an eighth when the mode is
 * positive.
 */
package app.gate.rules;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class Sampler {

    private static final String TAG = StringResolver.decode("2ccbe4bc048e5b3dd9429784b9a7ab02daf17181fed9a3079ebf9faed7113ecf");
    private static volatile Sampler sInstance = null;
    /**
     * Public and static, so code outside this class can change which branch log takes.
     */
    public static int mFlag = 0x243e;
    private int mCount = 0;

    public final int FLAG_A = 0x1;
    public final int FLAG_B = 0x2;
    public final int FLAG_C = 0x4;
    /**
     * resolveMode only ever assigns 8 or 1, so this is 0 only before the constructor runs it.
     */
    private int mMagGate = 0x0;

    public Sampler() {
        Logger.logNotice(TAG, StringResolver.decode("609072eef8b2baa2e6a28289c999cbb02cb4f395b9b07c77e4a13441911e05b1351f336903971587d6a929bceeb71d74"));
        mFlag &= AppConfig.getInstance().getLevel();
        resolveMode();
    }

    private void setValue() {
        mCount++;
    }

    // Picks the gate value from the device's product value
    private int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mMagGate = 0x08;
        } else {
            mMagGate = 0x01;
        }
        return mMagGate;
    }

    public static Sampler getInstance() {
        if (sInstance == null) {
            synchronized (Sampler.class) {
                if (sInstance == null) {
                    sInstance = new Sampler();
                }
            }
        }
        return sInstance;
    }

    public void log(String pMessage) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("358e7e9a5a31e3f90417592ec70ae096517e56df3b0bf23fce3aeefc80bc536b"));
        // Incremented before the checks, so the first call compares 1 with the mode.
        setValue();
        if (mFlag > 0) {
            // resolveMode() returns 0x08 or 0x01, both positive, so a positive mFlag goes on to
            // log pMessage.
            if (resolveMode() <= 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                // Adds an eighth, e.g. 9278 (0x243e) becomes 10437, capped at Integer.MAX_VALUE.
                mFlag += Math.min(mFlag / 8, Integer.MAX_VALUE - mFlag);
            }
            Logger.logNotice(TAG, pMessage);
        } else if (mCount < AppConfig.getInstance().getMode()) {
            Logger.logNotice(TAG, pMessage);
        } else if (isFlagged(AppConfig.getInstance().getSessionCount())) {
            Logger.logNotice(TAG, pMessage);
        } else if (mMagGate == 0x00) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else {
            Logger.logWarningNoThrow(TAG, pMessage);
        }
    }

    /**
     * True when bit 0x1, 0x2 or 0x4 of pCount is set, e.g. 5, 4 or 2 gives true and 8 gives false.
     */
    public boolean isFlagged(int pCount) {
        return ((pCount & FLAG_A) > 0 || (pCount & FLAG_B) > 0 || (pCount & FLAG_C) > 0);
    }
}
