/*
 * A lazily created singleton that logs messages and, while its count is positive and the
 * application mode is positive, grows the count by half and queues a task on the main thread. When
 * the count is not positive, the level depends on a value derived from the application scale.
 */
package app.cache2;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Dispatcher {

    private static final String TAG = StringResolver.decode("529f90ff29439dfa59ee987e62de9c7df22a499a15cb9c93bb1668958475e301");
    private static volatile Dispatcher instance = null;

    public int count = 9177;
    public double ratio = 97.18;

    /**
     * Created only on the first post. postTask is synchronized, so two threads cannot both create
     * it.
     */
    private Handler handler = null;

    public Dispatcher() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("39b521b49be4e6f82df03383410de601c0eada72a3c081df2b264b6fc61982f41b1ad4596569b7278e38f863d8b0bcd0"));
        count &= (MainApplication.getInstance().getMask());
    }

    // The handler is created lazily on the first post.
    private synchronized void postTask(Runnable runnable) {
        // Bound to the main looper, so posted tasks run on the main thread no matter which thread
        // calls log.
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    public static Dispatcher getInstance() {
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("2a312f568a812c0ae9b3a37dcaa79636d54ebdddfa630640dd35e5087e679e9c"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Half growth: 9177 becomes 9177 + 4588 = 13765. Growth is capped at
                // Integer.MAX_VALUE.
                count += Math.min((count / 2), Integer.MAX_VALUE - count);
                this.postTask(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logNotice(TAG, message);
        } else if ((this.compute(MainApplication.getInstance().getScale())) != 19.74)
            Logger.logNotice(TAG, message);
        else
            Logger.logWarningNoThrow(TAG, message);
    }

    /**
     * a / a is 1 for a nonzero finite scale, so the result is about 25.62 plus the scale, for
     * example ≈ 26.62 for a scale of 1.0. A scale of 0 gives NaN, and NaN != 19.74 is true, so log
     * takes the notice branch.
     */
    private double compute(double a) {
        return ((a / a) + (24.62f) + MainApplication.getInstance().getScale());
    }

}
