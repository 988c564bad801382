/*
 * A singleton that logs messages, choosing the level from a masked count and the settings scale.
 * Construction masks count with the settings level. While count is positive, calls log at info.
 * Once it is not positive, every remaining branch logs a warning.
 */
package app.timing.gate;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class TierScale {

    private static final String TAG = StringResolver.decode("3b791e473e0af806efcf620a4b5de554ae3b60676e953107519e143b31659357");
    private static volatile TierScale instance = null;
    private int count = 8637;
    private double ratio = 52.98;
    public final int tierOne = 1 << 4;
    public final int tierTwo = 1 << 5;
    public final int tierThree = 1 << 6;
    public final int tierFour = 1 << 7;
    public final int tierFive = 1 << 8;
    public final int tierSix = 1 << 9;

    public TierScale() {
        Logger.logInfo(TAG, StringResolver.decode("3ca6c576b297a8ca70d1fcd46642d6f6a69b2c99989241bd6e6ed8428ce3aec6af69d7a48a9a56b17052bed1505a7925"));
        // For example, a settings level of 0 leaves count at 0, so every call takes the warning
        // branches.
        count &= AppSettings.getInstance().getLevel();
    }

    public static TierScale getInstance() {
        if (instance == null) {
            synchronized (TierScale.class) {
                if (instance == null) {
                    instance = new TierScale();
                }
            }
        }
        return instance;
    }

    private double scale(double value) {
        // value / value is 1 for any nonzero finite value, so the result is about 32.64 plus the
        // scale. A value of 0 gives NaN, and NaN fails every comparison.
        return (value / value) * 32.64f+ AppSettings.getInstance().getScale();
    }

    private int identity(int value) {
        return value;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("01ce572dc1ebdd7ab519a977dabc5c6add1114cc395c63367060c115e73df50c"));
        if (count > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows count by half while mode is positive. A count of 1 stays 1, and growth
                // saturates at Integer.MAX_VALUE.
                count += Math.min((count / 2), Integer.MAX_VALUE - count);
            }
            Logger.logInfo(TAG, message);
        } else if (scale(AppSettings.getInstance().getScale()) > 12.89) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (identity(AppSettings.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }
    }
}
