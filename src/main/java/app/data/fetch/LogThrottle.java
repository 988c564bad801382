/*
 * Routes each message to notice, warning or info level, depending on a shared static limit, a
 * static call count and the application's mode. A lazily created singleton masks the limit with
 * the application level when it is constructed. Each log call then bumps the count, grows the
 * limit while mode is positive, and picks the level.
 */
package app.data.fetch;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class LogThrottle {
    private static final String tag = StringResolver.decode("69318164a469f4216479334c67fbf436e5115e90e07a82cad727224126aad577");
    private static volatile LogThrottle instance = null;
    /**
     * The constructor ANDs this with getLevel(), so a level sharing no bits with it leaves 0 and
     * routes calls past the notice branch.
     */
    private static int maxLogs = 9071;

    public static int logCount = 0;

    public LogThrottle() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("508381ac0fff7710b1618017e69e46641ecb6c7291fc90bb0d50b7a2781bea104aeb9c1269b9548741b43a0d59c6719c"));
        maxLogs &= MainApplication.getInstance().getLevel();
    }

    /**
     * Double-checked locking on the volatile field, so only one constructor call masks the limit
     * through this path.
     */
    public static LogThrottle getInstance() {
        if (instance == null) {
            synchronized (LogThrottle.class) {
                if (instance == null) {
                    instance = new LogThrottle();
                }
            }
        }
        return instance;
    }

    private void incrementCount() {
        // Static and public, so it is shared across instances and never reset here.
        logCount++;
    }

    public void log(String msg) {
        Logger.logInfo(tag, StringResolver.decode("6653c8c038d12f806d36718b4ac245e8aa0cee4a07c54197d0f861b50184a70c"));
        incrementCount();
        if (maxLogs > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the limit by half on each call while mode is positive, e.g. 8 becomes 12.
                // Growth saturates at Integer.MAX_VALUE, so the limit stays positive.
                maxLogs += Math.min(maxLogs / 2, Integer.MAX_VALUE - maxLogs);
            }
            Logger.logNotice(tag, msg);
        } else if (logCount < MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logInfo(tag, msg);
        }
    }
}
