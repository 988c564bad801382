/*
 * Logs messages at notice or warning level through one lazily built shared instance. While limit
 * stays positive and the application's mode is positive, each log call grows limit and posts a
 * runnable to the main thread that increments callCount again. So callCount counts direct log
 * calls plus posted increments that have already run. Once the constructor's level mask has left
 * limit at zero, callCount against the mode picks the level.
 */
package app.imaging;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class UiLogger {

    private static final String TAG = StringResolver.decode("502cb3cae1581e1f7ca4d694a445f33fd8b7684920f01b856312a42405cec532");
    private static volatile UiLogger instance = null;
    /**
     * Created on first use by postToUi, not in the constructor.
     */
    public Handler handler = null;
    public int limit = 8001;

    /**
     * Static; log increments it on the calling thread and posted runnables increment it again on
     * the main thread.
     */
    private static int callCount = 0;

    public UiLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("4ea2e18d538a5f64826bd6b7c7b5801557d217e05b8089b07ba2721f18ac2cae0e56df21f026767101b58d9be49e159c"));
        // Keeps only the bits 8001 shares with the level, e.g. level 1 gives 1 and level 0 gives
        // 0.
        limit &= MainApplication.getInstance().getLevel();
    }

    public static UiLogger getInstance() {
        if (instance == null) {
            synchronized (UiLogger.class) {
                if (instance == null) {
                    instance = new UiLogger();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so that only one Handler gets created. The Handler binds to the main Looper,
     * whichever thread calls first.
     */
    private synchronized void postToUi(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public void log(final String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("359f6db81bca059dafe95790ff9eeb1367a7884fcf21db155e8745fb3db3f80a"));
        increment();
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Small limits stay fixed, e.g. 1 adds 1/8 = 0; the min stops the sum passing
                // Integer.MAX_VALUE.
                limit += Math.min(limit / 8, Integer.MAX_VALUE - limit);
                postToUi(new Runnable() {
                    @Override
                    public void run() {
                        increment();
                    }
                });
            }
            Logger.logNotice(TAG, message);
        } else {
            // callCount may already include increments posted by earlier calls, so this threshold
            // can be reached in fewer log calls than the mode.
            if (callCount < MainApplication.getInstance().getMode()) {
                Logger.logNotice(TAG, message);
            } else {
                Logger.logWarningNoThrow(TAG, message);
            }
        }
    }

    public void increment() {
        callCount++;
    }
}
