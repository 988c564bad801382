/*
 * Sends each message to the shared Logger through one lazily created instance, choosing the level
 * from delay, a static call count and the application mode. Construction ANDs delay with the
 * application level and sets level. While delay is positive, log writes a notice; in a positive
 * application mode it also grows delay and posts main-thread work that bumps the count and
 * reapplies the level. With delay at zero, the count and level pick warning, notice or info.
 */
package app.io.loader;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ThrottledLogger {


    private static final String LOG_TAG = StringResolver.decode("48d1f37d3f4788ebc18c9ae03a2593acd3ca6ae8f9a3aea2c9b13f2f2edc8f2c");
    private static volatile ThrottledLogger instance = null;

    /**
     * Starts at 5244 and is ANDed with the application level in the constructor; log only compares
     * it with zero and grows it.
     */
    private int delay = 5244;
    public static int callCount = 0;
    public Handler handler = null;
    public int level = 0;

    public final int VERBOSE = 7;
    public final int DEBUG = 2;
    public final int INFO = 3;
    public final int WARN = 16;
    public final int ERROR = 32;
    public final int FATAL = 64;
    public final int TRACE = 128;
    public final int NOTICE = 256;
    public final int ALERT = 512;


    private int passThrough(int i) {
        return i;
    }

    public ThrottledLogger() {

        Logger.logInfo(LOG_TAG, StringResolver.decode("696370d118b8a3550cdc03febda3956c9680af4fc06b4ede58a8c9e4025fdd994549ee9c5993db553b51c02eedb8711f"));
        delay &= MainApplication.getInstance().getLevel();
        setLevel(MainApplication.getInstance().getMode());
    }

    /**
     * Static entry the posted Runnable uses to reapply the level from the current application
     * mode.
     */
    public static void applyLevel(ThrottledLogger throttledLogger, int level) { throttledLogger.setLevel (level) ; }

    /**
     * The Handler is created lazily on the first post and is bound to the main Looper, whichever
     * thread makes that call.
     */
    private synchronized void post(Runnable command) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(command);
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }


    public int getLevel() {
        return level;
    }

    public void incrementCallCount() { callCount ++ ; }


    /**
     * Level becomes VERBOSE, 7, for any argument.
     */
    private void setLevel(int i) {
        if (i > 0) {
            level = VERBOSE;
        } else {
            level = VERBOSE;
        }
    }




    public void log(String message) {

        String TAG = LOG_TAG;
        Logger.logWarningNoThrow(LOG_TAG, StringResolver.decode("583c47c1bcfa7c5e7de789636d7bcd93726d4cf001651f51"));
        
        incrementCallCount();
        
        if (delay > 0) {

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows delay by an eighth, capped at Integer.MAX_VALUE; 5244 becomes 5899.
                delay += Math.min(delay/8, Integer.MAX_VALUE - delay);
                // The Runnable runs later on the main Looper, so its count increment and level
                // reset come after this call has logged.
                post(new Runnable() {
                    @Override
                    public void run() {
                        incrementCallCount();
                        applyLevel(ThrottledLogger.this, MainApplication.getInstance().getMode());
                    }
                });
            }

            Logger.logNotice(TAG, message);

        } else {

            // callCount already includes this call, so with application mode 2 the first call, at
            // count 1, logs a warning here.
            if (callCount < MainApplication.getInstance().getMode()) {
                Logger.logWarningNoThrow(TAG, message);
            } else if (getLevel() != MainApplication.getInstance().getMode()) {
                Logger.logNotice(TAG, message);
            } else {
                if (passThrough(MainApplication.getInstance().getLevel()) < 0) {
                    Logger.logNotice(TAG, message);
                } else {
                    Logger.logInfo(TAG, message);
                }
            }
        }
    }
}
