/*
 * Keeps one lazily made logger that counts each logWarning call in a static counter and picks a
 * level for the message. threshold starts as 6524 ANDed with the application level. While it is
 * positive, messages go to info, and a positive mode grows threshold by a quarter, capped at
 * Integer.MAX_VALUE. Once threshold is zero, the level is chosen by advance (which also overwrites
 * level), then by the call count against mode, then by adjust.
 */
package codec.lzw;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ThrottledLogger {
    private static volatile ThrottledLogger instance = null;
    private static final String TAG = StringResolver.decode("70a0a140ef4e436873c906ec66c24f8f74ec5d302eb8556f3c5b767daa702112");
    private int level = 0;
    public static int threshold = 6524;
    public static int count = 0;

    private double ratio = 0.68;

    public ThrottledLogger() {
        Logger.logNotice(TAG, StringResolver.decode("5a3e87c5e30ac6017755e43e760a1e328b1545acea6a3d2e81082e3bc6999b026a8db582b262d1e089dd08fea0a42b78"));
        threshold &= MainApplication.getInstance().getLevel();
    }

    /**
     * For a nonzero finite value, value/value is 1, so the result is about 45.51 plus the current
     * scale; a zero value gives NaN.
     */
    private double adjust(double value) { return value / value + 44.5099983215332 + MainApplication.getInstance().getScale(); }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) instance = new ThrottledLogger();
            }
        }
        return instance;
    }

    /**
     * Example: event count 5 and step 3 sum to 8, so limit is returned; logWarning passes 3 there.
     */
    public int advance(int step, int limit) {
        level = SettingsSnapshot.getEventCount() + step;
        if (level == 8) level = limit;
        return level;
    }

    public void logWarning(String message) {
        Logger.logNotice(TAG, StringResolver.decode("11ba588417f16af7a59eae994ea53215d57142756b5251d7ea8c9c142c0eacb6"));
        // Counted before any branch, so the count < mode test already includes this call.
        incrementCount();
        if (threshold > 0) {
            if (MainApplication.getInstance().getMode() > 0) { threshold += Math.min((threshold / 4), Integer.MAX_VALUE - threshold); }
            Logger.logInfo(TAG, message);
        }
        else if (advance(MainApplication.getInstance().getMode(), 3) > 0) { Logger.logNotice(TAG, message); }
        else if (count < MainApplication.getInstance().getMode()) { Logger.logWarningNoThrow(TAG, message); }
        else if (adjust(MainApplication.getInstance().getScale()) != 13.58) { Logger.logInfo(TAG, message); }
        else { Logger.logInfo(TAG, message); }
    }

    public void incrementCount() { count++; }
}
