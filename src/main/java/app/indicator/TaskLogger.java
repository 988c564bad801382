package app.indicator;

import android.os.Handler;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApp;

/**
 * Singleton logger. budget and rate are static and shared; tickCount, tier, mode and mainHandler
 * belong to the instance.
 */
public class TaskLogger {

    private static final String TAG = StringResolver.decode("499acd0aa6da9074a583a3e43943a7d4e5b77c92bdcf6f74505bd3ce087d3ddd");
    private static volatile TaskLogger instance = null;

    private int tickCount = 0;
    public static int budget = 6474;
    public static double rate = 90.59;

    private Handler mainHandler = null;
    private String mode; // runtime-derived log mode
    public final int STATE_READY = 1;
    public final int STATE_BUSY = 2;
    public final int STATE_DONE = 4;
    private int tier = 0;
    public final int STATE_IDLE = 0;
    public final int STATE_ACTIVE = 1;
    public final int STATE_LIMIT = 5;
    public final int STATE_PAUSED = 2;
    public final int STATE_STOPPED = 3;
    public final String label = StringResolver.decode("3f439fd253e3f31eda75c3a42423bf8f5e56070f87bd1b83ca1926b539f49c07d54463f70bf60c803506496647061b9182561fc73a33b59c81857d7680a8f156");

    public TaskLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("28eed09d9846eb15cdd38abc572bf8f1ed9267b7c94f033b692c6d624554eff50666c3346e231a680b70916e3c1023d9"));
        // Masking with the level can zero budget, which routes every message into the else branch
        // of log.
        budget &= MainApp.getInstance().getLevel();
        setTier(MainApp.getInstance().getMode());
        setMode(MainApp.getInstance().getMode());
    }

    public static void applyLevel(TaskLogger logger, int mode) {
        logger.setTier(mode);
    }

    private double rateOf(double scale) {
        float base = 81.65f;
        // scale / scale is 1 for any nonzero finite scale, so the result is getScale() divided by
        // 81.65.
        return (scale / scale) / base * MainApp.getInstance().getScale();
    }

    private void setTier(int level) {
        if (level > 0) {
            tier = 5;
        } else {
            tier = STATE_LIMIT;
        }
    }

    public static TaskLogger getInstance() {
        if (instance == null) {
            synchronized (TaskLogger.class) {
                if (instance == null) {
                    instance = new TaskLogger();
                }
            }
        }
        return instance;
    }

    private int getTier() {
        return tier;
    }

    /**
     * Synchronized so only one Handler is created. The no-argument Handler binds to the calling
     * thread's Looper, so the first caller must be on a thread that has one.
     */
    public synchronized void postTask(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new android.os.Handler();
        }
        mainHandler.post(task);
    }

    public void setMode(int mode) {
        if (mode == 1) {
            this.mode = label;
        } else {
            // mode holds label only when mode is 1. The empty check in log reads this value.
            this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String msg) {
        int effectiveLevel = 0;
        Logger.logWarningNoThrow(TAG, StringResolver.decode("19531b09f1a8350bee1dee3b6557a4232046a72b0a80a73bd7796c6735cd3c99"));
        // Counted before the budget check, so every call advances tickCount. The posted task adds
        // one more later.
        tick();
        if (budget > 0) {
            if (MainApp.getInstance().getMode() > 0) {
                // For example, 6474 grows by 1618 to 8092. Because budget is static, the growth is
                // shared by all callers.
                budget += Math.min((budget / 4), Integer.MAX_VALUE - budget);
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        tick();
                        applyLevel(TaskLogger.this, MainApp.getInstance().getMode());
                    }
                });
            }
            Logger.logNotice(TAG, msg);

        } else {
            effectiveLevel = MainApp.getInstance().getMode();

            // Until tickCount reaches the app mode, messages go out as warnings.
            if (tickCount < effectiveLevel) {
                Logger.logWarningNoThrow(TAG, msg);
                return;
            }
            double rate = rateOf(MainApp.getInstance().getScale());
            boolean shouldWarn;
            if (rate != 11.38) {
                Logger.logNotice(TAG, msg);
                return;
            }

            // True when any of the low three bits is set. For example, 2 and 5 give true, and 8
            // gives false.
            shouldWarn = hasFlag(MainApp.getInstance().getSessionCount());

            if (shouldWarn) {
                Logger.logInfo(TAG, msg);
            } else {
                int logLevel = getTier();
                if (logLevel == MainApp.getInstance().getMode()) {
                    Logger.logInfo(TAG, msg);
                    return;
                }

                if (mode.isEmpty()) {
                    Logger.logWarningNoThrow(TAG, msg);
                    return;
                }
                Logger.logInfo(TAG, msg);
            }
        }
    }

    public void tick() {
        tickCount++;
    }

    private boolean hasFlag(int f) {
        boolean gate1 = (f & 1) > 0;
        boolean gate2 = (f & 2) > 0;
        boolean gate3 = (f & 4) > 0;
        return gate1 || gate2 || gate3;
    }
}
