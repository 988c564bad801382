/*
 * Picks the Logger level for a caller's message from a budget counter and from values read through
 * AppSettings. getInstance lazily builds one shared instance; the constructor masks the static
 * budget with the settings level and fixes level and mode from the settings mode. logEntry writes
 * a fixed warning under the class tag. It then logs the message at notice while the budget is
 * positive, growing the budget when the settings mode is positive, and otherwise at warning or
 * info.
 */
package app.cache.policy.variant;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class CapacityPolicy {
    private static final String tag = LookupStrings.decode("55a5eb6368e0111f09c58dc27772445c488af2588a9c8923262ee1e6d460c5a3");
    private static volatile CapacityPolicy instance = null;
    /**
     * Static, so every instance shares it, and each constructor call masks the shared value again.
     */
    private static int budget = 6679;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public final int zeroValue = 0;
    public final int oneValue = 1;
    public final int fiveValue = 5;

    public final int twoValue = 2;
    public final int fourValue = 4;
    public int level = 0;

    public final String nameA = LookupStrings.decode("2a9276fa4d49ece932dc8fac04a74230a743adf667bdade37684b642a6b3bd2e6522fc0bfca35319e8f43a1376cdc145427c5fa5781b46435de88d3679ff6e73e8f7dfe05447822b4da798ce1f4ecb07ce15d68be3fd0607");
    public final String nameB = LookupStrings.decode("2058ba2d8b422948635f29a0961dcde314b023fc360995239af7029cd2f75d1493551d2fc1821b151f93b7c01b8c5389b8d552019a41b9c5fc6ce186ea763a41228f76b2d8cfac70cc7e0d295e299027f11c9583c73f663af3f36849fd8b8afb241ef11a1522d442e2d3db7cbad5947c");

    private String mode;

    public CapacityPolicy() {
        Logger.logNotice(tag, LookupStrings.decode("73509031ac5ba2e53f84261941367a896fe076669034acdbc747d9fb288cca4e57534aed4cdf58c9a949c4d14256d59c"));
        // Bitwise AND keeps only bits set in both values, so the result lies between 0 and 6679. A
        // level of 3 leaves 3, while a level of 8 shares no bit with 6679 and leaves 0, which
        // sends every later message past the first branch of logEntry.
        budget &= AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());
        setMode(AppSettings.getInstance().getMode());
    }

    /**
     * The volatile field lets the unlocked first check see a fully built instance. The second
     * check inside the lock stops two threads that both saw null from each constructing one.
     */
    public static CapacityPolicy getInstance() {
        if (instance == null) {
            synchronized (CapacityPolicy.class) {
                if (instance == null) {
                    instance = new CapacityPolicy();
                }
            }
        }
        return instance;
    }

    public void logEntry(String msg) {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("7da25e579ea83b0f7bf730d00c758d6935bab0d03e57fefca9296f6e3265d8a4"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by an eighth, rounding down, and Math.min caps the sum at
                // Integer.MAX_VALUE. For example, 6679 becomes 7513, while any budget below 8
                // stays where it is.
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, msg);
        } else if (hasBitFlag(AppSettings.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (getLevel() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(tag, msg);
        } else {
            if (!mode.isEmpty()) {
                Logger.logInfo(tag, msg);
            } else {
                Logger.logInfo(tag, msg);
            }
        }
    }

    private void setMode(int value) {
        if (value == 1) {
            mode = nameA;
        } else if (value == 2) {
            mode = nameB;
        } else {
            mode = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    private int getLevel() {
        return level;
    }

    /**
     * Both branches assign fiveValue, so level becomes 5 for any input, negatives included.
     */
    public void setLevel(int value) {
        if (value < 0) {
            level = fiveValue;
        } else {
            level = fiveValue;
        }
    }

    /**
     * The three masks together amount to (value & 7) != 0, and negative values behave the same
     * because the masks are positive.
     */
    public boolean hasBitFlag(int value) {
        // For example, 1, 2 or 5 gives true, while 0 or 8 gives false.
        return (value & flagOne) > 0 || (value & flagTwo) > 0 || (value & flagFour) > 0;
    }
}
