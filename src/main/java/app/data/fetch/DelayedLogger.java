/*
 * Logs each message after a fixed notice header through a lazily created singleton. While budget
 * is positive the message goes to notice, and when the application mode is positive the budget
 * grows by an eighth and an empty Runnable is queued on the main thread through post. Otherwise
 * resolveStatus combines the settings event count with the mode to choose warning or info.
 */
package app.data.fetch;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class DelayedLogger {

    private static final String TAG = StringResolver.decode("67bac32a5582375e09e80ecba49cb1c67d4d6233e606b6e9f8293750337473c3");

    private static volatile DelayedLogger instance = null;

    /**
     * The constructor ANDs this with the application level, leaving a value from 0 to 6568; zero
     * sends log straight to the resolveStatus branch.
     */
    private int budget = 6568;

    public int status = 0;

    public Handler handler = null;


    public DelayedLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("5dfe0c597ee253229305eae7023827d22f3384431994da35b3f13969c97e6530cae85e1819a8db5dfd2b2d6210262dca"));
        budget &= MainApplication.getInstance().getLevel();
    }

    /**
     * Keeps the event count plus mode when that sum is 2 and param otherwise, so with the param of
     * 3 passed by log the result is 2 or 3.
     */
    private int resolveStatus(int mode, int param) {
        status = SettingsSnapshot.getEventCount() + mode;
        if (status != 2) {
            status = param;
        }

        return status;
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("0d1b4014d8f6ed82d02e2c657c4f8431b3f3c13311c0f78cbd4fadec3e01fff2"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Saturating growth by an eighth, e.g. 16 becomes 18; budgets below 8 stay
                // unchanged because budget / 8 is 0.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
                post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            Logger.logNotice(TAG, message);
        } else {
            if (resolveStatus(MainApplication.getInstance().getMode(), 3) < 0) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        }
    }

    /**
     * Synchronized so concurrent first calls create a single Handler. The Handler binds to the
     * main Looper.
     */
    public synchronized void post(Runnable fn) {
        // The handler is created lazily on first use.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(fn);
    }

    public static DelayedLogger getInstance() {
        if (instance == null) {
            synchronized (DelayedLogger.class) {
                if (instance == null) {
                    instance = new DelayedLogger();
                }
            }
        }
        return instance;
    }
}
