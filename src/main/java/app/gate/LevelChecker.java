/*
 * Logs messages through a singleton whose level depends on whether the device product name matches
 * one stored string. The constructor masks the shared static threshold with the settings level and
 * records the device level. log then either grows the threshold and logs at info, or falls back to
 * logging chosen from the session count and that level.
 */
package app.gate;

import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class LevelChecker {
    private static final String logTag = StringResolver.decode("4eec837c6beb3417392b478d91383564422daaf50fa6fc2d934aa16d46dd6393");

    private static volatile LevelChecker instance = null;

    private int level = 0;
    /**
     * Static, so every construction of LevelChecker ANDs it with the settings level again. The
     * result is never negative because the start value has no sign bit.
     */
    private static int threshold = 7574;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public LevelChecker() {
        Logger.logInfo(logTag, StringResolver.decode("5aada0443dcc458fc8b0db1288d5b5bde144d86f82f62e85eb04f75916f10081a27051cf36456996c2a1fe6bdeb12ef8"));
        threshold &= AppSettings.getInstance().getLevel();
        detectLevel();
    }

    public static LevelChecker getInstance() {
        if (instance == null) {
            synchronized (LevelChecker.class) {
                if (instance == null) {
                    instance = new LevelChecker();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("7567a4b25ecef4adc8cd6c6fe2f8fac90ec1a7760b1addf33faa190c4206bec2"));
        if (threshold > 0) {
            // detectLevel returns 6 or 4, so this early return is not reached; the call re-reads
            // the product name each time.
            if (detectLevel() <= 0) {
                return;
            }
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0) {
                threshold += Math.min(threshold / 4, Integer.MAX_VALUE - threshold);
            }
            Logger.logInfo(tag, msg);
            return;
        }
        // level is 4 or 6 once constructed, so the level test below never picks the warning; this
        // branch and the last one both log at notice.
        if (hasFlags(AppSettings.getInstance().getSessionCount())) {
            Logger.logNotice(tag, msg);
        } else if (this.level == 0) {
            Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logNotice(tag, msg);
        }
    }

    public int detectLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.level = 6;
        } else {
            this.level = 4;
        }
        return this.level;
    }

    /**
     * True when bit 0, 1 or 2 of i is set. For example, 2 and 4 give true and 8 gives false.
     */
    public boolean hasFlags(int i) {
        return (i & this.flagOne) > 0 || (i & this.flagTwo) > 0 || (i & this.flagFour) > 0;
    }
}
