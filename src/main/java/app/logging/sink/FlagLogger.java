/*
 * Chooses warning or info for each message from a static counter, a value derived from
 * RuntimeConfig's scale, and the low bits of the session count. The constructor masks the counter
 * with the configured level. While the counter is positive, every message is a warning, and the
 * counter grows by a quarter when mode is positive. Once it is zero or below, a small scaled value
 * gives info. Otherwise, any of bits 0x1, 0x2 or 0x4 in the session count gives info, and none of
 * them gives a warning.
 */
package app.logging.sink;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Wählt den Log-Level einer Nachricht anhand eines Zählers, der Laufzeitkonfiguration
 * und einiger Flag-Bits.
 */
public class FlagLogger {

    private static final String tag = StringResolver.decode("17873b3b3ba0f14bb36947ea416a728294b6befa89e66d3e01c243d2f18c397d");
    private static volatile FlagLogger instance = null;

    public static FlagLogger getInstance() {
        if (instance == null) {
            synchronized (FlagLogger.class) {
                if (instance == null) {
                    instance = new FlagLogger();
                }
            }
        }
        return instance;
    }

    public final int verboseFlag = 0x1;
    public final int infoFlag    = 0x2;
    public final int debugFlag   = 0x4;

    private static int counter = 8423;
    private static double threshold = 77.56;

    public FlagLogger() {
        Logger.logNotice(tag, StringResolver.decode("40db8ce640db42cb8d7e79067ef2c1a348d5e657a1763574e5719a3d203063c56f0bb9620711a9a57eeff998da9c7f60"));
        // Static, so each construction masks the shared value again; 8423 & 3 leaves 3.
        counter &= RuntimeConfig.getInstance().getLevel();
    }

    /**
     * log passes the scale s, so the result is s*s*(1 + 1/72.15): s = 3 gives about 9.12, below
     * 14.09 and so info, while s = 4 gives about 16.22; the sign of s does not matter.
     */
    private double scaleDelay(double value) {
        return (value + (value / 72.1500015258789)) * RuntimeConfig.getInstance().getScale();
    }

    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("21a1ba24b34f1336ab6dcd89278f5a096b251085467e517bfd10dbf710007738"));

        if (counter > 0) {
            // Integer division means small values stop growing: 3 / 4 is 0, so 3 stays 3, while
            // 100 becomes 125.
            if (RuntimeConfig.getInstance().getMode() > 0) counter += Math.min(counter / 4, Integer.MAX_VALUE - counter);
            Logger.logWarningNoThrow(tag, message);
        } else {
            if (scaleDelay(RuntimeConfig.getInstance().getScale()) < 14.09) {
                Logger.logInfo(tag, message);
            } else {
                if (hasFlag(RuntimeConfig.getInstance().getSessionCount())) {
                    Logger.logInfo(tag, message);
                } else {
                    Logger.logWarningNoThrow(tag, message);
                }
            }
        }
    }

    /**
     * Each masked result lies between 0 and its bit, so a session count of 2 or -1 gives true and
     * 8 gives false.
     */
    public boolean hasFlag(int bitmask) {
        return (bitmask & verboseFlag) > 0
            || (bitmask & infoFlag)    > 0
            || (bitmask & debugFlag)   > 0;
    }
}
