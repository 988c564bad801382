/*
 * Writes each message under a fixed tag after a header warning, through one lazily created
 * instance. A static budget, masked by the configured level, picks the level: info while it is
 * positive, warning otherwise.
 */
package app.log.throttle3;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class BufferedLogger {
    private static final String logTag = StringResolver.decode("7e1febbbfbd09a659705ca4652e45815f81bf9b130eefb8f8c689b2424b50069");
    private static volatile BufferedLogger instance = null;
    public static int budget = 7219;

    public BufferedLogger() {
        Logger.logInfo(logTag, StringResolver.decode("1dbfa210f614a4ed62cfb651d8d59d91872c76edab6d67241f6c0d00a5c091e834439b833b9f5be5e8960ce1c5bf1f36"));
        // This is a bitwise AND, so a level of 0 leaves budget at 0 and sends every later message
        // down the warning branch.
        budget &= RuntimeConfig.getInstance().getLevel();
    }

    public static BufferedLogger getInstance() {
        if (instance == null) {
            synchronized (BufferedLogger.class) {
                if (instance == null)
                    instance = new BufferedLogger();
            }
        }
        return instance;
    }

    public void log(String msg) {
        final String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("5d85d84f6a0b7313fdfded04b34a7dd40ed5b2c867e2ac009cac4b6f49c2f6a3"));
        if (budget > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0)
                budget += Math.min(budget/2, Integer.MAX_VALUE - budget);
            Logger.logInfo(tag, msg);
        } else
            Logger.logWarningNoThrow(tag, msg);
    }
}
