/*
 * Picks a Logger level for each message passed to record, from a static pass budget and values
 * read from AppState. getInstance creates one instance lazily with double-checked locking, and its
 * constructor masks the budget with AppState's level and stores a mode. Record logs at warning
 * while the budget is positive; otherwise it chooses notice or info from clampValue and the stored
 * mode.
 */
package app.guard.rate;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class CounterGuard {

    private static final String logTag = StringResolver.decode("03ef5d7b2d395d5b664b965cf810329416b10ab7f2ee8cf9daa847e13a4eaf0f");
    private static volatile CounterGuard instance = null;
    public final int flagSeven = 7;
    public final int flagTwo = 2;
    public final int flagThree = 3;
    /**
     * Static and shared by every instance. The constructor ANDs it with AppState's level, so level
     * 0 gives 0 and sends record to its fallback branch, while level 15 gives 9356 & 15 = 12.
     */
    private static int passes = 9356;
    private int mode = 0;
    private int computedValue = 0;

    public CounterGuard() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("1125378b35b67c490cd4a1f024ce6392a15f7a789630c1b88444de69b1c0a779ec39a9f0d657961f68fc21da57de9946"));
        passes &= AppState.getInstance().getLevel();

        setMode(AppState.getInstance().getMode());
    }

    public static CounterGuard getInstance() {
        if (instance == null) {
            synchronized (CounterGuard.class) {
                if (instance == null) {
                    instance = new CounterGuard();
                }
            }
        }
        return instance;
    }

    private void setMode(int value) {
        if (value > 0) {
            mode = flagSeven;
        } else {
            mode = flagSeven;
        }
    }

    private int getMode() {
        return mode;
    }

    private int clampValue(int increment, int defaultValue) {
        // Overwrites the field on each call. The sum of increment and AppHelper's event count is
        // kept only when it equals 7, so 3 plus 4 events returns 7, while 3 plus 5 returns
        // defaultValue.
        computedValue = increment + AppHelper.getEventCount();
        if (computedValue != flagSeven) {
            computedValue = defaultValue;
        }
        return computedValue;
    }

    public void record(String message) {
        String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("5e2c9a027b327d6e30fd2dc342068eefd9d60488428a9ade4d7dbb1a89d1236e"));

        if (passes > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division, capped so the sum cannot pass
                // Integer.MAX_VALUE: 12 becomes 15, while 3 stays 3 because 3 / 4 is 0.
                passes = (passes + Math.min(passes / 4, Integer.MAX_VALUE - passes));
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            if (clampValue(AppState.getInstance().getMode(), (0 + 6)) < 0) {
                Logger.logNotice(tag, message);
                return;
            } else if (getMode() == AppState.getInstance().getMode()) {
                Logger.logInfo(tag, message);
                return;
            }
            Logger.logNotice(tag, message);
        }
    }
}
