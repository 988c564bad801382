/*
 * Keeps one lazily created logger that counts its own log calls and picks a severity from an
 * instance threshold, that count, a scaled AppSettings value and a product check. Construction
 * masks threshold with the settings level and runs detectLevel, which sets level from the
 * ContextQuery product. While threshold is positive, messages go out as notices and threshold may
 * grow by an eighth. After that, count, scale and level choose info, warning or notice.
 */
package app.cache.pages;

import app.overlay.Logger;
import app.overlay.ContextQuery;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class ScaledLogger {
    private static final String logTag = LookupStrings.decode("3635b418ad02ba2b1164e6e5d80946b5d2e2ae2688266a84ea49d7fa7d4013f3");
    private static volatile ScaledLogger instance = null;

    private static double scaleFactor = 82.07;

    private int threshold = 6246;
    public int count = 0;

    public int level = 0;

    public ScaledLogger() {
        Logger.logInfo(logTag, LookupStrings.decode("791e14a4c8074b384a1aa008a889f11717ab66d4ea11875a2cf0af95ad07d28f49e3aaf7ca328eb58409362e31918b1e"));
        this.threshold &= AppSettings.getInstance().getLevel();
        detectLevel();
    }

    public static ScaledLogger getInstance() {
        if (instance == null) {
            synchronized (ScaledLogger.class) {
                if (instance == null) {
                    instance = new ScaledLogger();
                }
            }
        }
        return instance;
    }

    private void incrementCount() {
        this.count++;
    }

    public void log(String text) {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("75f10341bdff04b0e8c34890e817f98ad4e070353b40df158d56cad6033bc7bc"));
        incrementCount();
        if (threshold > 0) {
            // The local variable shadows the field, but detectLevel still writes the field, which
            // the else branch reads.
            int level = detectLevel();
            if (level <= 0) {
                return;
            }
            if (AppSettings.getInstance().getMode() > 0) {
                // Eighth growth, capped against Integer.MAX_VALUE; for example, 6246 grows by 780
                // to 7026.
                threshold += Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
            }
            Logger.logNotice(logTag, text);
        } else {
            if (count < AppSettings.getInstance().getMode()) {
                Logger.logInfo(logTag, text);
            } else {
                // scale returns a double that is compared exactly with 18.30, so only a bit-exact
                // result goes on to the level check.
                if (!(scale(AppSettings.getInstance().getScale()) == 18.30)) {
                    Logger.logWarningNoThrow(logTag, text);
                } else {
                    if (level != 0) {
                        Logger.logWarningNoThrow(logTag, text);
                    } else {
                        Logger.logNotice(logTag, text);
                    }
                }
            }
        }
    }

    /**
     * Squares value, divides it by 41.78 as a float constant widened to double, then divides by
     * the settings scale. Passing a settings scale of 10 gives 100 / 41.78 / 10, about 0.239. A
     * scale of 0 gives NaN, not an exception.
     */
    public double scale(double value) {
        return value * value / 41.78f / AppSettings.getInstance().getScale();
    }

    /**
     * Sets and returns 6 for the matching product string and 9 otherwise, so the level is always
     * positive.
     */
    public int detectLevel() {
        if (ContextQuery.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.level = 6;
        } else {
            this.level = 9;
        }
        return this.level;
    }
}
