/*
 * Logs a fixed info line and then the caller's message at a level chosen from a per-instance
 * budget and from AppSettings values. While the budget is positive the message goes out at
 * warning. Otherwise scaleValue, the session-count bits and the settings level decide between
 * warning, info and notice. getInstance lazily creates one shared instance, and its constructor
 * masks the budget with the settings level.
 */
package app.cache.policy2;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class StringDecoder {
    private static final String tag = LookupStrings.decode("07097c3312b421381caae4f657f8bc4f04b5a0883d5470a9dcbfc1c9241ffe2e");
    private static volatile StringDecoder instance = null;
    private static double scale = 2.11;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;

    /**
     * Per instance, so an object built directly with the public constructor keeps its own count.
     */
    private int budget = 1825;

    public StringDecoder() {
        Logger.logNotice(tag, LookupStrings.decode("5d2c897997c9bb844f1ea26313f683e22274baaed3c4e6f6fc27d8bf92582058409504dd2d912298a40c913938e63ae4"));
        // 1825 has bits 1, 32, 256, 512 and 1024 set. A level of 1 keeps 1, a level of 32 keeps
        // 32, and a level of 2 leaves 0.
        budget &= AppSettings.getInstance().getLevel();
    }

    public static StringDecoder getInstance() {
        if (instance == null) {
            synchronized (StringDecoder.class) {
                if (instance == null) {
                    instance = new StringDecoder();
                }
            }
        }
        return instance;
    }

    /**
     * 16.94f widens to double. When the argument is the settings scale s itself, the result is
     * about 1.059 for any nonzero finite s, and 0/0 gives NaN at s = 0 without throwing.
     */
    public double scaleValue(double value) {
        return (value + (value / 16.94f)) / AppSettings.getInstance().getScale();
    }

    public void logEntry(String msg) {
        Logger.logInfo(tag, LookupStrings.decode("6b37817385a32d2c6c9d609b84de6a8c2d4489b3dd1e9eee"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Integer division adds an eighth, rounding down: 16 becomes 18, but 1 stays 1.
                // Growth saturates at Integer.MAX_VALUE, so the budget stays positive.
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, msg);
        } else if (scaleValue(AppSettings.getInstance().getScale()) < 14.89) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (hasBitFlag(AppSettings.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (identity(AppSettings.getInstance().getLevel()) > 0) {
            Logger.logInfo(tag, msg);
        } else {
            Logger.logNotice(tag, msg);
        }
    }

    public int identity(int value) {
        return value;
    }

    /**
     * The three masks together amount to (value & 7) != 0, so negative values are tested the same
     * way.
     */
    public boolean hasBitFlag(int value) {
        // For example, 6, 5 or 1 gives true, while 0 or 8 gives false.
        return (value & flagOne) > 0 || (value & flagTwo) > 0 || (value & flagFour) > 0;
    }
}
