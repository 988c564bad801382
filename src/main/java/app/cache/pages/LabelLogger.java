/*
 * Keeps one lazily created logger that writes messages under a fixed tag, choosing the severity
 * from a static threshold, a shared static state and the AppSettings mode and session count.
 * Construction masks threshold with the settings level and picks a label from the settings mode. A
 * positive threshold logs every message as a warning and grows by a quarter when mode is positive.
 * Otherwise updateState, and then checkFlags on the session count, pick warning, info or notice.
 */
package app.cache.pages;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class LabelLogger {
    private static final String logTag = LookupStrings.decode("5c2973d4745532148f058f22a08b4e79d360c8e99f15ed6d2b9605fd23768dea");
    private static volatile LabelLogger instance = null;

    public static int threshold = 9694;
    public static int state = 0;

    private String label;

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;

    public final String labelOne = LookupStrings.decode("1b71a895a2803112db148451b5ce736d");
    public final String labelFour = LookupStrings.decode("6088aecb10d24b1d5b4f20c3c2f3042d80ec97ddbd06991032a2c75e92809e65a08bc2386193816391be9cc0416d4d5b");

    public LabelLogger() {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("6060aea7a5793e86e5f14baae60e644bdb66251002f5296e6e4d014fb45815d933df9dfb3868f7555ae309b88625b95e"));
        // Masking with the settings level keeps only common bits; for example, 9694 (0x25DE)
        // masked with 0xFF leaves 222.
        threshold &= AppSettings.getInstance().getLevel();
        selectLabel(AppSettings.getInstance().getMode());
    }

    public static LabelLogger getInstance() {
        if (instance == null) {
            synchronized (LabelLogger.class) {
                if (instance == null) {
                    instance = new LabelLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Stores mode plus event count in the static state and replaces only a sum of exactly 2 with
     * fallbackState; for example, 1 + 1 gives 9, while 1 + 3 stays 4.
     */
    private int updateState(int initialState, int fallbackState) {
        state = initialState + AppHelper.getEventCount();
        if (state == 2) {
            state = fallbackState;
        }
        return state;
    }

    /**
     * Mode 1 and mode 4 select the two preset labels, and any other mode, including 2, gets a
     * third decoded string.
     */
    private void selectLabel(int mode) {
        if (mode == modeOne) {
            label = labelOne;
        } else if (mode == modeFour) {
            label = labelFour;
        } else {
            label = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String text) {
        Logger.logInfo(logTag, LookupStrings.decode("753f1561008682a1ccb109d82ab1c44888d2d0fe0ba52000"));

        if (threshold > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                threshold += Math.min(threshold / 4, Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(logTag, text);
        } else {
            state = updateState(AppSettings.getInstance().getMode(), 9);
            // A negative sum is never replaced by updateState, so it reaches this branch and is
            // logged as a warning.
            if (state < 0) {
                Logger.logWarningNoThrow(logTag, text);
            } else {
                // checkFlags receives the session count, not the mode, so any count with one of
                // its three lowest bits set logs at info.
                if (checkFlags(AppSettings.getInstance().getSessionCount())) {
                    Logger.logInfo(logTag, text);
                } else {
                    if (!label.isEmpty()) {
                        Logger.logNotice(logTag, text);
                    } else {
                        Logger.logNotice(logTag, text);
                    }
                }
            }
        }
    }

    /**
     * Returns true when bit value 1, 2 or 4 is set. For example, 1 and 6 give true, while 0 and 8
     * give false.
     */
    private boolean checkFlags(int mode) {
        if ((mode & modeOne) > 0) {
            return true;
        }
        if ((mode & modeTwo) > 0) {
            return true;
        }
        if ((mode & modeFour) > 0) {
            return true;
        }
        return false;
    }
}
