/*
 * Routes each message to a log level picked from a quota, a call count and the current app
 * settings, through a lazily created singleton. Construction cuts the quota down once, and each
 * dispatch grows it while the mode is positive and also queues a counter bump on the main thread.
 * When the quota is 0, computeRetry and the call count pick the level instead.
 */
package app.throttle.legacy;

import android.os.Handler;
import android.os.Looper;

import app.base.overlay.Logger;
import app.base.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that logs messages through {@link Logger}, choosing the log level
 * from a quota, a call counter and the current app settings.
 */
public class BackoffThrottler {

    private static final String logTag = StringResolver.decode("1aae77db366c04f15abb9c106d1b2789f22f59892e22869a11e34843f1ec1b1c");

    private static volatile BackoffThrottler instance = null;

    {
        Logger.logInfo(logTag, StringResolver.decode("42beca5629ee7e952312da59659680c10f8f1bcb045d03f060ec96410b854e916ca2f1b27b1c0062c77b1c378980424e"));
    }

    public int quota = 7699;
    private int state = 0;
    private volatile int callCount = 0;
    public Handler handler = null;

    {
        // Runs after quota is set above. The AND with a positive constant leaves quota between 0
        // and 7699 at construction, and only 0 sends dispatch to its else branches.
        quota &= AppSettings.getInstance().getLevel();
    }

    public static void tick(BackoffThrottler t) {
        t.countCall();
    }


    private synchronized void countCall() {
        callCount++;
    }

    public static BackoffThrottler getInstance() {
        if (instance == null) {
            synchronized (BackoffThrottler.class) {
                if (instance == null) {
                    instance = new BackoffThrottler();
                }
            }
        }
        return instance;
    }

    public void dispatch(String message) {

        String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("1718ff0c86092c47f1391194a9a7814ca76221d05e781b2379135f7f54852c60"));
        countCall();

        if (quota > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Adds a quarter, capped so the sum stops at Integer.MAX_VALUE instead of
                // overflowing: 100 becomes 125, while 1 to 3 stay unchanged because quota / 4 is
                // 0.
                quota = quota + Math.min(quota / 4, Integer.MAX_VALUE - quota);
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the main thread, so with a positive mode each dispatch
                        // raises callCount twice: once directly and once here.
                        BackoffThrottler.tick(BackoffThrottler.this);
                    }
                });
            }
            Logger.logWarningNoThrow(tag, message);
        }

        else if (computeRetry(AppSettings.getInstance().getMode(), 9) < 0) {
            Logger.logInfo(tag, message);
        }

        else if (callCount < AppSettings.getInstance().getMode()) {
            Logger.logNotice(tag, message);
        }

        else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    public synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }


    public int computeRetry(int mode, int defaultRetry) {
        // Overwrites state as a side effect. With dispatch's defaultRetry of 9, the result is 2
        // when the event count plus mode is 2, and 9 otherwise.
        state = SettingsSnapshot.getEventCount() + mode;
        if (state != 2) {
            state = defaultRetry;
        }
        return state;
    }
}
