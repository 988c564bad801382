/*
 * Lazily builds one shared instance whose constructor masks mFlag with the configured level, sets
 * mCount to 7 and sets mMagGate from the product value. log(...) writes a fixed decoded message,
 * then routes pMessage. While mFlag is positive it returns early unless resolveMode yields 0, i.e.
 * unless the product matches. When it does, a positive mode grows mFlag by an eighth before
 * pMessage goes out at notice level. Otherwise mCount is compared with the mode and mMagGate picks
 * warning or notice.
 */
package app.gate.rules;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class Latch {

    private static final String TAG = StringResolver.decode("0f23e7e5eca6bf20c9d67412938f7c34370f224582126c022b795f7e15a8db9c");

    private static volatile Latch sInstance = null;
    /**
     * No sign bit, so the constructor's AND leaves it zero or positive.
     */
    private int mFlag = 0x0bc3;
    public int mCount = 0;
    public final int LEVEL_A = 0x07;
    private int mMagGate = 0x0;

    public Latch() {
        Logger.logInfo(TAG, StringResolver.decode("29ac1e63584067901cdd38cfbee00ff39766fab408417b8999bdb0d434a5bdd0698a34aa639f9a1d292313414df44e8a"));
        mFlag &= AppConfig.getInstance().getLevel();
        setState(AppConfig.getInstance().getMode());
        resolveMode();
    }

    private int getState() {return mCount;}

    public static Latch getInstance() {
        if (sInstance == null) {
            synchronized (Latch.class) {
                if (sInstance == null) {
                    sInstance = new Latch();
                }
            }
        }
        return sInstance;
    }

    /**
     * Both branches assign LEVEL_A, so mCount is 7 for any state.
     */
    private void setState(int state) {
        if (state > 0) {
            mCount = LEVEL_A;
        } else {
            mCount = LEVEL_A;
        }
    }

    public void log(String pMessage) {
        Logger.logInfo(TAG, StringResolver.decode("0f136404a7a189aab04160f7fc4cd89bc4a2284ead861e9db842c772894a553d"));
        if (mFlag > 0) {
            // A non-matching product gives 8, so pMessage is dropped here; only the fixed message
            // was written.
            if (resolveMode() > 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                // Adds an eighth, e.g. 3011 (0x0bc3) becomes 3387, capped at Integer.MAX_VALUE.
                mFlag += Math.min(mFlag / 8, Integer.MAX_VALUE - mFlag);
            }
            Logger.logNotice(TAG, pMessage);
        } else if (getState() != AppConfig.getInstance().getMode()) {
            Logger.logNotice(TAG, pMessage);
        } else if (mMagGate != 0x00) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else {
            Logger.logNotice(TAG, pMessage);
        }
    }

    // Picks the gate value from the device's product value
    public int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mMagGate = 0x00;
        } else {
            mMagGate = 0x08;
        }
        return mMagGate;
    }

}
