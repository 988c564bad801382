/*
 * Routes messages to Logger levels from a masked budget and a chain of checks on AppSettings
 * values and the AppHelper event count. getInstance creates one shared instance lazily with
 * double-checked locking on the volatile field. log first bumps the static counter, which all
 * instances share. While budget is positive, log grows the budget and logs at info. Otherwise it
 * tests updateCounter, then the counter against the mode, then the session count flags.
 */
package app.cache.pages.write;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class LevelWriter {
    private static final String logTag = StringResolver.decode("443342087d0544a73db4f62016e24be32ff070567cbb9a51e1906eecc975000d");
    private static volatile LevelWriter instance = null;
    public static int counter = 0;
    public int budget = 9133;
    private int calls = 0;
    public final int minLevel = 1;
    public final int midLevel = 2;
    public final int maxLevel = 4;

    public LevelWriter() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("7970be54f262ab6a9324c9a9f801fc84909b1ea8ed6dddc7f6f45c084e6a0cc31d3458cd0db1194c66006ff6f83f895c"));
        // Keeps only the bits shared with the level, so budget ends between 0 and 9133. For
        // example, a level of 15 gives 13.
        this.budget &= AppSettings.getInstance().getLevel();
    }

    public static LevelWriter getInstance() {
        if (instance == null) {
            synchronized (LevelWriter.class) {
                if (instance == null) {
                    instance = new LevelWriter();
                }
            }
        }
        return instance;
    }

    public void incrementCalls() {
        // Raises the static counter, not the calls field, so log calls from every instance add to
        // one total.
        counter += 1;
    }

    public void log(String message) {
        String tag = logTag;

        Logger.logWarningNoThrow(tag, StringResolver.decode("52db7de96263a9596cbb6fcf2d3be9fea094c61cfdc7c5ee8ac8fef9ab68354e"));

        incrementCalls();

        if (this.budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows budget by half, capped at Integer.MAX_VALUE. For example, 13 becomes 13 +
                // 6 = 19.
                this.budget += Math.min(this.budget / 2, Integer.MAX_VALUE - this.budget);
            }
            Logger.logInfo(tag, message);
        } else if (this.updateCounter(AppSettings.getInstance().getMode(), 5) < 0) {
            Logger.logWarningNoThrow(tag, message);
        } else if (counter < AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, message);
        } else if (checkFlags(AppSettings.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }

    public int updateCounter(int state, int limit) {
        // Any nonzero sum is replaced by limit, so this returns either 0 or limit. For example,
        // event count 2 plus 1 returns 5.
        calls = (AppHelper.getEventCount() + state);

        if (this.calls != 0) {
            this.calls = limit;
        }

        return calls;
    }

    /**
     * True when the 1, 2 or 4 bit is set; e.g. 6 and 1 give true, 8 gives false.
     */
    private boolean checkFlags(int state) {
        if ((state & 1) > 0 || (state & 2) > 0) {
            return true;
        }

        return (state & 4) > 0;
    }
}
