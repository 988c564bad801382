/*
 * Keeps one lazily made logger whose limit starts as 7394 ANDed with the application level, so it
 * begins between 0 and 7394. While limit is positive, logWarning logs at warning. When mode is
 * also positive, it raises limit by a quarter and queues a setLevel call on the main thread. When
 * limit is zero, messages go to info. The level field is set by setLevel, both from the
 * constructor and from that queued task.
 */
package codec.lzw;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class HandlerLogger {
    private static volatile HandlerLogger instance = null;
    private static final String TAG = StringResolver.decode("26b81a46365f88027106c8c100134a33a171aa22eec58f8a826eb502534a3856");
    public int level = 0;
    private Handler handler = null;
    public final int stateOne = 1;
    public final int stateSeven = 7;
    public final int stateTwo = 2;
    public final int stateThree = 3;
    public final int stateFour = 4;

    public int limit = 7394;

    public HandlerLogger() {
        Logger.logInfo(TAG, StringResolver.decode("2e30d55480da06eccaf775b0ecd1a37c5ec59477ba667911fb65d63803c56957f88a267019e886ffddba2b92eff6cede"));
        limit &= MainApplication.getInstance().getLevel();
        setLevel(MainApplication.getInstance().getMode());
    }

    /**
     * Double-checked locking: the volatile field publishes the built object, and the inner null
     * test stops a second construction.
     */
    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) instance = new HandlerLogger();
            }
        }
        return instance;
    }

    private int getLevel() { return level; }

    private synchronized void post(Runnable task) {
        // The Handler is bound to the main Looper, so the first post may come from any thread.
        if (handler == null) { handler = new Handler(Looper.getMainLooper()); }
        handler.post(task);
    }

    /**
     * Every candidate, negative or not, leaves level at stateSeven (7).
     */
    public void setLevel(int candidate) { if (candidate < 0) { level = stateSeven; } else { level = stateSeven; } }

    public void logWarning(String message) {
        Logger.logInfo(TAG, StringResolver.decode("3258634ecefcdf21803b4a640ab3d427935adb18213654f45614e0852ef72f0c"));
        // Example: limit 40 and mode 2 give 40 + min(10, MAX-40) = 50; the min stops the sum
        // passing Integer.MAX_VALUE.
        if (limit > 0) { if (MainApplication.getInstance().getMode() > 0) { limit += Math.min((limit / 4), Integer.MAX_VALUE - limit); post(new Runnable() { @Override public void run() {
            // The task runs later on the main thread and reads the mode at that time, not when it
            // was posted.
            setLevel(MainApplication.getInstance().getMode()); } }); } Logger.logWarningNoThrow(TAG, message); }
        else if (getLevel() == MainApplication.getInstance().getMode()) { Logger.logInfo(TAG, message); }
        else { Logger.logInfo(TAG, message); }
    }
}
