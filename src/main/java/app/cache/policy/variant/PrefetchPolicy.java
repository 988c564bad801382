/*
 * Logs a caller's message after a fixed warning line, at warning while the static budget is
 * positive and at notice once it is zero. On the positive path with a positive settings mode, it
 * also grows the budget and posts an empty task through a lazily created main-thread Handler.
 * getInstance builds one shared instance under double-checked locking. Its constructor masks the
 * budget with the settings level and picks the target string from the settings mode.
 */
package app.cache.policy.variant;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class PrefetchPolicy {
    private static final String tag = LookupStrings.decode("73751957d173d34082d0b7459346d8f30dbc5aac15b7fd606deba76aea7dab02");
    private static volatile PrefetchPolicy instance = null;

    public Handler handler = null;

    public final String defaultName = LookupStrings.decode("3900afc08f0498e3761e2cf29935b2f92f6130efaea74220ca022d034c954b0e");

    /**
     * Static, so every instance shares it, and each constructor call masks it again.
     */
    private static int budget = 8264;

    private String target;

    public PrefetchPolicy() {
        Logger.logNotice(tag, LookupStrings.decode("3842a3354d4a0c13d58ecb9fb78e39bce60797b4a52865f7913cb10545604a5971392cc3479e20c465656c33c3c34b92"));
        // 8264 is 8192 + 64 + 8, so a level of 8 keeps 8 while a level of 7 leaves 0.
        budget &= AppSettings.getInstance().getLevel();
        chooseTarget(AppSettings.getInstance().getMode());
    }

    public static PrefetchPolicy getInstance() {
        if (instance == null) {
            synchronized (PrefetchPolicy.class) {
                if (instance == null) {
                    instance = new PrefetchPolicy();
                }
            }
        }
        return instance;
    }

    public void logEntry(String msg) {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("055b247c6c9a57802b0a08bd1b8559b9c49cfd0f0e821221"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Half growth, capped at Integer.MAX_VALUE: 8 becomes 12.
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);

                // The posted task is empty. Its only effect is creating the handler, bound to the
                // main Looper, on the first call.
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(tag, msg);
        } else {
            // Both outcomes log at notice, whatever the target string holds.
            if (!target.isEmpty()) {
                Logger.logNotice(tag, msg);
            } else {
                Logger.logNotice(tag, msg);
            }
        }
    }

    /**
     * A settings mode of 1 picks defaultName. Every other mode picks another looked-up string.
     */
    private void chooseTarget(int value) {
        if (value == 1) {
            target = defaultName;
        } else {
            target = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Synchronized on the instance, so concurrent first calls create a single Handler. post queues
     * the task on the main thread's message queue, and the boolean it returns is ignored.
     */
    private synchronized void postOnHandler(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(task);
    }
}
