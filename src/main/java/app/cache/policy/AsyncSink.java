package app.cache.policy;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Process-wide sink that also logs from the positive-level path, since code is never 0. On the
 * non-positive-level path a scaled config value and session-count bits pick the severity.
 */
public class AsyncSink {

    private static final String tag = StringResolver.decode("617a967005270b2a6d7a62633db4855302f7db06e3495fbb7d9a378ee06a22ff");

    private static volatile AsyncSink instance = null;

    private int level = 0x1363;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public double ratio = 29.21d;
    public int code = 0;

    public static AsyncSink getInstance() {
        if (instance == null) {
            synchronized (AsyncSink.class) {
                if (instance == null) {
                    instance = new AsyncSink();
                }
            }
        }

        return instance;
    }

    public AsyncSink() {
        Logger.logInfo(
                tag,
                StringResolver.decode("297787560373ea759f025deecccfa119813fa1d237a5b0eacb32c89a6ab4828cab6be6885dba1a34cdf0fc87ca81a1f4")
        );

        // Keep only the bits enabled by the runtime config
        level = level & RuntimeConfig.getInstance().getLevel();

        // code is set once here; log refreshes it only on the positive-level path.
        resolveCode();
    }

    private double scaleByFactor(double value) {
        // Adds a small fraction of the input to itself, e.g. 2 gives 2 + 0.0431, then adds the
        // config scale.
        return value + value / 46.38999938964844 + RuntimeConfig.getInstance().getScale();
    }

    public int resolveCode() {
        // code is 8 for the one matching product string and 1 for any other.
        code = DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")) ? 8 : 1;

        return code;
    }

    private boolean hasFlagMask(int mask) {
        // Returns true exactly when bit value 1, 2 or 4 (flagOne, flagTwo, flagFour) is set in
        // mask.
        return (mask & flagOne) > 0 || (mask & flagTwo) > 0 || (mask & flagFour) > 0;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(
                tag,
                StringResolver.decode("0116599ab935c54e0679fcf746bb85038593103f078b8887c1927ce665ec7d6f")
        );

        if (level > 0) {
            // Goes on to log the message whenever code is positive.
            if (resolveCode() <= 0) {
                return;
            }

            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows level by half, e.g. 100 becomes 150.
                level += Math.min(level / 2, Integer.MAX_VALUE - level);
            }

            Logger.logWarningNoThrow(tag, message);
        } else {
            // Exact double comparison, so only a result of exactly 13.68 reaches the flag check.
            if (scaleByFactor(RuntimeConfig.getInstance().getScale()) != 13.68) {
                Logger.logNotice(tag, message);
            } else {
                if (hasFlagMask(RuntimeConfig.getInstance().getSessionCount())) {
                     Logger.logNotice(tag, message);
                } else {
                    if (code > 0) {
                        Logger.logWarningNoThrow(tag, message);
                    } else {
                        Logger.logWarningNoThrow(tag, message);
                    }
                }
            }
        }
    }
}
