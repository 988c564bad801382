/*
 * Singleton that logs each submitted message under its tag at info, notice or warning level. While
 * limit is positive, it logs at info and, with a positive configured mode, grows limit by half.
 * Once limit is zero, resolveState, a cubed-scale test and bit flags in the configured session
 * count pick the level.
 */
package app.logging.sink;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class TimingPolicy {

    private static final String TAG = StringResolver.decode("5d957d9850852cf3a8b7346a6e37aa77e46bcbf881501774f467e4faaf8fcfdc");

    private static volatile TimingPolicy instance = null;

    /**
     * Static; the first construction leaves it in 0..2617, and a limit of 1 stays put because
     * limit/2 is 0.
     */
    public static int limit = 2617;

    private static int lastResult = 0; 

    private static double factor = 34.78d;

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    public final int modeSixteen = 16;
    public final int modeThirtyTwo = 32;
    public final int modeSixtyFour = 64;
    public final int mode128 = 128;
    public final int mode256 = 256;
    public final int mode512 = 512;

    public TimingPolicy() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("59853c7943f410941264054654eba4d8cdb1564dd266064a6b8175c48f57a556e0b51c450c69ff64ae08c3c3e4116d9c"));
        limit = limit & AppConfig.getInstance().getLevel();
    }

    public static TimingPolicy getInstance() {
        if (instance == null) {
            synchronized (TimingPolicy.class) {
                if (instance == null) {
                    instance = new TimingPolicy();
                }
            }
        }
        return instance;
    }

    private double scaleByTime(double input) {
        // Multiplies by the scale rather than adding it, so a scale of s yields 61.91·s³. For s =
        // 0.5 this gives about 7.74, under 11.05, so submit logs a warning.
        return input * input * 61.91f * AppConfig.getInstance().getScale();
    }

    public void submit(final String message) {
        Logger.logNotice(TAG, StringResolver.decode("2afc12de582bb5ccfc203d623214557855e2549cf48cb525"));

        if (limit > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Integer division: 2617 grows to 3925.
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(TAG, message);
        } else if (resolveState(AppConfig.getInstance().getMode(), 2) < 0) {
            Logger.logNotice(TAG, message);
        } else if (scaleByTime(AppConfig.getInstance().getScale()) < 11.05d) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            if (isFlagged(AppConfig.getInstance().getSessionCount())) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                if (identity(AppConfig.getInstance().getLevel()) < 0) {
                    Logger.logNotice(TAG, message);
                } else {
                    Logger.logNotice(TAG, message);
                }
            }
        }
    }

    public int resolveState(int threshold1, int threshold2) {
        // Returns 9 only when mode plus the event count is exactly 9; every other sum is replaced
        // by threshold2, which submit passes as 2.
        lastResult = threshold1 + AppHelper.getEventCount();

        if (lastResult != 9) {
            lastResult = threshold2;
        }
        return lastResult;
    }

    private int identity(int input) {
        return input;
    }

    public boolean isFlagged(int input) {
        // Bits 0x1, 0x2 and 0x4 decide: 5, 12 and 3 are flagged, 8 is not.
        return (((input & 0x1) > 0) || ((input & 0x2) > 0) || ((input & 0x4) > 0));
    }
}
