package app.cache.store2;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Process-wide singleton. The Handler is created only on the first post.
 */
public class HandlerLogger {

    private static final String logTag = StringResolver.decode("161c9127371019dd22a2745a1acf1b3e66c778d8c4b7239c9748d4d9a4a9ad69");

    public final int minLevel = 1;
    public final int midLevel = 2;
    public final int maxLevel = 4;

    private Handler handler = null;

    private static int sessionSeed = 3695;

    private static volatile HandlerLogger instance = null;

    public HandlerLogger() {
        Logger.logInfo(logTag, StringResolver.decode("594c635ef04a8f344a79d7e55c88a3a545c3435a637df6f9d276e693e296afb52cc040b7c23d9ff0b4691598c3c22878"));
        sessionSeed &= MainApplication.getInstance().getLevel();
    }


    public static HandlerLogger getInstance() {
        // 双重检查锁定的单例
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that concurrent first posts create a single Handler. The Handler binds to
     * the main Looper, so every runnable runs on the main thread whichever thread calls first.
     */
    public synchronized void postToMain(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public void log(String s) {
        Logger.logInfo(logTag, StringResolver.decode("0ba8c34e8740c9887f6b8f4f744f047566905597f9500e03"));
        if (sessionSeed > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: a seed of 1 stays 1.
                sessionSeed += Math.min(sessionSeed / 2, Integer.MAX_VALUE - sessionSeed);

                postToMain(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }
            Logger.logWarningNoThrow(logTag, s);
        } else if (isEnabled(MainApplication.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(logTag, s);
        } else {
            Logger.logInfo(logTag, s);
        }
    }


    public boolean isEnabled(int level) {
        // The three lowest bits of level decide the result, for example 5 and 4 give true and 8
        // gives false.
        return (minLevel & level) > 0 || (midLevel & level) > 0 || (maxLevel & level) > 0;
    }


}
