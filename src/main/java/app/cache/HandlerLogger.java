/*
 * Singleton logger that sends each event to a Logger call picked by a budget, which the app level
 * masks at construction. While the budget is positive and the app mode is above zero, each call
 * grows the budget by half and posts a task to a handler on the main looper. A spent budget sends
 * events to the warning call.
 */
package app.cache;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

public class HandlerLogger {
    private static final String logTag = LookupStrings.decode("76834775d671b72d701747b5ad128ecf47b1f054d28ed5f704933c37f4b7b565");
    private static volatile HandlerLogger instance = null;
    /**
     * Static, so all instances share it, and each construction ANDs it with the current level
     * again. Level 4 turns 7635 into 0, so every later call takes the warning branch.
     */
    public static int budget = 7635;

    private Handler handler = null;

    public HandlerLogger() {
        Logger.logNotice(logTag, LookupStrings.decode("700abae087bdc3f8fecf6913e4df917ebc12adb35580a68dd64012a75caf5e0212131b7ad6c078ad28c126c7566aef65"));
        budget &= AppState.getInstance().getLevel();
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    private synchronized void post(Runnable runnable) {
        // The Handler binds to the main Looper, so the first post may come from any thread.
        // Later posts reuse that handler.
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    public void log(String logEvent) {
        Logger.logInfo(logTag, LookupStrings.decode("71217cba62531bc68724ac569ea333ad914f6a79ae3d261d"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // The addition stops at Integer.MAX_VALUE. A budget of 1 stays at 1, because 1/2
                // is 0.
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logNotice(logTag, logEvent);
        } else {
            Logger.logWarningNoThrow(logTag, logEvent);
        }
    }
}
