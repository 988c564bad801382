package app.cache.pages.log;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ThrottledLogger {

    private static final String TAG = StringResolver.decode("4fd0d3ed17a216839ea53b5feda05a750d1787291c2f7e121b5435e313fd32ff");

    private static volatile ThrottledLogger instance = null;


    private int budget = 3434;
    public int count = 0;

    public Handler handler = null;
    public final int PRIORITY_LOW = 1;
    public final int PRIORITY_MID = 2;
    public final int PRIORITY_HIGH = 4;

    public ThrottledLogger() {
        Logger.logInfo(TAG,
                StringResolver.decode("2b61424dcd33ef05abce2b39fe49b05889d75d970373000cd275d440f8f40132d9ad281c312dd08ababf66203e377d09"));

        // 3434 & 1 is 0 and 3434 & 2 is 2, so level 1 clears the budget.
        budget &= AppSettings.getInstance().getLevel();
    }

    public static ThrottledLogger getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (ThrottledLogger.class) {
            if (instance == null) {
                instance = new ThrottledLogger();
            }
        }
        return instance;
    }

    public void recordHit() {
        this.count++;
    }

    /**
     * A session count with the 1, 2 or 4 bit set matches: 1 and 2 give true, 8 gives false.
     */
    private boolean hasFlag(int flags) {
        return (flags & PRIORITY_LOW) > 0 || (flags & PRIORITY_MID) > 0 || (flags & PRIORITY_HIGH) > 0;
    }

    public void logEvent(String message) {
        Logger.logWarningNoThrow(TAG,
                StringResolver.decode("0d40e1d27deb7893625bc8c8b0ee5e8dc43819d5718276f20f13a4b0eea8fd87"));

        recordHit();

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by a quarter: 3 stays 3, 8 becomes 10.
                budget += Math.min((budget / PRIORITY_HIGH), Integer.MAX_VALUE - budget);
                // The posted task adds a second count later on the handler's thread.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        recordHit();
                    }
                });
            }
            Logger.logInfo(TAG, message);
        } else if (count < AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else {
            if (hasFlag(AppSettings.getInstance().getSessionCount())) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                Logger.logNotice(TAG, message);
            }
        }
    }

    public synchronized void postTask(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

}
