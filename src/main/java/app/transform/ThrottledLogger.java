/*
 * Routes a message to info or notice level through one lazily created shared instance, using a
 * count masked from the application level and a mode taken from the device product name. The
 * constructor masks count and then calls detectMode, which sets mode to 3 or 6. log always emits a
 * fixed warning first. With a positive count it reruns detectMode and logs at info. With a zero
 * count the message must pass the updateLevel, normalizedScore and passThrough checks and a
 * nonzero mode to reach info, and each failed step logs it at notice instead.
 */
package app.transform;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AimingApplication;

public class ThrottledLogger {
    private static final String TAG = StringResolver.decode("6c2453f625a21f37251566987de60c3891468f88166e58f5cad94ea0a61f9036");
    private static volatile ThrottledLogger instance = null;
    public static double ratio = 32.48;
    /**
     * The constructor ANDs this with the application level, leaving a value from 0 to 0x17cc
     * (6092).
     */
    private int count = 0x17cc;
    public final int sizeSmall = 16;
    public final int sizeMedium = 32;
    public final int sizeLarge = 64;
    public final int sizeXLarge = 128;
    public final int sizeHuge = 256;
    public final int sizeMax = 512;
    private int level = 0;
    public int mode = 0;

    public ThrottledLogger() {
        Logger.logInfo(TAG, StringResolver.decode("440f61db778764c87cbd5b74d08fe9c0c0552ac608652385175fd941f211ca843f380af608c5688e2c554dbc714d56b0"));
        count &= AimingApplication.getInstance().getLevel();
        detectMode();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    /**
     * The float literal is widened to double before the sum. A zero factor with a positive
     * numerator gives Infinity rather than throwing.
     */
    private double normalizedScore(double raw) {
        double factor = AimingApplication.getInstance().getScale();
        return (raw * raw + 53.61f) / factor;
    }

    private int detectMode() {
        String hardwareInfo = DeviceInfo.getProduct();
        boolean matches = hardwareInfo.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"));
        if (matches) {
            mode = 3;
        } else {
            mode = 6;
        }
        return mode;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("30548f95daad26c35280a4ca6d01bf7dedd179c2a68e49ba"));

        if (count > 0) {
            int state = detectMode();
            if (state <= 0) return;
            int sessionMode = AimingApplication.getInstance().getMode();
            // Grows by a quarter, clamped at Integer.MAX_VALUE; e.g. 6092 becomes 6092 + 1523 =
            // 7615.
            if (sessionMode > 0) count += Math.min(count / 4, Integer.MAX_VALUE - count);
            Logger.logInfo(TAG, message);
        } else {
            int mode = AimingApplication.getInstance().getMode();
            int lvl = updateLevel(mode, 5);
            if (lvl < 0) {
                Logger.logNotice(TAG, message);
                return;
            }

            // The scale is both the raw value and the divisor; e.g. scale 2 gives (4 + 53.61) / 2
            // ≈ 28.8, which is not below 11.55, so the checks go on.
            double normalized = normalizedScore(AimingApplication.getInstance().getScale());
            if (normalized < 11.55) {
                Logger.logNotice(TAG, message);
                return;
            }
            int flag = passThrough(AimingApplication.getInstance().getLevel());
            if (flag < 0) {
                Logger.logNotice(TAG, message);
                return;
            }

            if (this.mode == 0) {
                Logger.logNotice(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        }
    }

    /**
     * Stores input plus AppHelper's event count in level and caps sums above 4 at limit; e.g. 3 +
     * 4 = 7 becomes 5. A negative sum is kept, which makes log use notice.
     */
    public int updateLevel(int input, int limit) {
        int score = AppHelper.getEventCount();
        level = input + score;
        if (level > 4) {
            level = limit;
        }
        return level;
    }

    private int passThrough(int input) {
        return input;
    }
}
