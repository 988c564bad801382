package app.backoff;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class PostThrottle {
    /**
     * Tag text is decoded once, when the class loads, and shared by every log call.
     */
    private static final String TAG = StringResolver.decode("3e06fd42e290ba099dc6c87d19c48cceecb2ead424875e43cc1488ee2b2bea0b");
    /**
     * Volatile so another thread reading the field never sees a partly built instance.
     */
    private static volatile PostThrottle instance = null;
    public Handler handler = null;
    public int delay = 0x2238;

    public PostThrottle() {
        Logger.logInfo(TAG, StringResolver.decode("5915cf051165ed53ca93b09b2a220c2d676ffd9565778e8c098e2b62707a93a8ded88c7d640cc6a207c8eabd25d3f585"));
        // Keeps only the bits also set in the settings level, so a level of 0 leaves delay at 0.
        delay &= AppSettings.getInstance().getLevel();
    }

    public static PostThrottle getInstance() {
        if (instance == null) {
            synchronized (PostThrottle.class) {
                // Second check inside the lock stops two racing threads from each building an
                // instance.
                if (instance == null) {
                    instance = new PostThrottle();
                }
            }
        }
        return instance;
    }

    // The handler is created lazily on the first post, bound to the main Looper.
    private synchronized void post(Runnable r) {
        // The Handler binds to the main Looper, whatever the calling thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public void report(String msg) {
        Logger.logNotice(TAG, StringResolver.decode("0b76f61b64c8d80f7de4a80d9e25925b511c5d7cb49ea917654f4a636f0c9d04"));
        if (delay > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows delay by half with integer division, e.g. 8 becomes 12.
                delay += Math.min(delay / 2, Integer.MAX_VALUE - delay);
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(TAG, msg);
        } else {
            // Info is logged only when bit 0, 1 or 2 of the session count is set.
            if (checkFlags(AppSettings.getInstance().getSessionCount())) {
                Logger.logInfo(TAG, msg);
            } else {
                Logger.logWarningNoThrow(TAG, msg);
            }
        }
    }

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public boolean checkFlags(int flags) {
        return (flags & flagOne) > 0 ||
                (flags & flagTwo) > 0 ||
                (flags & flagFour) > 0;
    }
}
