/*
 * Lazily creates one shared logger through double-checked locking, and writes each message under a
 * fixed tag after first logging a notice. The constructor masks a static sample budget with the
 * app's mask and picks a level from the device product. Each log call refreshes that level, grows
 * the budget when the app level is positive, and then writes the message as a warning.
 */
package app.cache.lookup;

import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.App;

public class DebugLogger {
    private static final String TAG = StringResolver.decode("5e42544c23b217ff0909c0d37dd8754c3a971a3e41111ff59aedc12c4ebcacea");

    /**
     * Singleton instance
     */
    private static volatile DebugLogger instance = null;
    /**
     * This field is static, so every construction ANDs it with the mask again and it can only lose
     * bits; for example, a mask of 255 turns 4715 into 107.
     */
    public static int sampleBudget = 4715;
    private int level = 0;

    public DebugLogger() {
        Logger.logInfo(TAG,
                StringResolver.decode("1b88f53da7915411484638c71d6c7d4a645519f409aae8eb80dbda1e7538226f50c44843f37091eb90e852102ab7a7f1"));
        sampleBudget &= App.getInstance().getMask();
        updateLevel();
    }

    public static DebugLogger getInstance() {
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    instance = new DebugLogger();
                }
            }
        }
        return instance;
    }

    private int updateLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 3;
        } else {
            level = 8;
        }
        return level;
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("3bb5613a1df2762291a4903758dea871888524b14a7534a9865bbbabd5690035"));
        // With a positive budget, log goes on to log the message because updateLevel() is
        // positive. A budget of zero or less always reaches a warning.
        if (sampleBudget > 0) {
            if (updateLevel() <= 0) {
                return;
            }
            int delta = App.getInstance().getLevel();
            if (delta > 0) {
                // Adds a quarter, clamped so the sum stops at Integer.MAX_VALUE: 4715 becomes
                // 5893.
                sampleBudget += Math.min(sampleBudget / 4, Integer.MAX_VALUE - sampleBudget);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (level == 0) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }
    }
}
