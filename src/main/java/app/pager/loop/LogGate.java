/*
 * Sends each message to one of Logger's levels through one shared, lazily created instance. The
 * constructor ANDs the static budget with the application level. Each log call then writes a fixed
 * line and bumps the static counter. Its conditions are tried in order to pick warning, info or
 * notice.
 */
package app.pager.loop;

import app.core.overlay.Logger;
import app.core.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class LogGate {
    private static final String logTag = LookupStrings.decode("5f9a82b833130ec1dbc1ee2a884f18d489080f9334af2e9cc62fccc84c23d563");
    private static volatile LogGate instance = null;
    /**
     * Public and static, so it is shared by every instance and can be changed from outside; log
     * only checks whether it is above zero.
     */
    public static int budget = 7324;
    private static int callCount = 0;
    public static double ratio = 33.45D;
    public final int fastLevel = 1;
    public final int slowLevel = 2;
    public final int fullLevel = 4;

    public LogGate() {
        Logger.logInfo(this.logTag, LookupStrings.decode("3e307932bd647230a9a7de2b4750b4076355f688b58e7799e28c34ace5f6882adbf008ea42f221a2c3f6fe0f5f453407"));
        // Keeps only the bits that the application level also has: with level 3, 7324 & 3 gives 0,
        // so log skips its first branch.
        budget = budget & MainApplication.getInstance().getLevel();
    }

    public static LogGate getInstance() {
        if (LogGate.instance == null) {
            synchronized (LogGate.class) {
                if (LogGate.instance == null) {
                    LogGate.instance = new LogGate();
                }
            }
        }

        return LogGate.instance;
    }

    private double scale(double value) {
        // Called with the application scale itself, so the divisor cancels: a scale of 2.0 gives
        // (2 + 144.64) / 2, about 73.32.
        return (value + 72.32f * value) / MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        Logger.logInfo(this.logTag, LookupStrings.decode("694b627168d763fb0e700a51904903b598eeea126c7d6c001f6f495d3ad47ee5"));
        this.bumpCounter();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth, capped at Integer.MAX_VALUE: 7324 becomes 8239.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }

            Logger.logWarningNoThrow(this.logTag, message);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            Logger.logInfo(this.logTag, message);
        } else if (this.scale(MainApplication.getInstance().getScale()) != 11.52) {
            Logger.logNotice(this.logTag, message);
        } else if (this.isFlagged(MainApplication.getInstance().getSessionCount())) {
            Logger.logInfo(this.logTag, message);
        } else {
            Logger.logWarningNoThrow(this.logTag, message);
        }

    }

    public void bumpCounter() {
        ++callCount;
    }

    /**
     * A session count of 8 gives false, while 6 gives true.
     */
    public boolean isFlagged(int level) {
        // Bit 0, 1 or 2 can make this true.
        return (level & this.fastLevel) > 0 || (level & this.slowLevel) > 0 || (level & this.fullLevel) > 0;
    }
}
