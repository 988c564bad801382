/*
 * Lazily created singleton that writes a message at a severity chosen from its count field and
 * runtime config values. The constructor ANDs count with the config level. log first announces
 * itself at notice. While count is positive, log grows count by half when the mode is positive and
 * logs a warning. At zero or below, the session count's low three bits and then the config level
 * choose between info and warning.
 */
package app.cache.policy;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class MemorySink {

    private static final String tag = StringResolver.decode("05fd71c7bc298b80704fa0b2f18dcaa620eb32ae6c2911258080fc1051709847");

    private static volatile MemorySink instance = null;

    /**
     * Masked in the constructor, e.g. a config level of 0x0F turns 0x1F31 into 0x1; a level of 0
     * leaves 0, which sends every log call to the else branch.
     */
    public int count = 0x1F31;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagSixteen = 0x10;
    public final int flagThirtyTwo = 0x20;
    public final int flagSixtyFour = 0x40;
    public final int flagOneTwentyEight = 0x80;
    public final int flagTwoFiftySix = 0x100;
    public final int flagFiveTwelve = 0x200;

    /**
     * Double-checked locking on the class object; the volatile field makes the unlocked first read
     * see a finished instance.
     */
    public static MemorySink getInstance() {
        if (instance == null) {
            synchronized (MemorySink.class) {
                if (instance == null) {
                    instance = new MemorySink();
                }
            }
        }

        return instance;
    }

    public MemorySink() {
        Logger.logNotice(
                tag,
                StringResolver.decode("0b682d5fe274306e22da6a5e01a1c37486e557ce02cce77bcadb80ad6bacd28bc42016779ca9dfdbf50059130e100c2a")
        );

        // Keep only the bits enabled by the runtime config
        count = count & RuntimeConfig.getInstance().getLevel();
    }

    public int identity(int val) {
        return val;
    }

    private boolean hasFlagMask(int mask) {
        // Returns true exactly when bit value 1, 2 or 4 (flagOne, flagTwo, flagFour) is set in
        // mask.
        return (mask & flagOne) > 0 || (mask & flagTwo) > 0 || (mask & flagFour) > 0;
    }

    public void log(String message) {
        Logger.logNotice(
                tag,
                StringResolver.decode("2d729def3fd970459f2a651c4bc19c7eebfe3574a153f21074647b1df0072f8c")
        );

        if (count > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Adds half of count, e.g. 10 becomes 15, while count 1 stays 1 because 1 / 2 is
                // 0; the min keeps the sum at or below Integer.MAX_VALUE.
                count += Math.min(count / 2, Integer.MAX_VALUE - count);
            }

            Logger.logWarningNoThrow(tag, message);
        } else {
            // A session count with bit value 1, 2 or 4 set logs at info; any other falls through to
            // the config level check.
            if (hasFlagMask(RuntimeConfig.getInstance().getSessionCount())) {
                Logger.logInfo(tag, message);
            } else {
               // identity passes the level through unchanged, so a positive config level logs at
               // info and a zero or negative level logs a warning.
               if (identity(RuntimeConfig.getInstance().getLevel()) > 0) {
                   Logger.logInfo(tag, message);
               } else {
                   Logger.logWarningNoThrow(tag, message);
               }
            }
        }
    }
}
