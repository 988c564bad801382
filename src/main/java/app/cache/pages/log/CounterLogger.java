package app.cache.pages.log;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class CounterLogger {

    private static final String TAG = StringResolver.decode("3b8f77ed85384dba04f5cc06ab313732ed1508a5310560c1b5f9a38f8bcb078a");

    private static volatile CounterLogger instance = null;
    private static int budget = 8831;
    public int threshold = 0;
    public final int LEVEL_FIXED = 5;
    private int level = 0;
    public final int LEVEL_LIMIT = 3;
    public final int LEVEL_STEP = 4;
    /**
     * Static, so all instances share one count, and it is incremented before branching.
     */
    private static int totalCount = 0;

    public CounterLogger() {
        Logger.logWarningNoThrow(TAG,
                StringResolver.decode("37f051c57552a189013058fe8bdecbd35a4a06a27f62b4ab7bf798c722b0351b04c1f1d1b0d60d7ee081c328b5ac87c2"));

        // 8831 & 7 is 7, so any level from 1 to 7 leaves that nonzero value.
        budget &= AppSettings.getInstance().getLevel();

        setLevel(AppSettings.getInstance().getMode());
    }

    private void setLevel(int i) {
        if (i > 0) {
            this.level = this.LEVEL_FIXED;
        } else {
            this.level = this.LEVEL_FIXED;
        }

    }

    /**
     * Stores event count plus x, and replaces sums below 2 with fallback: a count of 0 and x of 1
     * gives 1, which becomes 9.
     */
    private int checkThreshold(int x, int fallback) {
        threshold = AppHelper.getEventCount() + x;
        if (threshold < 2) {
            threshold = fallback;
        }
        return threshold;
    }

    public static CounterLogger getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (CounterLogger.class) {
            if (instance == null) {
                instance = new CounterLogger();
            }
        }
        return instance;
    }

    public int getLevel() {
        return this.level;
    }

    public void logEvent(String message) {
        Logger.logInfo(TAG,
                StringResolver.decode("0f7ee3285a712c0319554408792ed7558e53737f59a3afaf4909692c32978536"));

        recordHit();

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by an eighth: 7 stays 7, 16 becomes 18.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(TAG, message);
        } else if (checkThreshold(AppSettings.getInstance().getMode(), 9) > 0) {
            Logger.logNotice(TAG, message);
        } else if (totalCount < AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (getLevel() == AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }
    }

    public void recordHit() {
        totalCount++;
    }
}
