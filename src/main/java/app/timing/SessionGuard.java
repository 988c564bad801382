/*
 * Keeps one shared guard that counts logEvent calls and picks a log level for each message. The
 * constructor masks budget with the configured level, sets currentLevel to maxLevel (5) and sets
 * selectedLevel to 8. logEvent bumps the static launch count. While budget is positive it warns
 * and may grow budget. Once budget is zero it walks checks on launch count, scale, session count
 * and level, and every branch of that chain logs a warning.
 */
package app.timing;

import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class SessionGuard { // Singleton

    private static final String logTag = StringResolver.decode("2b44dc991f324cffe89d844c6bc68f794037dddea4d7becf940fdf0d4c6047e5");

    public final int baseLevel = 1;

    public final int secondLevel = baseLevel * 2;

    /**
     * Doubling gives secondLevel 2 and thirdLevel 4.
     */
    public final int thirdLevel = secondLevel * 2;

    // Singleton using Double-Checked Locking
    private static volatile SessionGuard instance = null;

    private int currentLevel = 0;

    public final int idleLevel = 0;

    // the min level value
    public final int minLevel = 1;

    // the max level value
    public final int maxLevel = 5;

    /**
     * resolveLevel multiplies this by 4, giving 8.
     */
    public final int defaultLevel = 2;

    public int selectedLevel = 0;

    /**
     * Static and public, so the count is shared by all instances and rises on every logEvent call.
     */
    public static int launchCount = 0;

    public static double weight = 67.36;

    /**
     * Masked in the constructor, so it starts between zero and 8127. For example, level 255 leaves
     * 8127 & 0xFF = 191.
     */
    public int budget = 8127;

    private void bumpLaunchCount() {
        launchCount++;
    }

    private double computeScore(double v) {
        double s = AppConfig.getInstance().getScale();
        // v / v is 1 for any finite non-zero v, so the score is about 53.39 plus scale. With v
        // equal to scale, a score under 13.01 needs scale below about -40.38. For v of zero, v / v
        // is NaN, so the score is NaN and the comparison in logEvent is false.
        return (((v / v) * 53.39f) + s);
    }

    /**
     * Constructor
     */
    public SessionGuard() {
        Logger.logInfo(logTag, StringResolver.decode("64bcaa6c7c8ec8de4fe3858334d50d01f6c2d32619442185fb301cc81512e163d81a9cc0354c546b1ad86ac788947d51"));
        budget = budget & AppConfig.getInstance().getLevel();
        // applyLevel runs before resolveLevel, and both store fixed values whatever the mode or
        // product.
        this.applyLevel(AppConfig.getInstance().getMode());
        this.resolveLevel();
    }

    public static SessionGuard getInstance() {
        if (instance == null) {
            synchronized (SessionGuard.class) {
                if (instance == null) {
                    instance = new SessionGuard();
                }
            }
        }
        return instance;
    }

    public int resolveLevel() {
        String p = DeviceInfo.getProduct();
        if (p.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            // Both branches store and return defaultLevel * 4, which is 8, so the product check
            // does not change the result.
            return (selectedLevel = ((defaultLevel * 4)));
        } else {
            return (selectedLevel = ((defaultLevel * 4)));
        }
    }

    public void applyLevel(int mode) {

        // Both branches assign maxLevel, so currentLevel is 5 for every mode.
        if (mode > 0) {
            currentLevel = maxLevel;
        } else {
            currentLevel = maxLevel;
        }
    }

    /**
     * The count goes up before any check. While budget is positive, resolveLevel() returns 8, so
     * the call goes on to log the message after the opening warning.
     */
    public void logEvent(String prefix) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("1f6c419d3736eb000b2c8ce8fba9ef2845bb3189881e2ce5"));
        bumpLaunchCount();
        if (budget > 0) {
            if (resolveLevel() <= 0) {
                return;
            }
            int m = AppConfig.getInstance().getMode();
            if (m > 0) {
                // Grows by half, for example 8127 to 12190. Growth saturates at Integer.MAX_VALUE,
                // so budget stays positive.
                budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(logTag, prefix);
        } else {
            int m = AppConfig.getInstance().getMode();
            // launchCount has already been bumped, so it is at least 1 here, and mode must exceed
            // it to take this branch.
            if (launchCount < m) {
                Logger.logWarningNoThrow(logTag, prefix);
            } else {
                double v = AppConfig.getInstance().getScale();
                double s = computeScore(v);
                if (s < 13.01) {
                    Logger.logWarningNoThrow(logTag, prefix);
                } else {
                    // The session count is tested with this class's own isFlagged.
                    int f = AppConfig.getInstance().getSessionCount();
                    if (isFlagged(f)) {
                        Logger.logWarningNoThrow(logTag, prefix);
                    } else {
                        int lv = getCurrentLevel();
                        // Mode is read again rather than reusing m; lv is 5, so the two differ
                        // unless mode is 5.
                        m = AppConfig.getInstance().getMode();
                        if (lv != m) {
                            Logger.logWarningNoThrow(logTag, prefix);
                        } else {
                            // selectedLevel is 8 after construction, and both branches warn either
                            // way.
                            if (selectedLevel != 0) {
                                Logger.logWarningNoThrow(logTag, prefix);
                            } else {
                                Logger.logWarningNoThrow(logTag, prefix);
                            }
                        }
                    }
                }
            }
        }
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Bits 0, 1 and 2 decide the result, so 5 and 4 are flagged but 8 is not.
     */
    private boolean isFlagged(int val) {
        boolean a = (val & 0x01) > 0;
        boolean b = (val & 0x02) > 0;
        boolean c = (val & 0x04) > 0;
        return a || b || c;
    }
}
