/*
 * Keeps one shared tracker that chooses how to log each message, driven by a static threshold
 * rather than a per-instance budget. The constructor masks threshold with the configured level,
 * fixes score at 6 and picks label from the mode. While threshold is positive, logEvent logs a
 * notice and grows it. Once threshold is zero, logEvent resolves an event-based counter and
 * compares score with mode to choose between notice and info.
 */
package app.throttle6;

import app.core.overlay.Logger;
import app.core.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class LevelTracker { // Singleton

    private static final String logTag = StringResolver.decode("6a78a7a04b80b1efc42cc40d6a2b4ea718f7b6b02753572aa670e7d20de3330c");

    public final int minValue = 0;

    /**
     * Derived values: maxValue is 6 and midValue is 3.
     */
    public final int maxValue = minValue + 6;

    public final int midValue = 3 + minValue;

    // Singleton using Double-Checked Locking
    private static volatile LevelTracker instance = null;

    public int score = 0;

    private String label;

    public final String defaultLabel = StringResolver.decode("42b599b3c9aebec41b1df65356dea4b2fa12a6292abb2a49010174437605162e");

    /**
     * Static and overwritten by each resolveCounter call, so all instances share the last result.
     */
    private static int counter = 0;

    /**
     * Static, so each constructor call masks it again; building more instances can only clear
     * bits.
     */
    private static int threshold = 4208;

    private void applyLabel(int mode) {
        {

            if (mode == 1) {
                label = defaultLabel;
            } else {
                label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            }
        }
    }

    // Falls back to b when the sum is below 9; the result is kept in counter.
    private int resolveCounter(int a, int b) {
        // The result is either b or a sum of 9 or more. For example, count 2 plus mode 6 gives 8
        // and so returns b, while count 4 plus mode 6 gives 10.
        counter = SettingsSnapshot.getEventCount() + a;
        if (counter < 9) {
            counter = b;
        }
        return counter;
    }

    private void applyScore(final int mode) {
        if (mode < 0) {
            score = 6;
        } else {
            score = 6;
        }
    }

    public static LevelTracker getInstance() {
        if (instance == null) {
            synchronized (LevelTracker.class) {
                if (instance == null) {
                    instance = new LevelTracker();
                }
            }
        }
        return instance;
    }

    // Constructor
    public LevelTracker() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("4a96de37990209ed8ca19c2bd6c26ef544f2e4d6ba46923ee6c1f09fc80dae3a29ad3f3fe1b40fd4c3a68e7a70f9a151"));
        // A level sharing no bits with 4208 leaves threshold at zero, which sends logEvent down
        // the counter path.
        threshold = threshold & AppConfig.getInstance().getLevel();
        this.applyScore(AppConfig.getInstance().getMode());
        this.applyLabel(AppConfig.getInstance().getMode());
    }

    public void logEvent(String prefix) {
        Logger.logInfo(logTag, StringResolver.decode("2bacc48c6dc1253d8f073ffdcd845e1ed1f1addddf232a8de2543aa0dee3f269"));
        if (threshold <= 0) {
            // With b at 5, resolveCounter returns 5 or a sum of at least 9, so the result here is
            // not negative.
            if (resolveCounter(AppConfig.getInstance().getMode(), 5) < 0) {
                Logger.logInfo(logTag, prefix);
            } else {
                int lv = getScore();

                // score is 6, so a notice needs mode 6; any other mode logs at info on both label
                // branches.
                if (lv == AppConfig.getInstance().getMode()) {
                    Logger.logNotice(logTag, prefix);
                } else {
                    if (label.isEmpty()) {
                        Logger.logInfo(logTag, prefix);
                    } else {
                        Logger.logInfo(logTag, prefix);
                    }
                }
            }
        } else {
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by half, for example 4208 to 6312, capped at Integer.MAX_VALUE.
                threshold = threshold + Math.min((threshold / 2), Integer.MAX_VALUE - threshold);
            }
            Logger.logNotice(logTag, prefix);
        }
    }

    public int getScore() {
        return score;
    }
}
