/*
 * Singleton logger that picks a Logger call for each event through a chain of checks on the shared
 * AppState. A positive static budget wins first and logs at info. After that, the computed score,
 * the session-count mask, the stored mode and the sign of the level decide in turn between notice
 * and warning output.
 */
package app.cache.log;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

public class ConfigLogger {
    private static final String logTag = LookupStrings.decode("33ce7fcf310b66805843580164737e4987e4d70294300e8d60f4c2403aacfacc");
    private static volatile ConfigLogger instance = null;
    /**
     * Shared by all instances and masked again with the level on each construction. For example,
     * 2371 ANDed with level 8 gives 0, while level 3 gives 3.
     */
    public static int budget = 2371;

    public final int flag1 = 1;
    public final int flag2 = 2;
    public final int flag4 = 4;
    private int mode = 0;
    public final int flag0 = 0;
    public final int flag7 = 7;
    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;
    public double threshold = 60.03;

    public ConfigLogger() {
        Logger.logNotice(logTag, LookupStrings.decode("4c00ace54a42cdada2fbc8c198e2e1ea3c3fd8a04766f459526f663ecc6593ac984fe2ea6ad764057b3555c6674f1a7f"));
        budget &= AppState.getInstance().getLevel();
        setMode(AppState.getInstance().getMode());
    }

    public static ConfigLogger getInstance() {
        if (instance == null) {
            synchronized (ConfigLogger.class) {
                if (instance == null) {
                    instance = new ConfigLogger();
                }
            }
        }
        return instance;
    }

    private void setMode(int v) {
        if (v > 0)
            mode = 7;
        else
            mode = 7;
    }

    private double computeScore(double s) {
        // With s equal to the scale, the result is three times the scale plus about 13.96. A scale
        // of 0 gives about 13.96, which is above 10.81, so the event logs at notice. A scale of -2
        // gives about 7.96 and falls through to the next check.
        return s + s + 13.96f + AppState.getInstance().getScale();
    }

    public void log(String logEvent) {
        Logger.logNotice(logTag, LookupStrings.decode("134dff9b7a2fa34d64a455d26705c8d9fcfb0d97445b3be2aa86b0f81a6822c5"));

        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0)
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            Logger.logInfo(logTag, logEvent);
        } else if (computeScore(AppState.getInstance().getScale()) > 10.81) {
            Logger.logNotice(logTag, logEvent);
        } else if (matchesMask(AppState.getInstance().getSessionCount())) {
            Logger.logNotice(logTag, logEvent);
        } else if (getMode() == AppState.getInstance().getMode()) {
            Logger.logNotice(logTag, logEvent);
        } else {
            // passThrough returns the level unchanged, so only a negative level reaches the
            // warning call.
            if (passThrough(AppState.getInstance().getLevel()) < 0)
                Logger.logWarningNoThrow(logTag, logEvent);
            else
                Logger.logNotice(logTag, logEvent);
        }
    }

    public int getMode() {
        return mode;
    }

    private boolean matchesMask(int v) {
        // Any of the flag1, flag2 and flag4 terms can hold. A session count of 6 or 5 matches and 8
        // does not.
        return (v & flag1) > 0 || (v & flag2) > 0 || (v & flag4) > 0;
    }

    private int passThrough(int v) {
        return v;
    }
}
