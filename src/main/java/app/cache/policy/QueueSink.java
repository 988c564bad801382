/*
 * Lazily created singleton that logs a message at a severity chosen from its count field, a
 * per-instance call counter and runtime config values. Each log call writes a fixed warning and
 * then bumps calls. While count is positive, log grows it by a quarter when the mode is positive
 * and logs at notice. Otherwise, once calls has reached the config mode, the session count's low
 * bits and the config level choose info or notice; before that, notice is used.
 */
package app.cache.policy;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class QueueSink {

    private static final String tag = StringResolver.decode("0bf71bb41646ce66c86ebea8525babefb8cadeed2ba15e28d7f70bc703808150");

    private static volatile QueueSink instance = null;

    /**
     * ANDed with the config level in the constructor, e.g. 0x1BA2 & 0xFF gives 0xA2, and a level
     * of 0 gives 0.
     */
    public int count = 0x1BA2;
    /**
     * Bumped before the severity is chosen, so the first call already compares 1 against the mode;
     * a mode of 0 or below is met on every call.
     */
    private int calls = 0;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagEight = 0x10;
    public final int flagSixteen = 0x20;
    public final int flagThirtyTwo = 0x40;
    public final int flagSixtyFour = 0x80;
    public final int flagOneTwentyEight = 0x100;
    public final int flagTwoFiftySix = 0x200;

    public static QueueSink getInstance() {
        if (instance == null) {
            synchronized (QueueSink.class) {
                if (instance == null) {
                    instance = new QueueSink();
                }
            }
        }

        return instance;
    }

    public QueueSink() {
        Logger.logInfo(
                tag,
                StringResolver.decode("2142d85b0c540ceb06fa18fb77139e604a71bac3e89df81b513259926dcbb0fe0dce2c8c9f591667c2dceab8883108b0")
        );

        // Keep only the bits enabled by the runtime config
        count = count & RuntimeConfig.getInstance().getLevel();
    }

    public void recordCall() {
        calls++;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(
                tag,
                StringResolver.decode("275a74b0eabe8dff0e6d738e6c85273297645c32dde778600d8eea5fb75451fc")
        );

        recordCall();

        if (count > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Adds a quarter with integer division, e.g. 8 becomes 10, while values under 4
                // stop growing; the min caps the result at Integer.MAX_VALUE.
                count += Math.min(count / 4, Integer.MAX_VALUE - count);
            }

            Logger.logNotice(tag, message);
        } else {
            if (calls >= RuntimeConfig.getInstance().getMode()) {
                if (hasFlagMask(RuntimeConfig.getInstance().getSessionCount())) {
                    Logger.logInfo(tag, message);
                } else {
                    // identity returns its argument, so a positive config level gives notice and a
                    // zero or negative level gives info.
                    if (identity(RuntimeConfig.getInstance().getLevel()) > 0) {
                        Logger.logNotice(tag, message);
                    } else {
                        Logger.logInfo(tag, message);
                    }
                }
            } else {
                Logger.logNotice(tag, message);
            }
        }
    }

    private boolean hasFlagMask(int mask) {
        // Returns true exactly when bit value 1, 2 or 4 (flagOne, flagTwo, flagFour) is set in
        // mask.
        return (mask & flagOne) > 0 || (mask & flagTwo) > 0 || (mask & flagFour) > 0;
    }

    private int identity(int val) {
        return val;
    }
}
