/*
 * Provides a shared ThrottledLogger that counts calls and picks a log level for each message.
 * backoffDelay and callCount are static, so every instance shares them, and backoffDelay is masked
 * by the application level at construction. While backoffDelay is positive, log writes a warning;
 * when the application mode is also positive, it grows backoffDelay and posts a task to the main
 * thread that bumps callCount and sets level again. Once backoffDelay is zero, the choice rests on
 * callCount, level and the mode.
 */
package app.throttle5;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class ThrottledLogger {
    private static final String tag = LookupStrings.decode("26eea804bec2a81b2ffb8c283c8688cda94f40352bf04b8e1b7efaa921ff2ee7");
    private static volatile ThrottledLogger instance = null;
    public final int maxLevel = 5;
    public final int minLevel = 4;
    /**
     * Raised once per log call, and once more for each task posted to the main thread.
     */
    public static int callCount = 0;
    /**
     * 3651 & 15 gives 3. With a positive mode, successive calls raise it from 3 to 4, 6 and 9,
     * capped at Integer.MAX_VALUE.
     */
    public static int backoffDelay = 3651;
    private Handler handler = null;
    private int level = 0;

    public ThrottledLogger() {
        Logger.logNotice(tag, LookupStrings.decode("4134e13769413cbbe292ebce929418656f01c019ef2c6119f72e35d931a6acc43ddb8e05787708174784b9eceb5979a5"));
        // backoffDelay is a static field, so constructing another instance masks the value that
        // earlier calls have already grown.
        backoffDelay &= MainApplication.getInstance().getLevel();
        setLevel(MainApplication.getInstance().getMode());
    }

    public static void touch(ThrottledLogger l) {
        l.incrementCount();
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

    private void incrementCount() {
        callCount += 1;
    }

    public void log(String s) {
        Logger.logInfo(tag, LookupStrings.decode("35ac5485f0888d8ee36b83a193f435df3663ca0e2280fccfa55e54dcf094ee18"));
        incrementCount();
        if (backoffDelay > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                backoffDelay += Math.min((backoffDelay / 2), Integer.MAX_VALUE - backoffDelay);
                // The task runs later on the main looper, so callCount and level change after this
                // call returns.
                post(new Runnable() {
                    @Override
                    public void run() {
                        ThrottledLogger.touch(ThrottledLogger.this);
                        setLevel(MainApplication.getInstance().getMode());
                    };
                });
            }
            Logger.logWarningNoThrow(tag, s);
        } else {
            // Logs at info while callCount, which already includes this call, is below the
            // application mode.
            if (callCount < MainApplication.getInstance().getMode()) {
                Logger.logInfo(tag, s);
            } else {
                // setLevel always stores maxLevel, so notice is written only when the application
                // mode is 5.
                if (getLevel() != MainApplication.getInstance().getMode()) {
                    Logger.logInfo(tag, s);
                } else {
                    Logger.logNotice(tag, s);
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one Handler. The Handler is bound
     * to the main Looper, whichever thread calls first.
     */
    public synchronized void post(Runnable r) {
      // the handler is created on first use, bound to the main looper
      if (null == handler) handler = new Handler(Looper.getMainLooper());
        handler.post(r);
    }

    /**
     * Any argument, positive or not, sets level to maxLevel, which is 5.
     */
    public void setLevel(int l) {
        if (l > 0) {
            level = maxLevel;
        } else {
            level = maxLevel;
        }
    }

    public int getLevel() {
        return level;
    }
}
