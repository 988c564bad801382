/*
 * Keeps one lazily built logger that routes each message through Logger at a level picked from a
 * per-instance budget, the configured mode, the event count and the session count. While budget is
 * positive, log grows it by a quarter when the mode is positive, posts an empty task to the main
 * thread and logs a warning. Once budget is zero, computeDeadline and isThrottled choose between
 * notice, warning and info.
 */
package app.logging.writers;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

public class ThrottledHandlerLogger {
    private static final String tag = LookupStrings.decode("5fcf541317c997d48142715c06effe77e3011629cd07d9d0019005ad53915233");
    private static volatile ThrottledHandlerLogger instance = null;

    public final int levelOne = 1;
    public final int levelTwo = 2;
    public final int levelFour = 4;
    public final String label = LookupStrings.decode("080d6f5b24f83796a35fa41289275e2844336571b2140b2ea02cc9c0baab53df4e50238273e60422b980262fcca48463c9e6b457832683cb19511ae48b5cc544b0e5ab465263c288");
    /**
     * Per instance; the constructor ANDs it with the configured level, so it ends between 0 and
     * 5935, e.g. level 7 gives 7 because 5935 ends in binary 111.
     */
    private int budget = 5935;
    /**
     * Static, so every instance overwrites the same value on each call to computeDeadline.
     */
    public static int deadline = 0;

    private String selected;
    private Handler handler = null;

    public ThrottledHandlerLogger() {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("35d59662d5618f0b8d614b9e0145fc5f60de388ab0fb6d7980ec4e6e29dfcca67d53198c975da2d33024caed3293888e"));
        budget &= AppConfig.getInstance().getLevel();
        selectTag(AppConfig.getInstance().getMode());
    }

    public static ThrottledHandlerLogger getInstance() {
        ThrottledHandlerLogger localRef = instance;
        if (localRef == null) {
            synchronized (ThrottledHandlerLogger.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new ThrottledHandlerLogger();
                }
            }
        }
        return localRef;
    }

    /**
     * Returns fallback when offset plus the event count is positive, else that sum itself, which
     * is then 0 or negative; e.g. offset 1 and count 5 give 2, while offset -3 and count 1 give
     * -2.
     */
    private int computeDeadline(int offset, int fallback) {
        int now = AppHelper.getEventCount();
        deadline = offset + now;
        if (deadline > 0) {
            deadline = fallback;
        }
        return deadline;
    }

    /**
     * Synchronized, so only one Handler is created. The Handler binds to the main Looper, so the
     * first caller may run on any thread, and every post lands on the main thread.
     */
    private synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public void selectTag(int mode) {
        if (mode == 1) {
            selected = label;
        } else {
            selected = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(final String message) {
        String logSnapshot = tag;
        Logger.logWarningNoThrow(logSnapshot, LookupStrings.decode("1896ffb3100d907c4513f7c96557facc309ab43cab72596c"));

        if (budget > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Integer division adds a quarter, e.g. 5935 becomes 7418, and the min stops the
                // sum at Integer.MAX_VALUE.
                budget = budget + Math.min((budget / 4), Integer.MAX_VALUE - budget);
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(logSnapshot, message);
        } else if (computeDeadline(AppConfig.getInstance().getMode(), 2) < 0) {
            Logger.logNotice(logSnapshot, message);
        } else if (isThrottled(AppConfig.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(logSnapshot, message);
        } else if (selected.isEmpty()) {
            Logger.logInfo(logSnapshot, message);
        } else {
            Logger.logInfo(logSnapshot, message);
        }
    }

    public boolean isThrottled(int sessionCount) {
        // Bit values 1, 2 and 4 decide: 1 to 7 are throttled, while 0 and 8 are not.
        return (sessionCount & 1) > 0 || (sessionCount & 2) > 0 || (sessionCount & 4) > 0;
    }
}
