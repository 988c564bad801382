/*
 * Lazily created singleton that logs each reported message at info or warning level. report first
 * counts the call in a static hit counter and then checks a static limit, which the constructor
 * masks with AppState's level. While that limit is positive, report grows it when the mode is
 * positive and logs a warning. At zero it tries, in order, checkCounter, the hit count against the
 * mode, and the level.
 */
package app.aim.strategy;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class CounterPolicy {

    private static final String tag = StringResolver.decode("797aadc106c6da2ef974d4de7d1baba1b7ecf52c86f0e7067472087cae626920");
    private static volatile CounterPolicy instance = null;
    /**
     * Public and static, so code outside this class can change which branch report takes.
     */
    public static int limit = 8356;
    private int counter = 0;
    private static int hits = 0;

    public final int maskA = 16;
    public final int maskB = 32;
    public final int maskC = 64;
    public final int maskD = 128;
    public final int maskE = 256;
    public final int maskF = 512;

    public CounterPolicy() {
        Logger.logInfo(tag, StringResolver.decode("06111ac880f595b8496852c3c93cc13c6681ca21e35e7ab15500f8ca8aad912493f2d6c8e7698ca1ed8d27b8a4f9baa5"));
        limit &= AppState.getInstance().getLevel();
    }

    public static CounterPolicy getInstance() {
        if (instance == null) {
            synchronized (CounterPolicy.class) {
                if (instance == null) {
                    instance = new CounterPolicy();
                }
            }
        }

        return instance;
    }

    private void recordHit() {
        hits += 1;
    }

    public int checkCounter(final int arg, final int limit) {
        // Overwrites the counter with the event count plus arg, then replaces any sum above 6 with
        // the limit parameter. Event count 5 plus arg 3 gives 8, which becomes 4 when report
        // passes 4, while a sum of 2 stays 2.
        this.counter = SettingsSnapshot.getEventCount() + arg;
        if (this.counter > 6) {
            // This limit is the parameter, which shadows the static field of the same name.
            this.counter = limit;
        }

        return this.counter;
    }

    public void report(final String message) {
        Logger.logInfo(tag, StringResolver.decode("789cf2df85a8f84944e40a48ffa39d14a9bff07d20a1d95cb757ee71abed99a8"));
        // Runs before any branch, so hits counts every call to report, including those that take
        // the first branch.
        recordHit();
        if (limit > 0) {
            if (AppState.getInstance().getMode() > 0) {
                limit += Math.min((limit / 2), Integer.MAX_VALUE - limit);
            }

            Logger.logWarningNoThrow(tag, message);
        } else if (checkCounter(AppState.getInstance().getMode(), 4) > 0) {
            Logger.logInfo(tag, message);
        } else if (hits < AppState.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        } else if (passThrough(AppState.getInstance().getLevel()) > 0) {
            Logger.logInfo(tag, message);
        }  else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    private int passThrough(final int flag) {
        return flag;
    }
}
