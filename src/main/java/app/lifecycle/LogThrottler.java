/*
 * A lazily created singleton that logs a caller's message under one fixed tag, at warning or info
 * level. The constructor masks the threshold with the app level, sets the limit from the mode and
 * resolves the level, so all of that is in place before any log call. Each log call writes a fixed
 * warning, bumps the shared static call count, then picks the level from the threshold, app mode,
 * counter and limit.
 */
package app.lifecycle;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.LookupStrings;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.AppState;

public class LogThrottler {
    public static int callCount = 0;
    private static final String TAG = LookupStrings.decode("51525863305ba2463cec29349c0c2141274daf8a62074b39a00a58d42fbcdc9c");
    private static volatile LogThrottler instance = null;
    private int level = 0;
    public final int batchSize = 5;
    private int limit = 0;
    public final int minBatch = 3;
    public int counter = 0;
    /**
     * The constructor ANDs this with the app level, so only bits set in both survive; a level of 0
     * gives 0 and sends log past the threshold branch.
     */
    private int threshold = 1381;
    public final int retryLimit = 4;

    public LogThrottler() {
        Logger.logNotice(TAG, LookupStrings.decode("430f92b41e292688d38b72b16a091d601d2ccf1b281f60270bdc4eb21f15530826d520f472e6f060fde4b8cd147cd2be"));
        threshold &= AppState.getInstance().getLevel();
        applyLimit(AppState.getInstance().getMode());
        resolveLevel();
    }

    /**
     * Stores 8 when the product matches, otherwise 6.
     */
    private int resolveLevel() {
        if (ContextQuery.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.level = 8;
        } else {
            this.level = 6;
        }
        return this.level;
    }

    /**
     * For example, base 1 and i 2 give 3, which is below 5, so the counter becomes i2.
     */
    private int nextCount(int i, int i2) {
        this.counter = SettingsSnapshot.getBaseValue() + i;
        if (this.counter < 5) {
            this.counter = i2;
        }
        return this.counter;
    }

    /**
     * The volatile field and the second check under the class lock stop two threads from each
     * building an instance.
     */
    public static LogThrottler getInstance() {
        if (instance == null) {
            synchronized (LogThrottler.class) {
                if (instance == null) {
                    instance = new LogThrottler();
                }
            }
        }
        return instance;
    }

    public int getLimit() {
        return this.limit;
    }

    public void log(String str) {
        String str2 = TAG;
        Logger.logWarningNoThrow(str2, LookupStrings.decode("4e2736f904bbd417e4bb587a092f0e9f93a17ca1cae29345"));
        incrementCallCount();
        if (this.threshold > 0) {
            // resolveLevel always yields 6 or 8, so while threshold is positive this goes on
            // to log the message.
            if (resolveLevel() <= 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                int i = this.threshold;
                // Adds half the threshold, capped at the room left below Integer.MAX_VALUE: 1000
                // becomes 1500, and the sum never overflows.
                this.threshold = i + Math.min((i / 2), Integer.MAX_VALUE - i);
            }
            Logger.logWarningNoThrow(str2, str);
        } else if (nextCount(AppState.getInstance().getMode(), 9) > 0) {
            Logger.logInfo(str2, str);
        } else if (callCount < AppState.getInstance().getMode()) {
            Logger.logWarningNoThrow(str2, str);
        } else if (getLimit() != AppState.getInstance().getMode()) {
            Logger.logInfo(str2, str);
        } else if (this.level > 0) {
            Logger.logWarningNoThrow(str2, str);
        } else {
            Logger.logInfo(str2, str);
        }
    }

    /**
     * Both branches give batchSize, so the limit is 5 for any mode.
     */
    public void applyLimit(int i) {
        if (i > 0) {
            this.limit = this.batchSize;
        } else {
            this.limit = this.batchSize;
        }
    }

    /**
     * The count is static, so it is shared by every instance, and it is never reset.
     */
    public void incrementCallCount() {
        callCount++;
    }
}
