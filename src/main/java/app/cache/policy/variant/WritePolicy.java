/*
 * Logs a fixed notice and then the caller's message, at warning while the static budget is
 * positive and at notice or info once it is zero. On the positive path with a positive settings
 * mode, it grows the budget by a quarter and posts an empty task to a lazily created main-thread
 * Handler. On the zero path, computeLevel adds the settings mode to the SettingsSnapshot event
 * count, and a negative sum picks notice.
 */
package app.cache.policy.variant;

import android.os.Handler;
import android.os.Looper;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class WritePolicy {
    private static final String tag = LookupStrings.decode("6c2f9ac5067ac8fd53fe46485630a1c711c04c5d830e4576c31a96c023506cc6");
    private static volatile WritePolicy instance = null;

    public Handler handler = null;

    /**
     * Static, so every instance shares it, and each constructor call masks it again.
     */
    private static int budget = 8706;

    private int pending = 0;

    public WritePolicy() {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("493ae09a95c593fbcc60ce6451c7061421a9e91561a6af1ecf022796aa68142a1ff09bfae0eb7c425f02598b85fd4ba7"));
        // 8706 is 8192 + 512 + 2, so a level of 2 keeps 2 and a level of 1 leaves 0.
        budget &= AppSettings.getInstance().getLevel();
    }

    public static WritePolicy getInstance() {
        if (instance == null) {
            synchronized (WritePolicy.class) {
                if (instance == null) {
                    instance = new WritePolicy();
                }
            }
        }
        return instance;
    }

    public void logEntry(String msg) {
        Logger.logNotice(tag, LookupStrings.decode("459969983ea7832cb2dab50ec12a63f409083cdc41d8bf1953bf5ba15b760050"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Quarter growth, capped at Integer.MAX_VALUE: 8706 becomes 10882.
                budget += Math.min((budget / 4), Integer.MAX_VALUE - budget);

                // The posted task is empty. It only forces lazy creation of the handler, bound to
                // the main Looper.
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(tag, msg);
        } else {
            // The result is negative only when the settings mode plus the event count is negative.
            // For example, mode -5 with 1 event gives -4 and logs at notice; anything else logs at
            // info.
            if (computeLevel(AppSettings.getInstance().getMode(), 9) < 0) {
                Logger.logNotice(tag, msg);
            } else {
                Logger.logInfo(tag, msg);
            }
        }
    }

    /**
     * Stores the sum in pending and returns it, replacing any sum above 7 with value. Mode 2 with
     * 3 events gives 5, while mode 2 with 10 events gives 12, which becomes value. The int
     * addition wraps on overflow.
     */
    private int computeLevel(int mode, int value) {
        pending = (mode + SettingsSnapshot.getEventCount());

        if (pending > 7) {
            pending = value;
        }

        return pending;
    }

    /**
     * Synchronized on the instance, so concurrent first calls create a single Handler bound to the
     * main Looper.
     */
    private synchronized void postOnHandler(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(task);
    }
}
