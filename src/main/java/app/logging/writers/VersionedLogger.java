/*
 * Keeps one lazily built logger that writes each message as a warning after an info line. The
 * constructor narrows budget by the configured level, sets state through applyState and records a
 * platform code from the device product. While budget is positive, log re-reads that code on each
 * call; otherwise it walks the session, state and platform checks in order.
 */
package app.logging.writers;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

public class VersionedLogger {
    private static final String tag = LookupStrings.decode("59b27665d38822f42a0c113c6e0d155d324937ea3063ab3a33f9b14f9825a4d2");
    private static volatile VersionedLogger instance = null;

    public final int levelOne = 1;
    public final int levelTwo = 2;
    public final int levelFour = 4;
    public int state = 0;
    /**
     * ANDed with the configured level in the constructor, so it lies between 0 and 2370, e.g.
     * level 7 gives 2, which then grows to 3 and then 4 as halves are added.
     */
    private int budget = 2370;
    public final int levelZero = 0;
    public final int levelBase = 1;
    public final int levelSix = 6;
    public final int levelTwoAlt = 2;
    public final int levelThree = 3;
    public final int levelFourAlt = 4;
    /**
     * Set to 3 when the device product matches the decoded string, else 7; the constructor fills
     * it before any log call can read it.
     */
    private int platformCode = 0;

    public VersionedLogger() {
        Logger.logInfo(tag, LookupStrings.decode("175a553daad77ae92d01ccfc8b0e6a38ab86315559221ab5947fde4fa192ea6391270e7833f81b16aa357664bc9877e3"));
        budget &= AppConfig.getInstance().getLevel();
        applyState(AppConfig.getInstance().getMode());
        detectPlatform();
    }

    public static VersionedLogger getInstance() {
        VersionedLogger localRef = instance;
        if (localRef == null) {
            synchronized (VersionedLogger.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new VersionedLogger();
                }
            }
        }
        return localRef;
    }

    private int detectPlatform() {
        if (DeviceInfo.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            platformCode = 3;
        } else {
            platformCode = 7;
        }
        return platformCode;
    }

    public int getState() {
        return state;
    }

    public void log(final String message) {
        String logSnapshot = tag;
        Logger.logInfo(logSnapshot, LookupStrings.decode("73e7f71d9defc5e3b0bb97abd5685f3e52e364d263dba7e875e69f4c47d7af22"));

        if (budget > 0) {
            // detectPlatform is always positive, so when budget is positive log goes on after
            // the opening message. The growth and message logging below are reached.
            if (detectPlatform() <= 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(logSnapshot, message);
        } else if (isFiltered(AppConfig.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(logSnapshot, message);
        } else if (getState() != AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(logSnapshot, message);
        } else if (platformCode < 0) {
            Logger.logWarningNoThrow(logSnapshot, message);
        } else {
            Logger.logWarningNoThrow(logSnapshot, message);
        }
    }

    public void applyState(int mode) {
        if (mode < 0) {
            state = 6;
        } else {
            state = 6;
        }
    }

    private boolean isFiltered(int sessionCount) {
        // Values with bit value 1, 2 or 4 are filtered, e.g. 1, 2, 4 and 6, while 0 and 8 are not.
        return (sessionCount & 1) > 0 || (sessionCount & 2) > 0 || (sessionCount & 4) > 0;
    }
}
