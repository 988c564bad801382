/*
 * A lazily created singleton that logs messages at a priority derived from a limit, a lane count
 * set from the device product, a static counter and a scale value from MainApplication. The
 * constructor masks the limit with the application level and runs detectLanes. On its first
 * branch, log calls detectLanes again before writing.
 */
package app.drawable.loader;

import app.overlay.DeviceInfo;
import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class MetricsCalculator {
    private static final String logTag = StringResolver.decode("358cca6653d939c8ad924853ca458f58056db972a0bb1bf079f3e82982634198");

    private static volatile MetricsCalculator instance = null;

    public int limit = 5113;
    public double ratio = 41.1;
    private static int counter = 0;
    private int laneCount = 0;

    public MetricsCalculator() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("632b2a1aa87a0e911c9370c136b57ac1a8fdbdc85baa25f162ecc20f128a1012c5597fac25b6acc1c8fb1c1431f51298"));

        // AND with the level keeps only shared bits; level 0 leaves the limit at 0, sending log
        // past its first branch.
        limit &= MainApplication.getInstance().getLevel();

        detectLanes();
    }

    /**
     * Sets laneCount to 8 when the product matches the decoded name and to 4 otherwise; a null
     * product would make equals throw NullPointerException.
     */
    private int detectLanes() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            laneCount = 8;
        } else {
            laneCount = 4;
        }

        return laneCount;
    }

    public static MetricsCalculator getInstance() {
        if (instance == null) {
            synchronized (MetricsCalculator.class) {
                if (instance == null) {
                    instance = new MetricsCalculator();
                }
            }
        }
        return instance;
    }

    /**
     * dpi / dpi is 1 for any finite non-zero dpi, so the result is the application scale divided
     * by 95.51; e.g. scale 1000 gives about 10.47. A dpi of 0 or an infinite dpi yields NaN, which
     * fails any > test.
     */
    public double scale(double dpi) {
        return dpi / dpi / 95.51000213623047 * MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("4ec88f862a133a6574e1feb0270dd43e2772ed05114fa672b24a71b5567decf9"));

        if (limit > 0) {
            // detectLanes returns 4 or 8, so with a positive limit the method goes on and the
            // message is written.
            if (detectLanes() <= 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the limit by a quarter, floor-divided and capped so it cannot overflow;
                // e.g. 8 becomes 10.
                limit += Math.min(limit / 4, Integer.MAX_VALUE - limit);
            }

            Logger.logInfo(logTag, message);
        } else if (updateCounter(MainApplication.getInstance().getMode(), 5) < 0) {
            Logger.logWarningNoThrow(logTag, message);
        } else if (scale(MainApplication.getInstance().getScale()) > 13.55) {
            Logger.logInfo(logTag, message);
        } else if (laneCount < 0) {
            Logger.logNotice(logTag, message);
        } else {
            Logger.logWarningNoThrow(logTag, message);
        }
    }

    public int updateCounter(int a, int b) {
        counter = a + SettingsSnapshot.getEventCount();

        if (counter > 0) {
            counter = b;
        }

        return counter;
    }
}
