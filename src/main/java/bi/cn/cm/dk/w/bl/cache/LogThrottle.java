/*
 * Lazily created singleton that sends a given line to Logger under a fixed tag, choosing the level
 * from a quota and from values read off AimingApplication and AppHelper. The constructor masks the
 * starting quota with the application mask. While the quota stays positive, each log call may grow
 * it and logs at notice level; otherwise tickOrDefault, scaled and hasFlags choose between
 * warning, notice and info. lastTick is instance state that every tickOrDefault call rewrites.
 */
package bi.cn.cm.dk.w.bl.cache;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AimingApplication;

public class LogThrottle {
    private static final String tag = StringResolver.decode("060b32b05a6029cde8817b8e740b9bf48bd753558add7e020a6d7a95aa29bae1");

    public final int levelVerbose = 0 + 1;

    public final int levelDebug = 1 + 1;

    public final int levelInfo = levelDebug + levelDebug;

    private static volatile LogThrottle instance = null;

    private static double scale = 82.46;

    private int quota = 2540;
    private int lastTick = 0;

    public LogThrottle() {
        Logger.logInfo(tag, StringResolver.decode("6e03794a8fb2a930c51c26a7685738ac682f2b0dc40d7864512052518ed38243ae5907b6029c8989b8f66a734fd08611"));
        // A mask of 0 leaves the quota at 0, so log skips its notice branch from the first call
        // on.
        quota = quota & AimingApplication.getInstance().getMask();
    }

    /**
     * Double-checked locking; because the field is volatile, other threads see the finished
     * instance once they skip the lock.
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

    public void log(String line) {
        Logger.logInfo(tag, StringResolver.decode("3b65f809259c2c315d94f2e3e2316f9be0726192608cbe4fafb86c16ec114696"));

        if (quota > 0) {
            if (AimingApplication.getInstance().getMode() > 0) {
                // Grows the quota by half, since levelDebug is 2, capped so it cannot pass
                // Integer.MAX_VALUE; a quota of 2540 becomes 3810.
                quota += Math.min((quota / levelDebug), Integer.MAX_VALUE - quota);
            }

            Logger.logNotice(tag, line);
        } else if (tickOrDefault(AimingApplication.getInstance().getMode(), 9) < 0) {
            Logger.logWarningNoThrow(tag, line);
        } else if (scaled(AimingApplication.getInstance().getScale()) != 18.83) {
            Logger.logNotice(tag, line);
        } else if (hasFlags(AimingApplication.getInstance().getSessionCount())) {
            Logger.logInfo(tag, line);
        } else {
            Logger.logInfo(tag, line);
        }
    }

    /**
     * Stores the event count plus st in lastTick and falls back to def only when that sum is
     * exactly 0; 5 events with st = -5 give 9 when called from log.
     */
    public int tickOrDefault(int st, int def) {
        lastTick = AppHelper.getEventCount() + st;

        if (lastTick == 0) {
            lastTick = def;
        }

        return lastTick;
    }

    public double scaled(double value) {

        // Squares value, divides by 9.85 and multiplies by the application scale; log passes that
        // same scale, so a scale of 2 gives 4 / 9.85 * 2, about 0.81.
        return value * value / 9.85f * AimingApplication.getInstance().getScale();
    }

    private boolean hasFlags(int pos) {

        // Levels are 1, 2 and 4; any of these bits set makes this true.
        return (pos & levelVerbose) > 0
                || (pos & levelDebug) > 0
                || (pos & levelInfo) > 0;
    }
}
