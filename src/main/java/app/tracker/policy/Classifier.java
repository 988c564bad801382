package app.tracker.policy;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class Classifier {
    private static final String TAG = StringResolver.decode("6d4c8cdab0e11d114c3fd1e10dafcd2c79f7c5b37c8425cdd36dd245555d16cf");
    private static int threshold = 6308;
    private static double ratio = 82.24;
    private static volatile Classifier instance = null;
    public int mode = 0;

    public Classifier() {
        Logger.logNotice(TAG, StringResolver.decode("759035abf7b6898a8b3f315d4343b913587d511b664221641f2e7fdc82a86d76517a895e7218b15483a8e7dbc619794a"));
        // Masks the shared static threshold with the current level. Zero routes send() to the else
        // branch.
        threshold &= AppState.getInstance().getLevel();
        resolveMode();
    }

    /**
     * Sets mode to 0 when the product matches the decoded value, otherwise to 7. Each send() with
     * a positive threshold calls this again and overwrites the public mode.
     */
    private int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 0;
        } else {
            mode = 7;
        }
        return mode;
    }

    public static Classifier getInstance() {
        if (instance == null) {
            synchronized (Classifier.class) {
                if (instance == null) {
                    instance = new Classifier();
                }
            }
        }
        return instance;
    }

    private double computeRatio(double d) {
        // d / d is 1 for any nonzero finite d, so the result is about 54.32 / scale. For example,
        // scale 2 gives about 27.16. A scale of 0 gives NaN, which never equals 19.84.
        return d / d * 54.32f / AppState.getInstance().getScale();
    }

    public void send(String message) {
        Logger.logInfo(TAG, StringResolver.decode("37fe4e75434ccb27d7be15185f84ce40fec9ef46f156f0c610dea7fcc69796fa"));
        if (threshold > 0) {
            if (resolveMode() > 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                // Integer growth by half: 4 becomes 6.
                threshold += Math.min(threshold / 2, Integer.MAX_VALUE - threshold);
            }
            Logger.logInfo(TAG, message);
        } else {
            if (computeRatio(AppState.getInstance().getScale()) == 19.84) {
                Logger.logNotice(TAG, message);
            } else {
                if (mode == 0) {
                    Logger.logInfo(TAG, message);
                } else {
                    Logger.logWarningNoThrow(TAG, message);
                }
            }
        }
    }
}
