/*
 * Lazily created singleton that logs a message at a severity chosen from its count field, a static
 * call counter and a scaled config value. The constructor ANDs count with the config level. log
 * writes a fixed notice and bumps callCount first. While count is positive, log grows it by half
 * when the mode is positive and logs at notice. Otherwise, callCount compared against the config
 * mode, and then the scaled value, pick info, notice or warning.
 */
package app.logging;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ConsoleLogger {

    private static final String tag = StringResolver.decode("0a925ce9ac2c62c2ff124deda65f25b52db581947e120aa60bdefe07a1f3c5ce");

    private static volatile ConsoleLogger instance = null;

    /**
     * Static, so calls through any instance add to the same counter.
     */
    private static int callCount = 0;
    public int count = 0xFC5;
    private double threshold = 70.51d;

    public static ConsoleLogger getInstance() {
        if (instance == null) {
            synchronized (ConsoleLogger.class) {
                if (instance == null) {
                    instance = new ConsoleLogger();
                }
            }
        }

        return instance;
    }

    public ConsoleLogger() {
        Logger.logWarningNoThrow(
                tag,
                StringResolver.decode("7f4f077b154a3d3e176d4b6f7fc005d1400146be050fab399cdaa35acbddee958ce876a0f23d31fa45ab3d038f9a561e")
        );

        // Keep only the bits enabled by the runtime config
        count = count & RuntimeConfig.getInstance().getLevel();
    }

    private double scale(double value) {
        // value / value is 1 for any nonzero finite value, so the result is about 0.0246 plus the
        // config scale; a zero scale gives NaN, which never equals 16.0.
        return value / value / 40.66999816894531 + RuntimeConfig.getInstance().getScale();
    }

    private void incrementCallCount() {
        callCount++;
    }

    public void log(String message) {
        Logger.logNotice(
                tag,
                StringResolver.decode("322524fe813507760bb89f3e2ce85d1dfdf975746515251f")
        );

        incrementCallCount();

        if (count > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows count by half, e.g. 4 becomes 6; the min caps it at Integer.MAX_VALUE.
                count += Math.min(count / 2, Integer.MAX_VALUE - count);
            }
            Logger.logNotice(tag, message);
        } else {
            // Until callCount reaches the config mode, the message is logged at info.
            if (callCount >= RuntimeConfig.getInstance().getMode()) {
                if (scale(RuntimeConfig.getInstance().getScale()) == 16.0d) {
                    Logger.logNotice(tag, message);
                } else {
                    Logger.logWarningNoThrow(tag, message);
                }
            } else {
                Logger.logInfo(tag, message);
            }
        }
    }
}
