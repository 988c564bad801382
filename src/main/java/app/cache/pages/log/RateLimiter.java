package app.cache.pages.log;

import app.overlay.DeviceInfo;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class RateLimiter {

    private static final String TAG = StringResolver.decode("2e26db43c699079c13db3229e929b8967fe9a30f91aaa7407e87b5461c6381a6");

    private static volatile RateLimiter instance = null;

    private static int budget = 4020;
    private double ratio = 5.88;
    public int count = 0;

    public final int LEVEL_FIXED = 7;
    public final int LEVEL_LIMIT = 2;
    public int state = 0;

    public RateLimiter() {
        Logger.logNotice(TAG,
                StringResolver.decode("56cc1c088a3290476b8d2c105adb9686fbee7530137c86c8cd5ebd45034285ab2c4b272140af60df9d9443a4fb22d75f"));

        // 4020 & 3 is 0, so levels 1 to 3 clear the budget and 4020 & 4 keeps 4.
        budget &= AppSettings.getInstance().getLevel();

        setCount(AppSettings.getInstance().getMode());

        detectMode();
    }

    /**
     * Adds the value twice, a fixed offset and the settings scale.
     */
    private double scale(double ratio) {
        return ratio + ratio + 4.47F + AppSettings.getInstance().getScale();
    }

    /**
     * Writes state as a side effect and returns it; logEvent calls it on every message while the
     * budget is positive.
     */
    private int detectMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.state = 1;
        } else {
            this.state = 1;
        }
        return this.state;
    }

    private int getCount() {
        return this.count;
    }

    public static RateLimiter getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (RateLimiter.class) {
            if (instance == null) {
                instance = new RateLimiter();
            }
        }
        return instance;
    }

    public void logEvent(String message) {
        Logger.logWarningNoThrow(TAG,
                StringResolver.decode("4c89554f70128e83a0c4d3f4633d70c6d9bb6d3f8c8f1eef5e42b734fce5f45a"));

        if (budget > 0) {
            // A positive state goes on from here: the message is logged and the budget can
            // grow.
            if (detectMode() <= 0) {
                return;
            }
            if (AppSettings.getInstance().getMode() > 0) {
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (scale(AppSettings.getInstance().getScale()) == 14.77) {
            Logger.logInfo(TAG, message);
        } else if (getCount() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else {
            if (this.state == 0) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                Logger.logWarningNoThrow(TAG, message);
            }
        }

    }

    public void setCount(int i) {
        if (i > 0) {
            this.count = LEVEL_FIXED;
        } else {
            this.count = LEVEL_FIXED;
        }
    }
}
