/*
 * Lazily creates one shared logger that counts every call in a static counter and routes each
 * message to notice or info logging. The constructor masks remaining with the configured level.
 * While remaining is positive, logMessage grows it (if the mode is positive) and logs a notice.
 * Otherwise it tries four tests in order: the call count against the mode, an exact match on the
 * scaled configured scale, the low bits of the session count, and finally plain info.
 */
package app.buffer;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class ThrottledLogger {

    private static final String tag = StringResolver.decode("5c0d15d7f33757a25ca9dfbad3c330a36129e1e1f683ab95a90411d8e96c0f4d");

    private static volatile ThrottledLogger instance = null;

    /**
     * Static and never reset, so it counts calls from the process start.
     */
    private static int callCount = 0;

    private static double threshold = 64.31;
    
    public int remaining = 4268;
    
    public final int stateIdle;
	public final int stateBusy;
	public final int stateDone;

    public ThrottledLogger() {
        stateIdle = 1;
        stateBusy = 2;
        stateDone = 4;
        Logger.logNotice(tag, StringResolver.decode("5b6814bbf4baa41b87159ee8554a3c653a1dbaf7a7f9d8a454f825e6609c1b65a74e773c9129a33ac2148ef21b4259e4"));
        // For example, a level of 1 gives 4268 & 1 = 0 because 4268 is even, which skips the
        // growth branch from the first call.
        remaining &= AppConfig.getInstance().getLevel();
    }

    private double scale(double d) {
        // Squares d, multiplies by the constant and adds the configured scale. An input of 0
        // returns the configured scale itself.
        return (d * d * 78.12999725341797) + AppConfig.getInstance().getScale();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public void logMessage(String str) {
        String currentTag = tag;
        Logger.logInfo(currentTag, StringResolver.decode("3528ffc52772e5a73a15f90d9983fff50de9ff99d91f0833665a3c015a938146"));
        // Counting happens before the branches, so the first call already compares 1 against the
        // mode.
        increment();
        if (remaining > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by half with integer division, so 12 becomes 18. Growth saturates at
                // Integer.MAX_VALUE.
                remaining = remaining + Math.min((remaining / 2), Integer.MAX_VALUE - remaining);
            }
            Logger.logNotice(currentTag, str);
        } else if (callCount < AppConfig.getInstance().getMode()) {
            Logger.logInfo(currentTag, str);
        } else if (scale(AppConfig.getInstance().getScale()) == 16.12d) {
            Logger.logNotice(currentTag, str);
        } else if (isFlagged(AppConfig.getInstance().getSessionCount())) {
            Logger.logNotice(currentTag, str);
        } else {
            Logger.logInfo(currentTag, str);
        }
    }

    public void increment() {
        callCount++;
    }

    private boolean isFlagged(int i) {
        // True when any of the three lowest bits is set. For example, 8 gives false and 9 gives
        // true.
        return (i & 1) > 0 || (i & 2) > 0 || (i & 4) > 0;
    }

}
