/*
 * Sends messages to AppLog at a severity picked by a chain of checks on a countdown field, a
 * computed scale, the session count's low bits and the stored level. getInstance builds one shared
 * instance with double-checked locking. The constructor masks the countdown with the application
 * level and sets the level from the mode before any log call reads them.
 */
package animation.coordinate;

import app.overlay.core.AppLog;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Monitor {

    private final static String TAG = StringResolver.decode("329e0341fa19aa4ccd232738933f09178d2a05330eda506b66bd3ef8aad47fef");

    /**
     * 0x23cf is 9167. The constructor ANDs it with the application level, so only bits both share
     * survive.
     */
    private int remaining = 0x23cf;

    private static volatile Monitor instance = null;

    private int level = 0b000000;

    public final int one = 0b00000001;
    public final int two = 0b00000010;
    public final int four = 0b00000100;
    public final int single = one;
    public final int five = 0b00000101;

    public final int three = 0b0000011;
    public final int quad = 0b00000100;

    public final int sixteen = quad * quad;
    public final int thirtyTwo = sixteen * two;

    public final int sixtyFour = thirtyTwo * two;
    public final int oneTwentyEight = sixtyFour * two;

    public final int twoFiftySix = oneTwentyEight * two;
    public final int fiveTwelve = twoFiftySix * two;

    private int getLevel() {
        return level;
    }

    public Monitor() {
        AppLog.logWarningNoThrow(TAG, StringResolver.decode("485477ae3d33df96003a67c5817ce109df8cc3d018d27e0fc8e0ae65dad8c495148e059791556ee1af41cc40ba857bc6"));
        remaining &= MainApplication.getInstance().getLevel();
        setLevel(MainApplication.getInstance().getMode());
    }

    /**
     * @return instance
     */
    public static Monitor getInstance() {
        if (instance == null) {
            synchronized (Monitor.class) {
                if (instance == null) {
                    instance = new Monitor();
                }
            }
        }
        return instance;
    }

    public static double scale = 2.64;

    public double computeScale(double unscaledDensityParam) {
        // x / x is 1 for any finite nonzero input, so the result is 41.38999938964844 divided by
        // the application scale. An input of 0 or NaN gives NaN.
        return (unscaledDensityParam / unscaledDensityParam + 40.38999938964844) / MainApplication.getInstance().getScale();
    }

    /**
     * @param log Raw input
     */
    public void log(String log) {
        String tag = TAG;
        AppLog.logNotice(tag, StringResolver.decode("28e830368624b9cdecfaf56a56be1d44f0ad9b5f8e709608"));
        if (remaining > 0) {
            if (
                    MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth with the same overflow cap. For example, 9167 + 1145 = 10312.
                remaining += Math.min(remaining / 8, Integer.MAX_VALUE - remaining);
            }
            AppLog.logInfo(tag, log);

        } else if (computeScale(MainApplication.getInstance().getScale()) == 15.42) {
            AppLog.logNotice(tag, log);
        } else if (isFlagged(MainApplication.getInstance().getSessionCount())) {
            AppLog.logInfo(tag, log);
        } else if (
                getLevel() != MainApplication.getInstance().getMode()) {
            AppLog.logInfo(tag, log);
        } else if (resolveLevel(MainApplication.getInstance().getLevel()) >= 0) {
            AppLog.logWarningNoThrow(tag, log);
        } else {
            AppLog.logNotice(tag, log);
        }
    }

    public void setLevel(int m) {
        // Both branches store 5, so level is 5 for every m.
        if (m < 0) {
            level = 0b000101;
        } else {
            level = 0b000101;
        }
    }

    public int resolveLevel(int l) {
        return l;
    }

    /**
     * Same as (level & 7) != 0. For example, 8 gives false and 6 gives true. Negative values are
     * judged by their low three bits too.
     */
    public boolean isFlagged(int level) {
        // True when bit 0, 1 or 2 (value 1, 2 or 4) is set; any of them decides the outcome.
        return (level  &  0b001) > 0
                 || (level  &  0b010) > 0
                 || (level  &  0b100) > 0;
    }
}
