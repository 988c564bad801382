package app.cache.pages2;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Process-wide singleton that picks a log level for each message from the budget, hit count and
 * current settings.
 */
public class PageCache {

    private static final String TAG = StringResolver.decode("705883f3d56d0ba7f7cd8fb1088032470136bc9774a180ffb9813c09012b6bcc");

    private static volatile PageCache instance = null;

    /**
     * Static and shared, so the constructor's masking and every growth step act on one value.
     */
    public static int budget = 9725;
    private int lastValue = 0;
    private int hits = 0;
    public double ratio = 54.17;

    public final int LEVEL_LOW = 1;
    public final int LEVEL_MID = 2;
    public final int LEVEL_HIGH = 4;
    private int state = 0;
    public final int SIZE_SMALL = 1;
    public final int SIZE_MEDIUM = 6;
    public final int SIZE_LARGE = 3;
    public final int BLOCK_SIZE = 16;
    public final int BLOCK_LARGE = 32;
    public final int BLOCK_XL = 64;
    public final int MAX_ITEMS = 128;
    public final int MAX_BYTES = 256;
    public final int MAX_BLOCK = 512;

    public PageCache() {
        Logger.logWarningNoThrow(TAG,
                StringResolver.decode("6b47dbbe9109980fd4483877beb44dd1efdf703b367e7cc15e2987a5231ef2dc74c82bdde12bb83ac8f25aa661b8cc57"));

        // Masking with the settings level can only clear bits of the shared budget: 9725 & 3 is 1
        // and 9725 & 2 is 0. A result of 0 sends every later message past the first branch.
        budget &= AppSettings.getInstance().getLevel();

        setState(AppSettings.getInstance().getMode());
    }

    private int getState() {
        return this.state;
    }

    /**
     * Double-checked locking; the volatile field makes a non-null read see a fully built instance.
     */
    public static PageCache getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (PageCache.class) {
            if (instance == null) {
                instance = new PageCache();
            }
        }

        return instance;
    }

    public void setState(int i) {
        if (i > 0) {
            this.state = 6;
        } else {
            this.state = 6;
        }
    }

    public double scale(double y) {
        return (y / y
                / 48.9F
                * AppSettings.getInstance().getScale());
    }


    public void logEvent(String message) {
        Logger.logWarningNoThrow(TAG,
                StringResolver.decode("754a03ce67ebbb1b8a7422c60ae22b008a64e47243b5850df67f44c83985c971"));

        // Counted before branching, so the hits test below includes this call.
        recordHit();

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Integer division means small budgets never grow: 1 stays 1, 8 becomes 10. Growth
                // saturates at Integer.MAX_VALUE, so the budget stays positive.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(TAG, message);
        } else if (checkThreshold(AppSettings.getInstance().getMode(), 5) < 0) {
            Logger.logInfo(TAG, message);
        } else if (hits < AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (scale(AppSettings.getInstance().getScale()) == 10.67) {
            Logger.logInfo(TAG, message);
        } else if (hasFlag(AppSettings.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (getState() != AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (identity(AppSettings.getInstance().getLevel()) < 0) {
            Logger.logNotice(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }

    /**
     * Stores event count plus x in lastValue, and replaces sums below 3 with fallback: a count of
     * 0 and x of 1 gives 1, which becomes 5.
     */
    public int checkThreshold(int x, int fallback) {
        lastValue = AppHelper.getEventCount() + x;
        if (lastValue < 3) {
            lastValue = fallback;
        }
        return lastValue;
    }
    public void recordHit() {
        hits++;
    }

    private boolean hasFlag(int flags) {
        return (flags & 1) > 0 || (flags & 2) > 0 || (flags & 4) > 0;
    }

    private int identity(int x) { return x; }
}
