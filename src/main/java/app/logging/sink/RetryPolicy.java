/*
 * Singleton that logs each submitted message under its tag at warning or info level. While limit
 * is positive, it refreshes level from the device product, grows limit by half when the configured
 * mode is positive, and logs a warning. Once limit is zero, a scale check, the sign of the
 * configured level and the stored level pick the log level.
 */
package app.logging.sink;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class RetryPolicy {

    private static final String TAG = StringResolver.decode("2f0ce7062d5d8194042f36612160c118b0d90062e31e252f8b49bea48d6bace4");

    private static volatile RetryPolicy instance = null;

    public static int limit = 6736;

    private static double ratio = 24.95d;

    public final int sizeTiny = 16;
    public final int sizeSmall = 32;
    public final int sizeMedium = 64;
    public final int sizeLarge = 128;
    public final int sizeXLarge = 256;
    public final int sizeHuge = 512;

    private int level = 0;

    public RetryPolicy() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("2366aa4b65d74e74432dd7dd4f32da85a5a2596022acb062e312eb05a494d5f225f1c1909bfff54efde278565c25219a"));
        limit = limit & AppConfig.getInstance().getLevel();
        updateLevel();
    }

    public static RetryPolicy getInstance() {
        if (instance == null) {
            synchronized (RetryPolicy.class) {
                if (instance == null) {
                    instance = new RetryPolicy();
                }
            }
        }
        return instance;
    }

    /**
     * level is 5 or 3 and never 0, so with a positive limit submit goes on to log the message
     * after its entry log.
     */
    public int updateLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 5;
        } else {
            level = 3;
        }
        return level;
    }

    public void submit(final String message) {
        Logger.logInfo(TAG, StringResolver.decode("25d802f9fb3479be4d9375df7c7a8c52b95fccc12108382d790c79ee041c5da6"));

        if (limit > 0) {
            if (updateLevel() <= 0) {
                return;
            }

            if (AppConfig.getInstance().getMode() > 0) {
                // Integer division: 6736 grows to 10104; the Math.min term stops the sum from
                // passing Integer.MAX_VALUE.
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (scale(AppConfig.getInstance().getScale()) == 17.34d) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            // Tests the sign of the configured level, not the level field; only a non-positive
            // configured level reaches the level-field checks.
            if (passThrough(AppConfig.getInstance().getLevel()) > 0) {
                Logger.logInfo(TAG, message);
            } else if (level == 0) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        }
    }

    public double scale(double input) {
        // input/input is 1 for any finite non-zero input, so the result is about 0.252 plus the
        // configured scale. An input of 0 gives NaN, so submit's equality check fails.
        return input / input / 3.97f + AppConfig.getInstance().getScale();
    }

    public int passThrough(int input)  {
        return input;
    }
}
