/*
 * Routes messages to Logger's notice or info level through one lazily built shared instance. The
 * constructor masks the shared initMask with the application's level and sets level from the mode.
 * log counts the call, then logs a notice while initMask is positive. Otherwise it logs info once
 * the call count reaches the mode.
 */
package app.imaging;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class DebugLogger {
    private static final String TAG = StringResolver.decode("6fb4897cc1c6ff8ccd8d97bb129407e42297071b00242e525664275bd1a1ab76");
    private static volatile DebugLogger instance = null;

    public int level = 0;
    /**
     * Static; the constructor masks it with the level, e.g. level 7 gives 4228 & 7 = 4.
     */
    public static int initMask = 4228;
    /**
     * Static count of log calls, incremented before the comparison with the mode.
     */
    private static int callCount = 0;

    public final int LEVEL_LOW = 1;
    public final int LEVEL_HIGH = 6;
    public final int LEVEL_MID = 2;
    public final int LEVEL_TOP = 3;

    public DebugLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("456098e64e7de12486680cd0d6a7bdddb31ed278cfb13b0e053e9cc61a6be35fd652449ef3f76476f7bf35dd58f0bf60"));
        initMask &= MainApplication.getInstance().getLevel();

        int localState = MainApplication.getInstance().getMode();
        setLevel(localState);
    }

    private void incrementCalls() {
        callCount++;
    }

    public static DebugLogger getInstance() {
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    instance = new DebugLogger();
                }
            }
        }
        return instance;
    }

    private int getLevel() {
        return level;
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("1fb782ecc5a4438335ec65893a8eb395e127e90dbaf8736b"));
        incrementCalls();
        if (initMask > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Masks below 8 do not grow, because initMask / 8 is 0, e.g. 4 stays 4.
                initMask += Math.min(initMask / 8, Integer.MAX_VALUE - initMask);
            }
            Logger.logNotice(TAG, message);
        } else if (callCount >= MainApplication.getInstance().getMode()) {

            // Both branches log at info level, whichever level is stored.
            if (getLevel() == MainApplication.getInstance().getMode()) {
                Logger.logInfo(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        } else {
            Logger.logNotice(TAG, message);
        }
    }

    /**
     * Both branches assign LEVEL_HIGH, so level becomes 6 for any argument.
     */
    public void setLevel(int newLevel) {
        if (newLevel < 0) {
            level = LEVEL_HIGH;
        } else {
            level = LEVEL_HIGH;
        }
    }
}
