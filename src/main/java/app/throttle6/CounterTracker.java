/*
 * Keeps one shared tracker that picks a log level for each message passed to logEvent. The
 * constructor masks the starting budget with the configured level and fixes state at 6. logEvent
 * counts the call in a static tally. While budget is positive it logs a warning and may grow
 * budget; once budget is spent it walks a chain of checks on event count, call tally, scale and
 * state to choose between notice and warning. Config values are read afresh on each call rather
 * than kept.
 */
package app.throttle6;

import app.core.overlay.Logger;
import app.core.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class CounterTracker { // Singleton

    private static final String logTag = StringResolver.decode("065a488250abb0d64bee0ef5eec15336572d34da4720e1a4a23badc360dfc352");

    public final int limitA = 6;

    /**
     * Derived as 6 / 3, so limitB is 2.
     */
    public final int limitB = limitA / 3;

    // Singleton using Double-Checked Locking
    private static volatile CounterTracker instance = null;

    /**
     * Written only by applyState, so it holds 6 after construction.
     */
    private int state = 0;

    /**
     * Static, so the tally is shared by every instance, not only the one handed out by
     * getInstance.
     */
    private static int totalCalls = 0;

    public int budget = 6484;

    public int lastResult = 0;

    private double ratio = 78.65;

    private int getState() {
        return state;
    }

    private void applyState(int mode) {

        {
            if (mode < 0) {
                state = 6;
            } else {
                state = 6;
            }
        }
    }

    // Constructor
    public CounterTracker() {
        Logger.logInfo(logTag, StringResolver.decode("0b59a59d4e1aaeca03009006f03ab0894bf084a49ee5e8861d357a31462b0a7e2d80dadf7f9472d766c3e8a7f2193fb8"));
        // ANDing with the level keeps budget between zero and 6484 whatever the level's sign. For
        // example, level 255 leaves 6484 & 0xFF = 84. A level sharing no bits with 6484 leaves 0,
        // which sends every logEvent call down the else path.
        budget = budget & AppConfig.getInstance().getLevel();
        this.applyState(AppConfig.getInstance().getMode());
    }

    public static CounterTracker getInstance() { // getInstance() returns the singleton.
        if (CounterTracker.instance == null) {
            synchronized (CounterTracker.class) {
                if (CounterTracker.instance == null) {
                    CounterTracker.instance = new CounterTracker();
                }
            }
        }
        return CounterTracker.instance;
    }

    public void incrementCalls() {
        totalCalls++;
    }

    public void logEvent(String prefix) {
        Logger.logInfo(logTag, StringResolver.decode("6238c8913f787f12e101c0ad48dfa7778db01c667a1274c21d317a22acff31ca"));
        incrementCalls();
        if (budget > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows budget by half with integer division, for example 84 to 126. The min caps
                // the sum at Integer.MAX_VALUE so it cannot wrap negative.
                budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(logTag, prefix);
        } else {
            // With b set to 0, x is just event count plus mode, and a positive sum ends in a
            // notice.
            int x = resolveCount(AppConfig.getInstance().getMode(), 0);
            if (x > 0) {
                Logger.logNotice(logTag, prefix);
            } else {
                if (CounterTracker.totalCalls < AppConfig.getInstance().getMode()) {
                    Logger.logNotice(logTag, prefix);
                } else {
                    double v = AppConfig.getInstance().getScale();
                    double s = scaleValue(v);
                    // Reached only when budget is spent, the event sum is not positive and the
                    // call tally has caught up with mode.
                    if (s < 16.02) {
                        Logger.logNotice(logTag, prefix);
                    } else {
                        // state is 6, so the warning here needs mode to equal 6.
                        int st = getState();
                        if (st == AppConfig.getInstance().getMode()) {
                            Logger.logWarningNoThrow(logTag, prefix);
                        } else {
                            Logger.logNotice(logTag, prefix);
                        }
                    }
                }
            }
        }
    }

    public double scaleValue(double v) {
        // The float divisor widens to double. Since logEvent passes the scale itself, the result
        // is about scale squared times 1.025. Scale 3 gives about 9.22 and a notice, while scale 4
        // gives about 16.4 and goes on to the state check.
        return (v + (v / 40.2f)) * AppConfig.getInstance().getScale();
    }

    // Falls back to b when the sum is zero; the result is kept in lastResult.
    public int resolveCount(int a, int b) {
        // lastResult is overwritten on every call. For example, count 2 with a = -2 sums to 0, so
        // b is returned instead.
        lastResult = SettingsSnapshot.getEventCount() + a;
        if (lastResult == 0) {
            lastResult = b;
        }
        return lastResult;
    }
}
