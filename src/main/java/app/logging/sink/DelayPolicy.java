/*
 * Singleton that logs each submitted message under its tag at warning or notice level. While limit
 * is positive the message goes out as a warning, and a positive configured mode grows limit by a
 * quarter per submit. Once limit is zero, a chain of checks picks the level: the event count, the
 * configured scale, the mode label and the level.
 */
package app.logging.sink;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class DelayPolicy {

    private static final String TAG = StringResolver.decode("2cfdcafd6ce93dec988825f9f1ac35f38940fe02e41f68425242a95856f1c67f");

    private static volatile DelayPolicy instance = null;

    /**
     * Starts at 1297, and the constructor ANDs it with the configured level, so it lies in 0..1297
     * before any growth.
     */
    private int limit = 1297;

    private static int lastValue = 0;

    public double factor = 37.99d;

    public final String label = StringResolver.decode("06a98d9bcb20e82f0e76bd4f55228a80b55fa613b8fad82676936bc7c7ac9b9206518ba15b0800752194b994024ab1a1ab6fe7f448018b401c70e6ec4b7f25bcd3a1ca232f45bd519097f44ce0233487742aa3d123b68c43fe8286489ac47bfabd523824a06acfddf7f80375da24cccb");
    public final String altLabel = StringResolver.decode("2e65533224e45dad8774e4cc5b4fcd37149c69192447304963416899cab0820f5d03a3a99f20a381874428143ab2c45cc85a353b294edb09033a8a2e3cc8bc914b08b86b7bc85e5a");

    public final int slot16 = 16;
    public final int slot32 = 32;
    public final int slot64 = 64;
    public final int slot128 = 128;
    public final int slot256 = 256;
    public final int slot512 = 512;

    private String mode;

    public DelayPolicy() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("76a2147106a93da4d338f4903a09c5adab69aa556da76cc9cf96a0dd32fb8a82e3ad1a6eb2db09a3182315f4dfca9544"));
        limit = limit & AppConfig.getInstance().getLevel();
        setMode(AppConfig.getInstance().getMode());
    }

    public static DelayPolicy getInstance() {
        if (instance == null) {
            synchronized (DelayPolicy.class) {
                if (instance == null) {
                    instance = new DelayPolicy();
                }
            }
        }
        return instance;
    }

    /**
     * Only modes 1 and 6 pick a label; other values take the fixed fallback string that submit's
     * isEmpty check tests.
     */
    private void setMode(int newLevel) {
        if (newLevel == 1) {
            mode = label;
        } else if (newLevel == 6) {
            mode = altLabel;
        } else {
            mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * 4.51f is a float literal widened to double, so an input of 4.51 gives about 5.51 plus the
     * configured scale.
     */
    public double scale(double input) {
        return input + input / 4.51f + AppConfig.getInstance().getScale();
    }

    public void submit(final String message) {
        Logger.logNotice(TAG, StringResolver.decode("21b4e58437e31adb0c9d55325a6c96f78c5e53883f64fbc52566a31cb11ed978"));

        if (limit > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Integer division: 1297 grows to 1621, and a limit of 1 to 3 stays put because
                // limit/4 is 0.
                limit = limit + Math.min((limit / 4), Integer.MAX_VALUE - limit);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (resolveState(AppConfig.getInstance().getMode(), 6) < 0) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (scale(AppConfig.getInstance().getScale()) == 12.19d) {
            Logger.logNotice(TAG, message);
        } else if (mode.isEmpty()) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (passThrough(AppConfig.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            Logger.logNotice(TAG, message);
        }
    }

    public int resolveState(int threshold1, int threshold2) {
        // The sum is kept unless it is 0, when threshold2 replaces it. A mode of -3 with three
        // events gives 6, so only a negative sum reaches submit's warning branch.
        lastValue = threshold1 + AppHelper.getEventCount();

        if (lastValue == 0) {
            lastValue = threshold2;
        }
        return lastValue;
    }

    private int passThrough(int input) {
        return input;
    }
}
