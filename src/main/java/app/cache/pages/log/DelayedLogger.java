package app.cache.pages.log;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class DelayedLogger {

    private static final String TAG = StringResolver.decode("1cad0b807a80f47929e7a37c995ce9b8fef0fa230c08a78d2e7400d37db61314");

    private static volatile DelayedLogger instance = null;
    /**
     * Public and static, shared by all instances and writable from outside.
     */
    public static int totalCount = 0;

    public int budget = 7469;
    private Handler handler = null;

    public DelayedLogger() {
        Logger.logNotice(TAG,
                StringResolver.decode("667e15e273028ae353593105f2d42556cceb202b3d5733338c6a820d2fc681f867d88411b927f473e3999b36907a2c62"));

        // 7469 & 1 is 1, so any odd level leaves a positive budget.
        budget &= AppSettings.getInstance().getLevel();
    }

    public static DelayedLogger getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (DelayedLogger.class) {
            if (instance == null) {
                instance = new DelayedLogger();
            }
        }
        return instance;
    }

    private synchronized void postTask(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public void logEvent(String message) {
        Logger.logWarningNoThrow(TAG,
                StringResolver.decode("37b4a3616bbf701b224701bc827e5d072d22f6b35c0600a72f75c368734ae3f1"));

        recordHit();

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by half: 1 stays 1, 4 becomes 6.
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);
                // Each such call counts twice, once now and once when the posted task runs.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        recordHit();
                    }
                });
            }
            Logger.logInfo(TAG, message);
            return;
        } else if (totalCount < AppSettings.getInstance().getMode()) {
            Logger.logNotice(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }

    public void recordHit() {
        totalCount++;
    }
}
