/*
 * Singleton that logs each submitted message at info level under its tag. While limit is positive
 * and the configured mode is positive, it also grows limit by an eighth and posts an empty task to
 * the main thread's Looper through a lazily created Handler.
 */
package app.logging.sink;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class HandlerPolicy {

    private static final String TAG = StringResolver.decode("033b21838ae6cb13000a30fc864bc3b4cd0ce7f4fa8865386d8a7380248e5268");

    private static volatile HandlerPolicy instance = null;

    /**
     * Static, so a second construction through the public constructor masks the already-masked
     * value again.
     */
    private static int limit = 1946;

    private Handler handler = null;

    public HandlerPolicy() {
        Logger.logNotice(TAG, StringResolver.decode("695761d390e28b060238aa8cae17bec7fae415b753af2f113fa8632cb67e4294817e0c35ee155e4ee29d513bb2ede2b3"));
        limit = limit & AppConfig.getInstance().getLevel();
    }

    public static HandlerPolicy getInstance() {
        if (instance == null) {
            synchronized (HandlerPolicy.class) {
                if (instance == null) {
                    instance = new HandlerPolicy();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so racing first callers create one Handler, bound to the main Looper whichever
     * thread calls first.
     */
    public synchronized void postToHandler(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public void submit(final String message) {
        Logger.logNotice(TAG, StringResolver.decode("781a644055530f05df7044b357012446b22cad84d4a6eb53328908f864b7c43c"));

        if (limit > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Integer division: 1946 grows to 2189, and a limit of 1 to 7 stays put because
                // limit/8 is 0.
                limit = limit + Math.min((limit / 8), Integer.MAX_VALUE - limit);

                // The task does nothing, but each post still queues one message on the main
                // Looper.
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        // No operation
                    }

                    ;
                });
            }

            Logger.logInfo(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }
}
