/*
 * Singleton that counts every submit and logs the message at info or warning level under its tag.
 * While limit is positive, a positive level from updateLevel ends submit early. Otherwise a
 * positive configured mode grows limit by half and posts a task that adds one more to count on the
 * main thread. With limit at zero, the count, the configured mode and the level choose between
 * info and warning.
 */
package app.logging.sink;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class RequestThrottle {

    private static final String TAG = StringResolver.decode("70021beb73d0076a54090580c22b4ebfd4ed7380457c1ee43905635d36fefd2f");

    private static volatile RequestThrottle instance = null;

    public static int limit = 6015;

    /**
     * Static and shared by the submit thread and the posted tasks; each submit adds one at once
     * and, on the growth path, one more when its task runs.
     */
    private static int count = 0;
    private Handler handler = null;

    private int level = 0;

    public RequestThrottle() {
        Logger.logInfo(TAG, StringResolver.decode("4cb278d47ce64abc786f783d4fd1c794affba4d2a5b5682498a5657aa8bee3bb6075f0090bb19a21aa2ccaf816ef564e"));
        limit = limit & AppConfig.getInstance().getLevel();
        updateLevel();
    }

    public static RequestThrottle getInstance() {
        if (instance == null) {
            synchronized (RequestThrottle.class) {
                if (instance == null) {
                    instance = new RequestThrottle();
                }
            }
        }
        return instance;
    }

    /**
     * The Handler is created on first use and bound to the main Looper, whichever thread calls
     * first.
     */
    private synchronized void postToHandler(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public void increment() {
        count += 1;
    }

    public void submit(final String message) {
        Logger.logNotice(TAG, StringResolver.decode("32465e4600e1156719fb43655155df913b6f60ee035966501911109cb44b3234"));

        // Counted before any check, so submits that return early are included too.
        increment();

        if (limit > 0) {
            if (updateLevel() > 0) {
                return;
            }

            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by half with integer division, 127 → 190 → 285; growth saturates at
                // Integer.MAX_VALUE, so limit stays positive.
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);

                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        increment();
                    }
                });
            }
            Logger.logInfo(TAG, message);
        } else if (count < AppConfig.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else if (level == 0) {
            Logger.logInfo(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }
    }

    public int updateLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 0;
        } else {
            level = 0;
        }
        return level;
    }
}
