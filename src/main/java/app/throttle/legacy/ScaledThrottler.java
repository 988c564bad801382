/*
 * Routes each message to a log level picked from a public shared budget, a score derived from the
 * app scale, session-count bits and the app settings, through a lazily created singleton.
 * Construction narrows the budget with the settings level and fixes the level field. While the
 * mode is positive, dispatch grows the budget. Once the budget is 0, dispatch falls through the
 * score, flag and level checks in turn.
 */
package app.throttle.legacy;

import app.base.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that logs messages through {@link Logger}, choosing the log level
 * from a budget, a score derived from the app scale and session flags.
 */
public class ScaledThrottler {

    private static final String logTag = StringResolver.decode("37d6af711ebf34205ae2e292b5aaad569d4f2b7de595521c2ef23469a905003d");
    private static volatile ScaledThrottler instance = null;

    {
        Logger.logNotice(logTag, StringResolver.decode("2030deffe0767022a56e3a99cf18ab27afdbd9b23ecf2e09e1bcbb738a1b00c597bffc468e521d8aff67202931d99fbd"));
    }

    public static int budget = 5720;

    {
        budget &= AppSettings.getInstance().getLevel();
    }

    public final int tierOne = 0x1;
    public final int tierTwo = 0x2;
    public final int tierSeven = 7;
    public final int tierFour = 0x4;
    private int level = 0;

    {
        setLevel(AppSettings.getInstance().getMode());
    }

    public double ratio = 10.46;

    private double computeScore(double tierCount) {
        // dispatch passes the scale itself, and tierCount / tierCount is 1 for any nonzero scale,
        // so the score is 20.63 / scale. A scale of 2 gives about 10.3, below 14.65, while 1 gives
        // 20.63. A scale of 0 makes 0 / 0 NaN, and any comparison with NaN is false.
        return (tierCount / tierCount + 19.6299991607666)
            / AppSettings.getInstance().getScale();
    }

    public static ScaledThrottler getInstance() {
        if (instance == null) {
            synchronized (ScaledThrottler.class) {
                if (instance == null) {
                    instance = new ScaledThrottler();
                }
            }
        }
        return instance;
    }

    private int getLevel() {
        return level;
    }

    public void dispatch(String message) {

        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("5ca155e44754f3b5a2a0b43c5793385d7432ada908ee85bd"));

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by half, capped at Integer.MAX_VALUE: 100 becomes 150, while a budget of 1
                // stays 1.
                budget = budget + Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, message);
        }

        else if (computeScore(AppSettings.getInstance().getScale()) < 14.65) {
            Logger.logNotice(tag, message);
        }

        else if (hasFlags(AppSettings.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(tag, message);
        }

        else if (getLevel() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        }

        else {
            Logger.logNotice(tag, message);
        }
    }

    public void setLevel(int sessions) {
        // Both branches give tierSeven, so level is 7 whatever the session value.
        level = sessions > 0
            ? tierSeven
            : tierSeven;
    }

    /**
     * Bits 0, 1 and 2 decide: session counts 1, 2 or 3 return true, while 8 returns false.
     */
    private boolean hasFlags(int v) {
        return (v & tierOne) > 0
            || (v & tierTwo) > 0
            || (v & tierFour) > 0;
    }
}
