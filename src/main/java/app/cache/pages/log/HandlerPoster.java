package app.cache.pages.log;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class HandlerPoster {

    private static final String TAG = StringResolver.decode("24f576f943d91725b48f8e8bc5b791c2e1ea7fdd79de8714365060c696e4952f");

    private static volatile HandlerPoster instance = null;

    public final int PRIORITY_LOW = 1;
    public final int PRIORITY_MID = 2;
    public final int PRIORITY_HIGH = 4;
    private static int budget = 4290;
    private Handler handler = null;

    public HandlerPoster() {
        Logger.logWarningNoThrow(TAG,
                StringResolver.decode("1ec3eaa0eac9d06605cd8b085eaaf0afc4d550cadd1fc90fab3522a6be7d94d1602ad41a880556c73cff357589ba39fa"));

        // 4290 & 3 is 2, so level 1 clears the budget and level 2 keeps 2.
        budget &= AppSettings.getInstance().getLevel();
    }

    public static HandlerPoster getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (HandlerPoster.class) {
            if (instance == null) {
                instance = new HandlerPoster();
            }
        }

        return instance;
    }

    /**
     * The 1, 2 and 4 bits decide: 5 and 3 give true, 8 gives false.
     */
    public boolean hasFlag(int flags) {
        return (flags & PRIORITY_LOW) > 0 || (flags & PRIORITY_MID) > 0 || (flags & PRIORITY_HIGH) > 0;
    }

    public void logEvent(String message) {
        Logger.logInfo(TAG,
                StringResolver.decode("51486d59c6b970b83dc4856684a2bb48274f17ad3273b01618d9fd5996a6e7d3"));

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                budget += Math.min(budget / PRIORITY_HIGH, Integer.MAX_VALUE - budget);
                // The task does nothing, but the first post still creates the handler on the main
                // Looper.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        // no-op
                    }
                });
            }
            Logger.logWarningNoThrow(TAG, message);
        } else {
            if (hasFlag(AppSettings.getInstance().getSessionCount())) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        }
    }

    /**
     * Synchronized so concurrent first posts create only one handler.
     */
    public synchronized void postTask(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }


}
