/*
 * Lazily created singleton that logs a message at a severity chosen from its count field, a state
 * derived from the device product and the config level. The constructor ANDs count with the config
 * level and resolves state. log writes a fixed notice. While count is positive, log re-resolves
 * state, grows count by a quarter when the mode is positive and logs at info. At zero or below, a
 * positive config level gives notice and anything else gives info.
 */
package app.logging;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class FileLogger {

    private static final String tag = StringResolver.decode("03558c6ac4f00e7f8cdd418b147d7f48782378d25ea9e41c8b4ae48ab52618e6");

    private static volatile FileLogger instance = null;

    /**
     * Masked in the constructor, e.g. 0x12d0 & 0xFF gives 0xD0, and a config level of 0 leaves 0.
     */
    private int count = 0x12d0;
    /**
     * Holds 4 or 2, set by resolveState from whether the device product equals a decoded string.
     */
    private int state = 0;

    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    public static FileLogger getInstance() {
        if (instance == null) {
            synchronized (FileLogger.class) {
                if (instance == null) {
                    instance = new FileLogger();
                }
            }
        }

        return instance;
    }

    public FileLogger() {
        Logger.logWarningNoThrow(
                tag,
                StringResolver.decode("0045a56e8b2cab5fbe37aeefb6468b0adb2bd82b9f88d758e0f73e6a287afe5ffc3615abb7c358a1cd87d03ce88a5a9e")
        );

        // Keep only the bits enabled by the runtime config
        count = count & RuntimeConfig.getInstance().getLevel();

        resolveState();
    }

    public int identity(int val) {
        return val;
    }

    private int resolveState() {
        state = DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")) ? 4 : 2;
        return state;
    }

    public void log(String message) {
        Logger.logNotice(
                tag,
                StringResolver.decode("772bbe08afaf0c68e465aa30e7669c353e77e84f40c3eff190d237a9c27930fd")
        );

        if (count > 0) {
            // Re-reads the device product on every call, and returns without logging when the
            // resulting state is zero.
            if (resolveState() == 0) {
                return;
            }

            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Adds a quarter with integer division, e.g. 100 becomes 125, while values under 4
                // stay put; the min caps the sum at Integer.MAX_VALUE.
                count += Math.min(count / 4, Integer.MAX_VALUE - count);
            }
            Logger.logInfo(tag, message);
        } else {
            // identity passes the config level through unchanged, so a positive level logs at
            // notice.
            if (identity(RuntimeConfig.getInstance().getLevel()) > 0) {
                Logger.logNotice(tag, message);
            } else {
                if (state != 0) {
                    Logger.logInfo(tag, message);
                } else {
                    Logger.logInfo(tag, message);
                }
            }
        }
    }
}
