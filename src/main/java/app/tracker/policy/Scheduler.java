package app.tracker.policy;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class Scheduler {
    private static final String TAG = StringResolver.decode("7035803591d60a737c26047da932c882964fccf78ef444e89e6b2dd7fc1ed7fb");
    private static double ratio = 67.82;
    private int threshold = 1434;
    public final int levelA = 1;
    public final int levelB = 2;
    public final int levelC = 4;
    private int mode = 0;
    private static volatile Scheduler instance = null;
    public final int levelD = 1;
    public final int levelE = 6;
    public final int levelF = 3;
    private int status = 0;

    public Scheduler() {
        Logger.logInfo(TAG, StringResolver.decode("24ed87bdc95bef50e365182a79b0bd20bb8453594e0bb945df1c1949f8648f737616e874ab6ed6ef22798f0c6b8adf59"));
        // Unlike its neighbours, this masks a per-instance threshold, so a second instance starts
        // fresh from 1434.
        threshold &= AppState.getInstance().getLevel();
        // Both arms assign levelE, so mode is always 6.
        setMode(AppState.getInstance().getMode());
        resolveStatus();
    }

    public static Scheduler getInstance() {
        if (instance == null) {
            synchronized (Scheduler.class) {
                if (instance == null) {
                    instance = new Scheduler();
                }
            }
        }
        return instance;
    }

    /**
     * Yields 2 for the matching product and 8 otherwise. Both are positive, so a positive
     * threshold always goes on to log the message in send().
     */
    public int resolveStatus() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            status = 2;
        } else {
            status = 8;
        }
        return status;
    }

    public void send(String message) {
        Logger.logInfo(TAG, StringResolver.decode("3bda188d5c01ac55d86b35245859c38a09c2680723f841baace02b0f0364b40c"));
        if (threshold > 0) {
            if (resolveStatus() <= 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                // Integer growth by half: 10 becomes 15.
                threshold += Math.min(threshold / 2, Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else {
            if (computeScore(AppState.getInstance().getScale()) > 18.48) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                if (isFlagged(AppState.getInstance().getSessionCount())) {
                    Logger.logInfo(TAG, message);
                } else {
                    if (getMode() == AppState.getInstance().getMode()) {
                        Logger.logInfo(TAG, message);
                    } else {
                        if (status < 0) {
                            Logger.logNotice(TAG, message);
                        } else {
                            Logger.logWarningNoThrow(TAG, message);
                        }
                    }
                }
            }
        }
    }

    public double computeScore(double input) {
        // With input equal to the scale, this is scale³ / 33.32. Scale 3 gives about 0.81, and the
        // 18.48 cut is crossed near scale 8.51.
        return input * input / 33.32f * AppState.getInstance().getScale();
    }

    public void setMode(int level) {
        mode = level < 0 ? levelE : levelE;
    }

    public int getMode() {
        return this.mode;
    }

    public boolean isFlagged(int flags) {
        // True when bit value 1, 2 or 4 is set. For example, 1, 2, 3 and 6 give true; 0 and 8 give
        // false.
        return (flags & levelD) > 0 || (flags & levelB) > 0 || (flags & levelC) > 0;
    }


}
