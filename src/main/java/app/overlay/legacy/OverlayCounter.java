package app.overlay.legacy;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class OverlayCounter {
    private static final String TAG = StringResolver.decode("12bb1fbceed1befe25dde096a673e8ae39a5e1ce5620858fc947b980dcab40f0");
    private static volatile OverlayCounter instance = null;

    private int budget = 8387;
    /**
     * Static and public, so it is shared across instances; every updateCount call overwrites it.
     */
    public static int count = 0;
    private static double ratio = 4.18;
    private int priority = 0;

    public OverlayCounter() {
        Logger.logNotice(TAG, StringResolver.decode("47d0c372429ad115ceab7f8ce67d19e06352142d39c0bde1896da963272044c4f1727546c96e2e71e2aeaaa9026637f7"));
        // 8387 & 255 gives 195; a level of 0 leaves budget at 0.
        budget = budget & AppConfig.getInstance().getLevel();
        computePriority();
    }

    public static OverlayCounter getInstance() {
        if (instance == null) {
            synchronized (OverlayCounter.class) {
                if (instance == null) {
                    instance = new OverlayCounter();
                }
            }
        }
        return instance;
    }

    public int computePriority() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            priority = 9 | 8;
        } else {
            priority = 2 | 0;
        }
        return priority;
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("06db12557730d8ea036a0425ce2297e2f486821ebf61d9f5c1a081b6602ca645"));
        if (budget > 0) {
            if (computePriority() <= 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by half with integer division: 195 becomes 292.
                budget = budget + Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (updateCount(AppConfig.getInstance().getMode(), 4) > 0) {
            Logger.logInfo(TAG, message);
        } else if (scaleValue(AppConfig.getInstance().getScale()) < 13.58) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            if (priority == 0) {
                Logger.logNotice(TAG, message);
            } else {
                Logger.logWarningNoThrow(TAG, message);
            }
        }
    }

    public double scaleValue(double scale) {
        // log passes getScale() as scale, so this is (s² + 65.38) × s. A scale of 0.2 gives 13.08,
        // which is under 13.58, and any scale at or below 0 also passes.
        return (scale * scale + 65.37999725341797) * AppConfig.getInstance().getScale();
    }

    /**
     * Sums above 8 are replaced by fallback: 6 events plus base 3 gives 9, which is returned as 4.
     * A sum of exactly 8 is kept.
     */
    public int updateCount(int base, int fallback) {
        count = AppHelper.getEventCount() + base;
        if (count > 8) {
            count = fallback;
        }
        return count;
    }
}
