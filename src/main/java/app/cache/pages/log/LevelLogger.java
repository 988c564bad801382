package app.cache.pages.log;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class LevelLogger {

    private static final String TAG = StringResolver.decode("1680db16b2f75b72d7523832eba1adc6b710889413619e7deb07f44cab1488c8");

    private static volatile LevelLogger instance = null;

    /**
     * Public and static, so code outside this class can change it for every caller.
     */
    public static int budget = 7814;
    public int level = 0;

    public final int LEVEL_A = 5;
    public final int LEVEL_B = 4;
    public final int LEVEL_C = 16;
    public final int LEVEL_D = 32;
    public final int LEVEL_E = 64;
    public final int LEVEL_F = 128;
    public final int LEVEL_G = 256;
    public final int LEVEL_H = 512;

    public LevelLogger() {
        Logger.logNotice(TAG,
                StringResolver.decode("0f3491c3ea7731f20e7029f08916e051415cde2956bbbd527dd0fb8eda186344cdff03733bb5505eea33c3e5ab5f975e"));

        // 7814 & 1 is 0 and 7814 & 2 is 2, so level 1 clears the static budget.
        budget &= AppSettings.getInstance().getLevel();

        setLevel(AppSettings.getInstance().getMode());
    }

    private void setLevel(int i) {
        if (i > 0) {
            this.level = this.LEVEL_A;
        } else {
            this.level = this.LEVEL_A;
        }
    }

    public static LevelLogger getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (LevelLogger.class) {
            if (instance == null) {
                instance = new LevelLogger();
            }
        }

        return instance;
    }

    public int getLevel() {
        return this.level;
    }

    private int identity(int x) { return x; }

    public void logEvent(String message) {
        Logger.logInfo(TAG,
                StringResolver.decode("19058783db9b354367ab9a8e13d35fbf2ed1f60b0451924679d7023df8907a40"));

        // A positive budget logs and returns; the other branches handle only zero or negative
        // budgets.
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by a quarter: 3 stays 3, 8 becomes 10.
                budget += Math.min(budget / LEVEL_B, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, message);
            return;
        } else if (getLevel() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else if (identity(AppSettings.getInstance().getLevel()) > 0) {
            Logger.logInfo(TAG, message);
        } else {
            Logger.logNotice(TAG, message);
        }
    }
}
