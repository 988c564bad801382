package app.throttle;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class MainThreadPoster {
    private static final String TAG = StringResolver.decode("6f2952394d687eb94d6c388166ce34b3f7b1790bc2a3e76c4379b34c60a985b6");

    private static volatile MainThreadPoster instance = null;
    /**
     * Static, so every constructor call masks the same shared value again with the settings level.
     */
    public static int count = 6623;
    /**
     * Public; postToMain() creates it lazily under the instance lock.
     */
    public Handler handler = null;


    /**
     * Masks the shared count with the level from AppSettings.
     */
    public MainThreadPoster() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("338eca1bd9b0fd2baab979c9bbd887ea2f57423feaa08238fedba4e8fc7accebc4f7d1b9b8bcf94101ef24105fafec4e"));

        count &= AppSettings.getInstance().getLevel();
    }

    /**
     * Singleton accessor with double-checked locking.
     *
     * @return global MainThreadPoster instance
     */
    public static MainThreadPoster getInstance() {
        if (instance == null) {
            synchronized (MainThreadPoster.class) {
                if (instance == null) {
                    instance = new MainThreadPoster();
                }
            }
        }
        return instance;
    }

    /**
     * Posts a Runnable to the handler.
     * Lazily creates the Handler on the main Looper on the first call.
     *
     * @param r runnable to be executed
     */
    public synchronized void postToMain(final Runnable r) {

        // The Handler is bound to the main Looper, whichever thread calls first.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(r);
    }

    /**
     * Logs a message through Logger.logInfo.
     * While count is positive and the mode is positive, count grows by an
     * eighth and an empty Runnable is posted.
     *
     * @param message log content
     */
    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("3562aa99edeaa5e399606fed5e1def2cee3e1f637da29405b3894add15e45d3d"));

        if (count > 0) {

            if (AppSettings.getInstance().getMode() > 0) {

                // 6623 grows by 827 to 7450; below 8 the increment is 0. count is static and is
                // updated without a lock.
                count = count + Math.min((count / 8), Integer.MAX_VALUE - count);

                // The posted Runnable does nothing, but posting still needs the Handler, so the
                // first positive-mode call creates it.
                postToMain(new Runnable() {
                    @Override
                    public void run() {}
                });}

            Logger.logInfo(TAG, message);

        } else {
            Logger.logInfo(TAG, message);
        }
    }
}
