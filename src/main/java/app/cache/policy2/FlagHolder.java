/*
 * Shares one lazily created holder whose constructor ANDs the static mask with the AppContext
 * level and sets mode from a device product comparison. While mask is positive, logRequest logs a
 * warning. When the AppContext mode is positive it also grows mask by an eighth. Otherwise it logs
 * at info level. Because mask is static, its growth is seen by every caller.
 */
package app.cache.policy2;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppContext;

public class FlagHolder {

    private static final String TAG = StringResolver.decode("020c44158273b5209dd77d3039b3162c024eb9ff9ba16c660fbe70dd5decea08");

    private static volatile FlagHolder instance = null;

    /**
     * 6946 is binary 1101100100010, so after the constructor's AND a level of 7 leaves 2 and a
     * level of 1 leaves 0.
     */
    public static int mask = 6946;

    public final int FLAG_LOW = 16;
    public final int FLAG_MID_LOW = 32;
    public final int FLAG_MID = 64;
    public final int FLAG_MID_HIGH = 128;
    public final int FLAG_HIGH = 256;
    public final int FLAG_TOP = 512;

    private int mode = 0;

    public FlagHolder() {
        Logger.logNotice(TAG, StringResolver.decode("222aa9c6111a730d985ea49a654ce1ce9a8294571e795cb00c9f79bcb2e3e1075f0b563e2171e81d259fdba27a093e92"));
        mask &= AppContext.getInstance().getLevel();
        resolveMode();
    }

    /**
     * Rewrites the mode field on every call, both from the constructor and from each logRequest;
     * the result is 1 when the product matches and 7 otherwise.
     */
    private int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 1;
        } else
            mode = 7;
        return mode;
    }

    public static FlagHolder getInstance() {
        if (instance == null) {
            synchronized (FlagHolder.class) {
                if (instance == null) {
                    instance = new FlagHolder();
                }
            }
        }
        return instance;
    }

    public void logRequest(String message) {
        Logger.logNotice(TAG, StringResolver.decode("55c56ea668200eb163fc4015127e26a0e9d6fc24e997e9517fa541e5f96d09e9"));
        if (mask > 0) {
            int val = resolveMode();
            if (val <= 0) {
                return;
            }
            // This local shadows the mode field, so the field is only read in the else branch
            // below.
            int mode = AppContext.getInstance().getMode();
            if (mode > 0) {
                // Grows mask by an eighth, clamped at Integer.MAX_VALUE; a mask of 2 stays 2
                // because 2 / 8 is 0.
                mask += Math.min((mask / 8), Integer.MAX_VALUE - mask);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else {
            int val = identity(AppContext.getInstance().getLevel());
            if (val < 0) {
                Logger.logInfo(TAG, message);
            } else {
                if (mode == 0) {
                    Logger.logInfo(TAG, message);
                } else {
                    Logger.logInfo(TAG, message);
                }
            }
        }
    }

    public int identity(int in) {
        return in;
    }
}
