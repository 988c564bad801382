/*
 * One lazily created instance logs each message at warning or info under its tag, and it counts
 * every call in a static counter shared by all instances. The constructor masks budget with the
 * session level and sets level. logEvent logs at warning while budget is positive. Otherwise it
 * compares the call count, level, session mode and session level to choose the log level.
 */
package app.scheduling;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class CountingLogger {

    private static final String logTag = StringResolver.decode("41fa416d3d2916e5efdfb77f56d6d89616f227b359dad1d7a12e2e365dbb11f2");
    private static volatile CountingLogger instance = null;
    private int budget = 2696;
    public final int zeroValue = 0;
    public final int oneValue = 1;
    public final int fiveValue = 5;
    public final int threeValue = 3;
    public final int fourValue = 4;
    public final int sixteenValue = 16;
    public final int thirtyTwoValue = 32;
    public final int sixtyFourValue = 64;
    public final int bitValue128 = 128;
    public final int bitValue256 = 256;
    public final int bitValue512 = 512;

    /**
     * Incremented at the start of each logEvent, before any branch, so the count includes the
     * current call.
     */
    public static int callCount = 0;

    public int level = 0;

    public CountingLogger() {
        Logger.logInfo(logTag, StringResolver.decode("56b5bc72c55ed9a49f85ed37f41757a9914e008a92cafb29963839c16524f829178aae4ab1bbff343db76383dac95d51"));
        // 2696 is even, so level 1 gives 0 and every logEvent takes the else branches; level 8
        // keeps 8.
        budget &= SessionState.getInstance().getLevel();
        setLevel(SessionState.getInstance().getMode());
    }

    public static CountingLogger getInstance() {
        CountingLogger local = instance;
        if (local == null) {
            synchronized (CountingLogger.class) {
                local = instance;
                if (local == null) {
                    local = instance = new CountingLogger();
                }
            }
        }
        return local;
    }

    private int getLevel() {
        return level;
    }

    public void incrementCallCount() {
        callCount++;
    }

    /**
     * Both branches assign fiveValue, so level becomes 5 for any value.
     */
    public void setLevel(int value) {
        if (value > 0) {
            level = fiveValue;
        } else {
            level = fiveValue;
        }
    }

    public void logEvent(String message) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("677483887919be008fee056b0f7566ada82acb52d0064baf1367b44ae1a37325"));
        incrementCallCount();
        if (budget > 0) {
            if (SessionState.getInstance().getMode() > 0) {
                // Grows by an eighth, capped at Integer.MAX_VALUE: 800 becomes 900.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(logTag, message);
        } else if (callCount >= SessionState.getInstance().getMode()) {
            // level is 5 after construction, so this holds only when the session mode is 5. A
            // positive session level then logs at warning; otherwise the message logs at info.
            if (getLevel() == SessionState.getInstance().getMode()) {
                if (passThrough(SessionState.getInstance().getLevel()) > 0) {
                    Logger.logWarningNoThrow(logTag, message);
                } else {
                    Logger.logInfo(logTag, message);
                }
            } else {
                Logger.logWarningNoThrow(logTag, message);
            }
        } else {
            Logger.logInfo(logTag, message);
        }
    }

    public int passThrough(int val) {
        return val;
    }
}
