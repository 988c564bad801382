/*
 * Routes messages to Logger levels and, while its budget grows, posts a task to the main thread
 * through a lazily made Handler. getInstance creates one shared instance lazily with
 * double-checked locking on the volatile field. The constructor masks the budget and resolves
 * state from the device product. log refreshes that state, and with a positive budget and a
 * positive AppSettings mode it grows the budget, posts an empty Runnable and logs a notice. With
 * budget at 0, it walks an if-else chain over the event count, the session count and state.
 */
package app.cache.pages.write;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class AsyncWriter {
    private static final String logTag = StringResolver.decode("157d14c033ea65f14c56d35b594b161223d12b009849a3d3497f67a56d0dccd6");
    private static volatile AsyncWriter instance = null;
    public static int counter = 0;
    public int budget = 5295;
    private Handler handler = null;
    public final int minLevel = 1;
    public final int midLevel = 2;
    public final int maxLevel = 4;
    private int state = 0;

    public AsyncWriter() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("3fdf00c8169d67a2c1b790717fe50e992647c5e8ae700b4b51a3b2473f071d5e50f7f4b70d1f67a2cecf0d16f9d497c8"));
        // Keeps only the bits shared with the level, so budget ends between 0 and 5295. For
        // example, a level of 7 gives 7.
        this.budget &= AppSettings.getInstance().getLevel();
        this.state = this.resolveState();
    }

    public static AsyncWriter getInstance() {
        if (instance == null) {
            synchronized (AsyncWriter.class) {
                if (instance == null) {
                    instance = new AsyncWriter();
                }
            }
        }
        return instance;
    }

    private int updateCounter(int state, int limit) {
        // Overwrites the static counter with the event count plus state. Any value above 5 becomes
        // limit; for example, 4 + 3 = 7 becomes 2.
        counter = AppHelper.getEventCount() + state;

        if (counter > 5) {
            counter = limit;
        }
        return counter;
    }

    /**
     * synchronized so two threads cannot each create a Handler. The Handler binds to the main
     * Looper, whichever thread first calls this; tasks run there whichever thread posts them.
     */
    private synchronized void postTask(Runnable runnable) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(runnable);
    }

    public int resolveState() {

        // state becomes 5 on a matching product and 4 otherwise, and the field is rewritten on
        // each call.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.state = 5;
        } else {
            this.state = 4;
        }

        return this.state;

    }

    public void log(String message) {
        String tag = logTag;

        Logger.logInfo(tag, StringResolver.decode("52caa7d46d8e94858e36a576fa827c7ea9a430d12cbfed03b5c183eb62439ab4"));

        if (this.budget > 0) {
            // Any positive state goes on to grow the budget, post a task and log the message.
            if (this.resolveState() <= 0) {
                return;
            }

            if (AppSettings.getInstance().getMode() > 0) {
                // Grows budget by half, up to Integer.MAX_VALUE. For example, 7 becomes 7 + 3 =
                // 10.
                this.budget += Math.min(this.budget / 2, Integer.MAX_VALUE - this.budget);
                // The Runnable has an empty body. It runs later on the main thread, not inside
                // this call.
                this.postTask(new Runnable() {
                    @Override
                    public void run() {
                        // Empty
                    }
                });
            }
            Logger.logNotice(tag, message);
        } else if (this.updateCounter(AppSettings.getInstance().getMode(), 2) < 0) {
            Logger.logInfo(tag, message);
        } else if (this.checkFlags(AppSettings.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            // state holds the last value from resolveState, set by the constructor or by an
            // earlier log call.
            if (this.state > 0) {
                Logger.logInfo(tag, message);
            } else {
                Logger.logWarningNoThrow(tag, message);
            }
        }
    }

    /**
     * True when the 1, 2 or 4 bit is set; e.g. 3 and 4 give true, 8 gives false.
     */
    private boolean checkFlags(int state) {
        if ((state & 1) > 0 || (state & 2) > 0) {
            return true;
        }

        return (state & 4) > 0;
    }
}
