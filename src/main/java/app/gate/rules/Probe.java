/*
 * Lazily builds one shared instance whose constructor masks the public static mFlag with the
 * configured level. log(...) writes a fixed decoded message at warning level, then pMessage at
 * info level, or at notice level when mFlag is not positive and the configured level is negative.
 * While mFlag is positive, a positive mode grows mFlag by an eighth.
 */
package app.gate.rules;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class Probe {

    private static final String TAG = StringResolver.decode("3f2a887bf2535981027886e838f00728243ccc062729386adec261130eaf5bd3");

    private static volatile Probe sInstance = null;
    /**
     * Public and static, so other code can change it and switch which branch log takes.
     */
    public static int mFlag = 0x26c6;

    public final int LEVEL_A = 0x10;
    public final int LEVEL_B = 0x20;
    public final int LEVEL_C = 0x40;
    public final int LEVEL_D = 0x80;
    public final int LEVEL_E = 0x100;
    public final int LEVEL_F = 0x200;

    public Probe() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("07cecead6facb1516e423185a45d18909e5fb043f505a2ab93e3b8f948d2d19e7f04b32e919cf689787acc230aa5090d"));
        mFlag &= AppConfig.getInstance().getLevel();
    }

    public static Probe getInstance() {
        if (sInstance == null) {
            synchronized (Probe.class) {
                if (sInstance == null) {
                    sInstance = new Probe();
                }
            }
        }
        return sInstance;
    }

    public void log(String pMessage) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("292a83c05cb184b63d91c2c91b8343b8a610369bd94a2bcf36f9531fff8e9c06"));
        if (mFlag > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Adds an eighth, e.g. 9926 (0x26c6) becomes 11166, capped so it cannot pass
                // Integer.MAX_VALUE.
                mFlag += Math.min(mFlag / 8, Integer.MAX_VALUE - mFlag);
            }
            Logger.logInfo(TAG, pMessage);
        } else if (identity(AppConfig.getInstance().getLevel()) < 0) {
            Logger.logNotice(TAG, pMessage);
        } else {
            Logger.logInfo(TAG, pMessage);
        }
    }

    private int identity(int objAd) {return objAd;}

}
