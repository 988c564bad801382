package app.tracker.policy;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class Gate {
    private static final String TAG = StringResolver.decode("54d6a53c3ef91ed291ab4e6da43dede487ebd824a28b90b16a934faf5123500d");
    private static int threshold = 8767;
    public static double ratio = 16.19;
    private int mode = 0;
    public final int levelA = 0;
    public final int levelB = 1;
    private static volatile Gate instance = null;
    public int result = 0;
    public final int levelC = 6;
    public final int levelD = 2;
    public final int levelE = 3;
    private int counter = 0;

    public Gate() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("07181da98b42c4da8657edaaa25d1a53e5f77f8e1dd4f81013610c913449aa9ef3176b4b9c843e62f4a67e518147491f"));
        // Masks the shared static threshold with the current level. Zero routes send() to the else
        // branch.
        threshold &= AppState.getInstance().getLevel();
        // result ends up 6 (levelC) on both arms. send() then compares the app mode against 6.
        setLevel(AppState.getInstance().getMode());
        // The sense is opposite to the other classes here: a matching product sets counter to 5,
        // which makes send() return early.
        resolveMode();
    }

    public static Gate getInstance() {
        if (instance == null) {
            synchronized (Gate.class) {
                if (instance == null) {
                    instance = new Gate();
                }
            }
        }
        return instance;
    }

    private int selectMode(int modeIn, int modeOut) {
        // The sum is kept only up to levelD (2); anything larger becomes modeOut. Example: events
        // 1 and mode 1 give 2 and keep it, while events 2 and mode 1 give 3, replaced by 4.
        mode = AppHelper.getEventCount() + modeIn;
        if (mode > levelD) {
            mode = modeOut;
        }
        return mode;
    }

    public double computeRatio(double location) {
        // With location equal to the scale, this is scale + 64.57 / scale. Scale 5 gives (25 +
        // 64.57) / 5 ≈ 17.91. Scale 0 gives infinity.
        return (location * location + 64.57f) / AppState.getInstance().getScale();
    }

    public void send(String message) {
        Logger.logInfo(TAG, StringResolver.decode("11d0bce97d4e968338bad94d72be5528c165c7dd8523da53bc8ea1528199cff6"));
        if (threshold > 0) {
            if (resolveMode() > 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                // Integer growth by an eighth. Any threshold below 8 stays unchanged.
                threshold += Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
            }
            Logger.logInfo(TAG, message);
        } else {
            int selectedMode = selectMode(AppState.getInstance().getMode(), 4);
            if (selectedMode < 0) {
                Logger.logNotice(TAG, message);
            } else {
                if (computeRatio(AppState.getInstance().getScale()) < 13.42) {
                    Logger.logWarningNoThrow(TAG, message);
                } else {
                    if (getResult() != AppState.getInstance().getMode()) {
                        Logger.logNotice(TAG, message);
                    } else {
                        if (counter > 0) {
                            Logger.logInfo(TAG, message);
                        } else {
                            Logger.logInfo(TAG, message);
                        }
                    }
                }
            }
        }
    }

    public int getResult() {
        return this.result;
    }

    public void setLevel(int level) {
        result = level < 0 ? levelC : levelC;
    }

    public int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            counter = 5;
        } else {
            counter = 0;
        }
        return counter;
    }
}
