/*
 * Lazily creates one shared gate that picks the log level for each request from a mutable budget
 * and values read from AppContext. The constructor masks retryBudget with the AppContext level and
 * then sets level. While the budget is positive, logRequest logs a notice. When the AppContext
 * mode is positive it also grows the budget and posts a re-application of level to the main thread
 * through postToMain. Once the budget is zero or negative, the level is chosen from mixCounter,
 * the session bits and a level-to-mode comparison. Only postToMain is synchronized; the other
 * fields are read and written without locking.
 */
package app.cache.policy2;

import android.os.Handler;
import android.os.Looper;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppContext;

public class ActionGate {

    private static final String TAG = StringResolver.decode("2f66224003e0e6c4268f4afe8b73ec2c58a354f42e10705608ebcccfe5c17353");

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed gate.
     */
    private static volatile ActionGate instance = null;
    /**
     * Static, so every instance and caller shares the last value written by mixCounter.
     */
    public static int lastValue = 0;
    private Handler handler = null;

    // constants
    public final int MODE_ONE = 1;
    public final int MODE_TWO = 2;
    public final int MODE_THREE = 3;
    public final int MODE_FOUR = 4;
    public final int MODE_FIVE = 5;
    public final int MODE_SINGLE = MODE_ONE;
    public final int MODE_QUAD = MODE_FOUR;

    public int level = 0;
    public int retryBudget = 1409;

    public ActionGate() {
        Logger.logNotice(TAG,
                StringResolver.decode("549c222cd268a506d6d14423863d8e38c7677e5f2587694e82be71cc41df0a6a218a167981c1b659bf84bbcbf764c721"));
        // The AND keeps only bits set in both values: 1409 is binary 10110000001, so level 7
        // leaves 1, while level 6 leaves 0 and sends every logRequest to the else branch.
        retryBudget &= AppContext.getInstance().getLevel();
        int val = AppContext.getInstance().getMode();
        setLevel(val);
    }

    public static void applyLevel(ActionGate gate, int val) {
        gate.setLevel(val);
    }

    private int getLevel() {
        return level;
    }

    private void setLevel(int val) {
        if (val > 0) {
            level = MODE_FIVE;
        } else
            level = MODE_FIVE;
    }

    public static ActionGate getInstance() {
        if (instance == null) {
            synchronized (ActionGate.class) {
                if (instance == null) {
                    instance = new ActionGate();
                }
            }
        }
        return instance;
    }

    /**
     * The Handler binds to the main Looper, whichever thread posts first. The method is
     * synchronized so racing callers can't create two handlers.
     */
    public synchronized void postToMain(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public void logRequest(String message) {
        Logger.logNotice(TAG, StringResolver.decode("7e41d770a0c1473c94d7862db1e03a5d4cad1d9a746e6ad3"));
        if (retryBudget > 0) {
            int mode = AppContext.getInstance().getMode();
            if (mode > 0) {
                // Adds half the budget, clamped so the sum cannot pass Integer.MAX_VALUE; 4
                // becomes 6, but 1 stays 1 because 1 / 2 is 0 in integer division.
                retryBudget += Math.min((retryBudget / 2), Integer.MAX_VALUE - retryBudget);
                // The mode is read when the runnable runs on the main thread, not when it is
                // posted, so it may differ from the mode checked above.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        ActionGate.applyLevel(ActionGate.this, AppContext.getInstance().getMode());
                    }
                };
                postToMain(r);
            }
            Logger.logNotice(TAG, message);
        } else {
            // The result is either at least 4 or the fallback 2, so it is never negative here.
            int val = mixCounter(AppContext.getInstance().getMode(), MODE_TWO);
            if (val < 0) {
                Logger.logNotice(TAG, message);
            } else {
                int session = AppContext.getInstance().getSessionCount();
                if (hasBadFlags(session)) {
                    Logger.logNotice(TAG, message);
                } else if (getLevel() == AppContext.getInstance().getMode()) {
                    Logger.logInfo(TAG, message);
                } else {
                    Logger.logNotice(TAG, message);
                }
            }
        }
    }

    private boolean hasBadFlags(int session) {
        // The result is true exactly when bit 1, 2 or 4 of session is set.
        return (session & 1) > 0 || (session & 2) > 0 || (session & 4) > 0;
    }

    /**
     * Stores the event count plus val in the shared lastValue, and any sum below 4 is replaced by
     * fallback. For example, a count of 1 with val 2 gives 3, which becomes fallback, while a
     * count of 5 with val 2 stays 7. A sum that overflows wraps negative and so also becomes
     * fallback.
     */
    public int mixCounter(int val, int fallback) {
        lastValue = SettingsSnapshot.getEventCount() + val;
        if (lastValue < 4) {
            lastValue = fallback;
        }
        return lastValue;
    }
}
