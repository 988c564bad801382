package app.tracker.policy;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Buffered {
    private static final String TAG = StringResolver.decode("08a61647c0fbdcf8d8cc076121fc00526fbf5487cb8c09fd98a9608252a35da8");
    public static int threshold = 8353;
    public static double ratio = 85.24;
    public final int levelA = 1;
    public final int levelB = 2;
    private static volatile Buffered instance = null;
    public final int levelC = 4;
    public final int levelD = 16;
    public final int levelE = 32;
    public final int levelF = 64;
    public final int levelG = 128;
    public final int levelH = 256;
    public final int levelI = 512;
    /**
     * Created lazily by the first post() and bound to the main looper.
     */
    public Handler handler = null;

    public Buffered() {
        Logger.logInfo(TAG, StringResolver.decode("3b1a0f33d1e3b93d56ea6ac1719a3ccb9919f7879853cb71df64d79205b59777cf7a59ba14eeb142ae36abf8d7574c3a"));
        // Masks the shared static threshold with the current level. Zero routes send() to the else
        // branch.
        threshold &= AppState.getInstance().getLevel();
    }

    private double computeScore(double b) {
        // With b equal to the scale, this is about 30.14 × scale². Scale 0.5 gives about 7.54,
        // below 12.97, while scale 1 gives about 30.14. The cut lies near 0.656.
        double adjusted = b + 29.14f * b;
        return adjusted * AppState.getInstance().getScale();
    }

    public static Buffered getInstance() {
        if (instance == null) {
            synchronized (Buffered.class) {
                if (instance == null) {
                    instance = new Buffered();
                }
            }
        }
        return instance;
    }

    private synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public void send(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("4b56c7984dc733ec579ff2755867f7139cdcf8afdc06f961"));
        if (threshold > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Integer growth by a quarter. The posted task is empty, so the lasting effect of
                // the post is creating the handler on first use.
                threshold += Math.min(threshold / 4, Integer.MAX_VALUE - threshold);
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logInfo(TAG, message);
        } else {
            if (computeScore(AppState.getInstance().getScale()) > 12.97) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                if (isFlagged(AppState.getInstance().getSessionCount())) {
                    Logger.logInfo(TAG, message);
                } else {
                    // Both arms log a warning, so the level does not change the outcome here.
                    if (identity(AppState.getInstance().getLevel()) > 0) {
                        Logger.logWarningNoThrow(TAG, message);
                    } else {
                        Logger.logWarningNoThrow(TAG, message);
                    }
                }
            }
        }
    }

    private boolean isFlagged(int flags) {
        // True when one of the three lowest bits is set. Session counts 1 to 4 give true; 0 and 8
        // give false.
        return (flags & levelA) > 0 || (flags & levelB) > 0 || (flags & levelC) > 0;
    }

    /**
     * Returns its argument unchanged.
     */
    public int identity(int value) {
        return value;
    }


}
