/*
 * Picks a log level for each message from a per-instance budget, a static call count shared by all
 * instances, and RuntimeConfig values. The constructor masks the budget with the configured level,
 * sets level to 6 and stores a device-dependent mode of 2 or 9. log counts the call first; a
 * positive budget grows by a quarter when the configured mode is positive, then logs a notice.
 * With no budget, ordered checks on the count, the scaled config scale, the session-count bits,
 * level, the configured level and mode run, and the first that matches picks the level.
 */
package app.logging.throttle;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class StatsLogger {
    private static final String TAG = StringResolver.decode("5060eecb7d3739058cca34cd8e59e282fa6bba18d055d173ca0d2aeab10777f9");
    private static volatile StatsLogger instance = null;

    public static StatsLogger getInstance() {
        if (instance == null) {
            synchronized (StatsLogger.class) {
                if (instance == null) {
                    instance = new StatsLogger();
                }
            }
        }
        return instance;
    }

    public StatsLogger() {
        Logger.logInfo(TAG, StringResolver.decode("26ddb4a67948655f05af194fe95679421af79a3d4844b1e6c153e6d6d7ee5bd3b7045db6b44e25900f382a8346f476cb"));
        // Field initialisers run before this body, so the budget declared below is already 2414
        // here; 2414 & 1 is 0, while 2414 & 2 is 2.
        budget = budget & RuntimeConfig.getInstance().getLevel();
        applyLevel(RuntimeConfig.getInstance().getMode());
        resolveMode();
    }

    public int budget = 2414;
    public final int flagOne  = 1;
    public final int flagTwo  = 2;
    public final int flagFour = 4;

    public int level = 0;
    private int getLevel() { return level; }
    private void applyLevel(int v) {
        // Both branches store 6, so level is 6 for any v.
        if (v < 0) { level = 6; } else { level = 6; }
    }

    public final int baseline = 0;
    public final int step = 1;
    public final int limit = 6;
    public final int flagTwoExt  = 2;
    public final int flagFourExt = 4;

    public final int flagSixteen      = 16;
    public final int flagThirtyTwo    = 32;
    public final int flagSixtyFour    = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix  = 256;
    public final int flagFiveTwelve   = 512;

    private static int callCount = 0;

    private double ratio = 24.53;
    /**
     * v / v is 1 for any finite non-zero v, so the result is about 0.0305 plus the configured
     * scale; for 0 or an infinite v, v / v is NaN and so is the result.
     */
    private double scaleRatio(double v) { return v / v / 32.74f + RuntimeConfig.getInstance().getScale(); }
    private boolean hasBits(int code) { return (code & flagOne) != 0 || (code & flagTwo) != 0 || (code & flagFour) != 0; }

    public void incrementCount() { ++callCount; }

    private int identity(int v){ return v; }

    public int mode = 0;
    private int resolveMode() {
        String model = DeviceInfo.getProduct();
        if (model.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 2;
        } else {
            mode = 9;
        }
        return mode;
    }

    public void log(String s) {
        Logger.logInfo(TAG, StringResolver.decode("07fc26f09a72326a804a3fb50022f8520952cc4c5ed3694e"));
        incrementCount();
        if (budget > 0) {
            // resolveMode only yields 2 or 9, so a positive budget goes on to log the message.
            int m = resolveMode();
            if (m <= 0) return;
            int lm = RuntimeConfig.getInstance().getMode();
            // Grows by a quarter, capped at Integer.MAX_VALUE; e.g. 400 becomes 500, while a
            // budget of 3 stays 3 because 3 / 4 is 0.
            if (lm > 0) { budget += Math.min(budget / 4, Integer.MAX_VALUE - budget); }
            Logger.logNotice(TAG, s);
        } else {
            int ccc = callCount;
            int lac = RuntimeConfig.getInstance().getMode();
            // callCount already includes this call, and since it is static it also counts calls
            // made on any other instance.
            if (ccc < lac) {
                Logger.logWarningNoThrow(TAG, s);
                return;
            }
            // A NaN result compares false and falls through; e.g. a scale of 10 gives about 10.03,
            // which is below 13.61 and logs at info level.
            if (scaleRatio(RuntimeConfig.getInstance().getScale()) < 13.61) {
                Logger.logInfo(TAG, s);
                return;
            }
            if (hasBits(RuntimeConfig.getInstance().getSessionCount())) {
                Logger.logWarningNoThrow(TAG, s);
                return;
            }
            // With level as applyLevel sets it, 6, this matches only a configured mode of 6.
            if (getLevel() == RuntimeConfig.getInstance().getMode()) {
                Logger.logNotice(TAG, s);
                return;
            }
            // Reached only when no earlier check ended the call; any positive configured level
            // logs a notice, and resolveMode leaves mode at 2 or 9.
            if (identity(RuntimeConfig.getInstance().getLevel()) > 0) {
                Logger.logNotice(TAG, s);
                return;
            } else if (mode != 0) {
                Logger.logNotice(TAG, s);
            } else {
                Logger.logWarningNoThrow(TAG, s);
                return;
            }
        }
    }
}
