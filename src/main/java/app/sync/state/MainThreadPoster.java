/*
 * A lazily created singleton that holds a main-looper Handler, made on first use, and logs
 * messages at a level chosen from the static seed and a score. The constructor masks seed with the
 * application level. log writes a fixed notice first. While seed is positive the message goes out
 * as a notice, and when the mode is positive seed grows by half and an empty task is posted.
 * Otherwise a score below 12.33 gives a notice and anything else gives info.
 */
package app.sync.state;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class MainThreadPoster {
    private static final String TAG = StringResolver.decode("0e0ce7dcffd5151ef5a22752726f938630d1f8c2736127c1c6d13c4772966253");
    private static volatile MainThreadPoster instance = null;
    public Handler handler = null;
    /**
     * Public and static, so it is shared across instances; the constructor narrows it and log
     * grows it.
     */
    public static int seed = 2662;
    private static double threshold = 54.28;

    /**
     * log passes the scale as p, so the score works out to three times the scale plus about 7.02;
     * a scale of 1.0 gives about 10.02, below 12.33, so the message is a notice.
     */
    private double computeScore(double p) { return p + p + 7.019999980926514 + MainApplication.getInstance().getScale(); }

    public static MainThreadPoster getInstance() {
        if (instance == null) {
            synchronized (MainThreadPoster.class) {
                if (instance == null) instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public MainThreadPoster() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("229a1fe86260c52194c1b939850404a2d0e589aa6f78afd751e178d66031ecbda9fb7d39d19f0291f7df0c4b1dcbb43a"));
        // A level of 0 clears seed, so every later message goes through the score check.
        seed &= MainApplication.getInstance().getLevel();
    }

    // Публикует задачу через лениво созданный Handler
    public synchronized void post(Runnable task) {
        // The Handler is bound to the main Looper on the first post, whatever thread makes it;
        // later posts reuse it.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public void log(String message) {
        String msg = StringResolver.decode("3476a71834d1ad870e31c68e23faae1dd9cd1294adc7d9a4a3312afd8ef37531");
        Logger.logNotice(TAG, msg);
        if (seed > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows seed by half, capped at Integer.MAX_VALUE; 2662 becomes 2662 + 1331 =
                // 3993.
                seed += Math.min((seed / 2), Integer.MAX_VALUE - seed);
                // The task does nothing; on the first post it also causes the Handler to be
                // created.
                post(new Runnable() { @Override public void run() {} });
            }
            Logger.logNotice(TAG, message);
        } else if (computeScore(MainApplication.getInstance().getScale()) < 12.33) {
            Logger.logNotice(TAG, message);
        } else Logger.logInfo(TAG, message);
    }
}
