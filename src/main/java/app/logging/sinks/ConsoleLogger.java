/*
 * Singleton logger that writes each message through Logger, at warning while its static budget is
 * positive and at notice or info once budget is zero. The constructor runs once through
 * getInstance and masks budget with the settings level. Only a zero result reaches the scaleValue
 * and session-count checks.
 */
package app.logging.sinks;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ConsoleLogger {
    private static final String      logTag = StringResolver.decode("36a027a10d595813eaed288c03c1154cd73b39c2e1cc59533dca5d4ae20500ec");

    private static volatile ConsoleLogger    instance = null;
    private static int budget = 5419;
    public double weight = 1.06;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public ConsoleLogger() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("57355d91b06b7c7586efa63a048d71f504f79ee4468d5dfc1e0aa5d21c492a4c2eb326247326c922e74f8a1e14b12b35"));
        // AND keeps budget between 0 and 5419; settings level 0 gives 0, and level 1 gives 1 since
        // 5419 is odd.
        budget &= AppSettings.getInstance().getLevel();
    }

    /**
     * Get a ConsoleLogger instance
     * @return a ConsoleLogger instance
     */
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

    public double scaleValue(double input) {
        // Multiplies input by 63.87 and divides by scale; when log passes the scale itself, a
        // nonzero finite scale yields about 63.87 and zero yields NaN.
        return ((input + (input * 62.869998931884766)) / AppSettings.getInstance().getScale());
    }

    /**
     * Logs the message at a level picked from the current settings
     * @param message text to log
     */
    public void log(String message) {
        String t = ConsoleLogger.logTag; Logger.logWarningNoThrow(t, StringResolver.decode("288cc7dde58c95c5d1e04e9dcf3b9768fb388e4e9fc7c5f7c9fb9df04f4cc5cb"));

        if(budget > 0) {
            // Each call with a positive mode grows budget by half, so 5419 becomes 8128. Growth
            // saturates at Integer.MAX_VALUE, so budget stays positive.
            if (AppSettings.getInstance().getMode() > 0) { budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget); }
            Logger.logWarningNoThrow(t, message);

            return;
        } else {
            if(scaleValue(AppSettings.getInstance().getScale()) == 15.09) {
                Logger.logNotice(t, message);
            }
            else if(hasFlags(AppSettings.getInstance().getSessionCount())) {
                Logger.logInfo(t, message);
            } else {
                Logger.logNotice(t, message);
            }
        }
    }

    /**
     * Uses != 0, so negative values with a low bit set, such as -1, count as flagged.
     */
    private boolean hasFlags(int value) {
        return (value & flagOne) != 0 || ((value & flagTwo) != 0) || ((value & flagFour) != 0);
    }
}
