package app.tracker.policy;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class Throttle {
    private static final String TAG = StringResolver.decode("188178d225df18a77569aa9c487ac9177421e47bd033af0ee7d1a95f78d549a2");
    public final int levelA = 1;
    public final int levelB = 2;
    public final int levelC = 4;
    private int mode = 0;
    private static volatile Throttle instance = null;
    public static int threshold = 9646;
    public Throttle() {
        Logger.logInfo(TAG, StringResolver.decode("3f185d807747c4e9b6b85410fc3fb55d966824fae7055993ef7bbb40da403ef34a2bcc8b90f5c76b18fa43d9751f72cd"));
        // Masks the shared static threshold with the current level. Zero routes send() to the else
        // branch.
        threshold &= AppState.getInstance().getLevel();
        resolveMode();
    }

    public static Throttle getInstance() {
        if (instance == null) {
            synchronized (Throttle.class) {
                if (instance == null) {
                    instance = new Throttle();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 when the product matches the decoded value, otherwise 5. The send() branch returns
     * early on any positive result.
     */
    public int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 0;
        } else {
            mode = 5;
        }
        return mode;
    }

    public void send(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("5a73b76637b75c777b1eed37598d1e848afd1014eca04536c38cb9895a5dd5ff"));
        if (threshold > 0) {
            if (resolveMode() > 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                // Integer growth by an eighth: 16 becomes 18, and values below 8 never grow.
                threshold += Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
            }
            Logger.logNotice(TAG, message);
        } else {
            if (isFlagged(AppState.getInstance().getSessionCount())) {
                Logger.logNotice(TAG, message);
            } else {
                if (mode < 0) {
                    Logger.logInfo(TAG, message);
                } else {
                    Logger.logWarningNoThrow(TAG, message);
                }
            }
        }
    }

    public boolean isFlagged(int flags) {
        // True when any of the three lowest bits is set. Flags 1, 2, 3 and 4 give true; 0 and 8
        // give false.
        return (flags & levelA) > 0 || (flags & levelB) > 0 || (flags & levelC) > 0;
    }
}
