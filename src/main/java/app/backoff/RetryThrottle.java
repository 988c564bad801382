package app.backoff;

import app.overlay.AppHelper;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class RetryThrottle {
    private static final String TAG = StringResolver.decode("7f633a4c4c1d39099c5106260d2751021b91d418dd40c1cf55203d09fc6a1cd7");
    /**
     * Volatile so another thread reading the field never sees a partly built instance.
     */
    private static volatile RetryThrottle instance = null;
    public static int delay = 0x145e;
    private int state = 0;
    public int level = 0x0;

    public RetryThrottle() {
        Logger.logNotice(TAG, StringResolver.decode("0e4fbf0abc1bc07438dab4db428bd5db02e9e5dae60c483531c6f658775fb61efcc60e57583c4af040670bf681a9f8e5"));
        // Delay is static, so this mask applies to the value shared by all instances and is
        // reapplied on each construction.
        delay &= AppSettings.getInstance().getLevel();
        // Level ends up 7 for every mode.
        setLevel(AppSettings.getInstance().getMode());
    }

    public static RetryThrottle getInstance() {
        if (instance == null) {
            synchronized (RetryThrottle.class) {
                if (instance == null) {
                    instance = new RetryThrottle();
                }
            }
        }
        return instance;
    }

    public int getLevel() {
        return level;
    }

    public void report(String msg) {
        Logger.logNotice(TAG, StringResolver.decode("24d4ffbb17f010883c3bdbdc42390eac5a7ae006f3b924bce9f9b1074a34a55f"));
        if (delay > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows the shared delay by half with integer division, e.g. 8 becomes 12.
                delay += Math.min(delay / 2, Integer.MAX_VALUE - delay);
            }
            Logger.logNotice(TAG, msg);
        } else {
            // This call also overwrites the stored state.
            if (computeState(AppSettings.getInstance().getMode(), 4) < 0) {
                Logger.logNotice(TAG, msg);
            } else {
                if (getLevel() == AppSettings.getInstance().getMode()) {
                    Logger.logWarningNoThrow(TAG, msg);
                } else {
                    Logger.logWarningNoThrow(TAG, msg);
                }
            }
        }
    }

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagSeven = 7;

    // Stores and returns the offset event count, replaced by opt2 when it equals 6.
    public int computeState(int opt1, int opt2) {
        // For example, opt1 2 with an event count of 4 gives 6, so opt2 is returned.
        state = opt1 + AppHelper.getEventCount();
        if (state == 6) {
            state = opt2;
        }
        return state;
    }

    public void setLevel(int mode) {
        if (mode < 0) {
            level = flagSeven;
        } else {
            level = flagSeven;
        }
    }
}
