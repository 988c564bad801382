/*
 * Keeps one lazily built instance that writes a caller's message under a fixed tag. It picks the
 * logger level from a budget, the application's level and flags, and a running call count. The
 * constructor masks the budget with the application's mask and fixes the threshold. Each log call
 * counts itself, then either enlarges the budget and warns, or works through a chain of checks to
 * choose between warning and info.
 */
package bi.cn.cm.dk.w.bl.cache;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class CountingLogger {

    private static final String TAG = StringResolver.decode("317d28587f643746006a3d8ea2aa15f2531e09f004b8f122431a9b82df0e2d06");
    private static volatile CountingLogger instance = null;

    /**
     * Starts at 6188 and is ANDed with the application's mask on construction; while it stays
     * positive, every log call writes a warning.
     */
    public int budget = 6188;
    /**
     * Static, so all instances share it; log adds one per call and nothing resets it.
     */
    public static int callCount = 0;

    private int threshold = 0;

    public final int levelVerbose = (1 << 0);
    public final int levelDebug = (1 << 1);
    public final int levelWarn = (1 << 2);
    /**
     * Equals 7, the three low bits together, and is the only value setThreshold ever stores.
     */
    public final int levelError = (1 << 0) + (1 << 1) + (1 << 2);
    public final int levelTrace = 2;


    public CountingLogger() {
        Logger.logNotice(TAG, StringResolver.decode("4da0da0fb94a5501c6bc5643f03696918a7965b4696c74d042ddb9abba0905a332f18435768c6e22e4827f78ae98c69a"));

        budget &= MainApplication.getInstance().getMask();
        int level = MainApplication.getInstance().getLevel();
        setThreshold(level);

    }

    private void setThreshold(int level) {
        if (level < 0)
            threshold = levelError;
        else
            threshold = levelError;
    }

    private void recordCall() {
        callCount += 1;
    }

    /**
     * The volatile field and the second check under the class lock let only one constructor run,
     * even when threads race here.
     */
    public static CountingLogger getInstance(){
        if(instance == null) {
            synchronized (CountingLogger.class) {
                if(instance == null)
                    instance = new CountingLogger();
            }
        }
        return instance;
    }

    private int getThreshold() {
        return threshold;
    }

    public void log(final String message) {
        Logger.logNotice(TAG, StringResolver.decode("11062f13b9aebd4943748bac9656fa13d73dc7ba511116b9"));

        recordCall();
        if (budget > 0) {
            int level = MainApplication.getInstance().getLevel();
            if (level > 0)
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);

            Logger.logWarningNoThrow(TAG, message);
        } else {

            // Info is written only when callCount has reached the level, none of the three low
            // flag bits is set and the level is not 7; for example, level 3, callCount 5 and flags
            // 8 give info.
            if (callCount < MainApplication.getInstance().getLevel())
                Logger.logWarningNoThrow(TAG, message);
            else if (hasFlags(MainApplication.getInstance().getFlags()))
                Logger.logWarningNoThrow(TAG, message);
            else if (this.getThreshold() != MainApplication.getInstance().getLevel())
                Logger.logInfo(TAG, message);
            else
                Logger.logWarningNoThrow(TAG, message);
        }
    }
    public boolean hasFlags(final int flags) {
        // Bits 1, 2 and 4 all matter.
        return ((flags & levelVerbose) > 0 || (flags & levelDebug) > 0 || (flags & levelWarn) > 0);
    }
}
