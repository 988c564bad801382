package app.overlay.core;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

/**
 * Process-wide singleton; getInstance builds it once, and the constructor masks limit and sets
 * state at that point.
 */
public class OverlayManager {
    private static final String TAG = StringResolver.decode("24e275113ae855fc2c5685dba7104886e70337f560bb65ce3ebafccc2bdf6891");
    /**
     * volatile is required by the double-checked locking in getInstance, so no thread sees a
     * half-built instance.
     */
    private static volatile OverlayManager instance = null;

    private int limit = 6915;
    private int state;
    private Handler handler = null;

    public final int STATE_IDLE = 1;
    public final int STATE_ACTIVE = 2;
    public final int STATE_PAUSED = 4;

    public OverlayManager() {
        state = 0;
        Logger.logInfo(TAG, StringResolver.decode("6a772c0d4582bfa994191ba421c5b212502232cba241500ec539f76adeeab09f7bbb12422129880aa84d899421dc61ea"));
        // Keeps only bits shared with the level: 6915 & 255 gives 3, and a level of 0 leaves limit
        // at 0.
        limit = limit & AppConfig.getInstance().getLevel();
        computeState();
    }

    private int computeState() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            state = 8;
        } else {
            state = 3;
        }
        return state;
    }

    /**
     * The Handler is bound to the main Looper, whichever thread calls this first; later posts
     * reuse that handler.
     */
    private synchronized void postOnMain(Runnable runnable) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    public static OverlayManager getInstance() {
        if (instance == null) {
            synchronized (OverlayManager.class) {
                if (instance == null) {
                    instance = new OverlayManager();
                }
            }
        }
        return instance;
    }

    public void report(String message) {
        // Logged on every call, before any branch can return.
        Logger.logWarningNoThrow(TAG, StringResolver.decode("60bc2e1a1ed97d5a5748418753c9c40d16b23e3f2f611c7caa43ab6450bc4f54"));
        if (limit > 0) {
            if (computeState() <= 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                limit = limit + Math.min(limit / 2, Integer.MAX_VALUE - limit);
                postOnMain(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logInfo(TAG, message);
        } else if (hasFlags(AppConfig.getInstance().getSessionCount())) {
            Logger.logInfo(TAG, message);
        } else {
            if (state == 0) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                Logger.logNotice(TAG, message);
            }
        }
    }

    /**
     * True exactly when bit 0, 1 or 2 is set; 5 and 4 give true, 8 gives false.
     */
    public boolean hasFlags(int mode) {
        if ((mode & 1) > 0) return true;
        else if ((mode & 2) > 0) return true;
        else if ((mode & 4) > 0) return true;
        else return false;
    }
}
