/*
 * Keeps one lazily built logger that writes each message at info level while its budget is
 * positive, growing budget by half when the mode is positive, and writes it as a warning once
 * budget is zero.
 */
package app.logging.writers;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

public class TimedLogger {
    private static final String tag = LookupStrings.decode("5e7b7fb3f71d257cf030ef334446584f4908dd1dd9580737b67c71abf37dcd8f");
    private static volatile TimedLogger instance = null;
    /**
     * Static, so any instance rewrites it on each computeDeadline call.
     */
    private static int nextDeadline = 0;

    /**
     * ANDed with the configured level, so it lies between 0 and 6169; growing by half turns 6169
     * into 9253.
     */
    private int budget = 6169;

    public TimedLogger() {
        Logger.logNotice(tag, LookupStrings.decode("212633d84faa5fceab824b3d9eb35a53d6a00a12b7a3acfe70965d6c870a27c9d2d754d4303e6c8dbd939b6ac2bb35fc"));
        budget &= AppConfig.getInstance().getLevel();
    }

    public static TimedLogger getInstance() {
        TimedLogger localRef = instance;
        if (localRef == null) {
            synchronized (TimedLogger.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new TimedLogger();
                }
            }
        }
        return localRef;
    }

    /**
     * Returns offset plus the event count when that sum is at least 1, else fallback, so the
     * result is at least 1 whenever fallback is; with 8 passed, mode 0 and count 0 give 8.
     */
    private int computeDeadline(int offset, int fallback) {
        int now = AppHelper.getEventCount();
        nextDeadline = offset + now;
        if (nextDeadline < 1) {
            nextDeadline = fallback;
        }
        return nextDeadline;
    }

    public void log(final String message) {
        String logSnapshot = tag;
        Logger.logInfo(logSnapshot, LookupStrings.decode("1ebe1eae3e2020ac51de7707b73ac259877932f0bfe509c27fd44f3e74f815f3"));

        if (budget > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(logSnapshot, message);
        } else if (computeDeadline(AppConfig.getInstance().getMode(), 8) > 0) {
            Logger.logWarningNoThrow(logSnapshot, message);
        } else {
            Logger.logWarningNoThrow(logSnapshot, message);
        }
    }
}
