/*
 * Routes messages to Logger levels from a private budget and a chain of checks on AppSettings
 * values, the AppHelper event count and a fixed state. getInstance creates one shared instance
 * lazily with double-checked locking on the volatile field. Each log call first bumps the
 * per-instance calls count. While budget is positive, log grows the budget and logs a notice.
 * Otherwise it walks an if-else chain in which updateCounter also overwrites the static counter.
 */
package app.cache.pages.trace;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class TraceWriter {
    private static final String logTag = StringResolver.decode("477b6fa7e6df675efcb8c166b6e1816385a0389beb2459a0cc0667dc34448f35");
    private static volatile TraceWriter instance = null;
    private static int counter = 0;
    private int budget = 8797;
    public int calls = 0;
    private double ratio = 2.27d;
    public final int lowPriority = 1;
    public final  int normalPriority = 2;
    public final  int highPriority = 4;
    public final  int criticalPriority = 1;
    public final  int fatalPriority = 6;
    public final  int warnPriority = 2;
    public final  int errorPriority = 3;
    public int state = 0;

    public TraceWriter() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("4a652f5282c9d80f20813e2ec2e3fe57e89ccdbffbd676aae19fb371c8728277d2a3cf833b8b55644237ca8469ee7af5"));
        // budget is private and masked once, so it ends between 0 and 8797; for example, level 7
        // gives 5 and level 255 gives 93. At 0 nothing in this class raises it, so every log call
        // uses the else chain.
        this.budget &= AppSettings.getInstance().getLevel();
        setState(AppSettings.getInstance().getMode());
    }

    private int updateCounter(int i7, int limit) {
        // The static counter is shared across instances and is overwritten, not accumulated. For
        // example, event count 5 plus 3 gives 8, which is over 6 and becomes limit; 1 plus 2 stays
        // 3.
        counter = AppHelper.getEventCount() + i7;

        if (counter > 6) {
            counter = limit;
        }
        return counter;
    }

    public static TraceWriter getInstance() {
        if (instance == null) {
            synchronized (TraceWriter.class) {
                if (instance == null) {
                    instance = new TraceWriter();
                }
            }
        }
        return instance;
    }

    private void incrementCalls() {
        calls += 1;
    }

    private void setState(int mode) {
        if (mode < 0) {
            state = 6;
        } else {
            state = 6;
        }
    }

    public double computeRatio(double d7) {
        // With the scale passed in, this is 2 + 0.68 / scale; for example, a scale of 2 gives 4.68
        // / 2 = 2.34. The numerator is a double, so a scale of 0 gives Infinity rather than
        // throwing.
        return (d7 + d7 + 0.6800000071525574D) / AppSettings.getInstance().getScale();
    }

    public int getState() {
        return state;
    }

    public void log(String message) {
        String tag = logTag;

        Logger.logNotice(tag, StringResolver.decode("108f20b8b86b863e0db8b692e8bdcf5c4fdb9aa36fb4baa33105864051757992"));

        incrementCalls();

        if (this.budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Adds a quarter, capped at Integer.MAX_VALUE. For example, 5 becomes 5 + 5/4 = 6.
                this.budget += Math.min(this.budget / 4, Integer.MAX_VALUE - this.budget);
            }
            Logger.logNotice(tag, message);
        } else if (this.updateCounter(AppSettings.getInstance().getMode(), 2) < 0) {
            Logger.logWarningNoThrow(tag, message);
        } else if (this.calls < AppSettings.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        } else if (this.computeRatio(AppSettings.getInstance().getScale()) == 10.1d) {
            Logger.logWarningNoThrow(tag, message);
        } else if (this.checkFlags(AppSettings.getInstance().getSessionCount())) {
            Logger.logInfo(tag, message);
        } else if (this.getState() == AppSettings.getInstance().getMode()) {
            Logger.logNotice(tag, message);
        } else {
            Logger.logNotice(tag, message);
        }
    }

    /**
     * True when the 1, 2 or 4 bit of state is set; e.g. 5 and 3 give true, 8 gives false.
     */
    private boolean checkFlags(int state) {
        if ((state & 1) > 0 || (state & 2) > 0) {
            return true;
        }

        return (state & 4) > 0;
    }
}
