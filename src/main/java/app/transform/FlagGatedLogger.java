/*
 * Routes a message to info or notice level through one lazily created shared instance, gated by a
 * counter masked from the application level. getInstance builds that instance with double-checked
 * locking on the volatile field, and the constructor needs AimingApplication's instance to be
 * ready because it reads the level there. log always emits a fixed notice first, then picks the
 * level for the message. A positive count sends it to info, and otherwise hasFlag on the session
 * count decides.
 */
package app.transform;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AimingApplication;

public class FlagGatedLogger {
    private static final String TAG = StringResolver.decode("6cccccefd74c45513f8df7d479be67aa5c05e72c2f03fcd5c8ba788bc6fd5658");
    private static volatile FlagGatedLogger instance = null;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    /**
     * The constructor ANDs this with the application level, so it stays between 0 and 0x167f
     * (5759). It is zero when the level shares no bit with it.
     */
    private int count = 0x167f;

    public FlagGatedLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("0ad5f419d798ec6b5605be7387148922dd8df430cc2d2b2f631b09b55f7c57240438e26cd4f31ab0c6bec586288c946e"));
        count &= AimingApplication.getInstance().getLevel();
    }

    public static FlagGatedLogger getInstance() {
        if (instance == null) {
            synchronized (FlagGatedLogger.class) {
                if (instance == null) {
                    instance = new FlagGatedLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("41285bf671635d2c4db11deb44f8c8b69ff8c61ff87ec4c288e7f5ce1f8a4726"));
        if (count > 0) {
            int sessionMode = AimingApplication.getInstance().getMode();
            // Grows by an eighth, clamped so the sum never passes Integer.MAX_VALUE; e.g. 5759
            // becomes 5759 + 719 = 6478.
            if (sessionMode > 0) count += Math.min(count / 8, Integer.MAX_VALUE - count);
            Logger.logInfo(TAG, message);
        } else {
            // Reached only when the mask left count at zero; any of the low three bits of the
            // session count sends the message to info.
            int flags = AimingApplication.getInstance().getSessionCount();
            if (hasFlag(flags)) {
                Logger.logInfo(TAG, message);
            } else {
                Logger.logNotice(TAG, message);
            }
        }
    }

    /**
     * Bits 0x1, 0x2 and 0x4 can make this true; e.g. flags 1 and flags 6 give true, flags 8 gives
     * false.
     */
    public boolean hasFlag(int flags) {
        if ((flags & flagOne) > 0) return true;
        if ((flags & flagTwo) > 0) return true;
        if ((flags & flagFour) > 0) return true;
        return false;
    }
}
