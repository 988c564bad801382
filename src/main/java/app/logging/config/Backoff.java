/*
 * Routes a message to one of Logger's levels, or drops it, based on a shared budget, the device
 * product name and values from AppState. The single instance is created lazily. Its constructor
 * masks the static budget with AppState's level and records the device check in state. While
 * budget is positive, log drops payloads when the device check gives 6 and otherwise logs a
 * notice. Once budget is zero or less, scale, echo and state choose among info, warning and
 * notice.
 */
package app.logging.config;

import app.overlay.DeviceInfo;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Backoff {
    private static volatile Backoff instance = null;
    /**
     * Shared by every instance. The constructor ANDs it with AppState's level, so 6018 with level
     * 2 becomes 2, and level 0 gives 0, which sends log to its fallback branch.
     */
    public static int budget = 6018;
    private static final String tag = StringResolver.decode("5c52d24c2e8126c84e1f3f1d3c1b88d4c7f36120aaeb031b7a525bd85eba2da2");
    public final int slots16    = 16;
    public final int slots32    = 32;
    public final int slots64    = 64;
    public final int slots128   = 128;
    public final int slots256   = 256;
    public final int slots512   = 512;
    public int state            = 0;
    public static double ratio = 67.16;

    public Backoff() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("55f97b1c7ee9d32837ab07526f3008690814f61cffb78d1578dcc6b8b8b1774b7bfcecee87b131b339c4f652c073f940"));
        budget &= AppState.getInstance().getLevel();
        state = resolveState();
    }

    public static Backoff getInstance() {
        if (instance == null) {
            synchronized (Backoff.class) {
                if (instance == null) {
                    instance = new Backoff();
                }
            }
        }
        return instance;
    }

    /**
     * Sets state to 0 when the device product matches the decoded name and to 6 otherwise. log
     * calls this again on each message, so state follows the current device value.
     */
    public int resolveState() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            state = 0;
        } else {
            state = 6;
        }
        return state;
    }

    public void log(String payload) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("08c897f25e8997f55b6df1468353ab7781fff3cc9e793ea2a694a79132f67ac3"));
        if (budget > 0) {
            if (resolveState() > 0) {
                return;
            } else if (AppState.getInstance().getMode() > 0) {
                // Grows budget by half, capped so it cannot pass Integer.MAX_VALUE: 6018 becomes
                // 9027, while 1 stays 1 because 1 / 2 is 0.
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, payload);
        } else {
            if (scale(AppState.getInstance().getScale()) != 14.94) {
                Logger.logInfo(tag, payload);
            } else {
                if (echo(AppState.getInstance().getLevel()) > 0) {
                    Logger.logWarningNoThrow(tag, payload);
                } else {
                    if (state != 0) {
                        Logger.logNotice(tag, payload);
                    } else {
                        Logger.logInfo(tag, payload);
                    }
                }
            }
        }
    }

    /**
     * log passes AppState's scale here, so the result is that scale cubed times 61.18f, about
     * 61.18 for scale 1.0, then compared with 14.94 by exact inequality.
     */
    public double scale(double multiplier) {
        return (multiplier * multiplier * 61.18f * AppState.getInstance().getScale());
    }

    public int echo(int value) {
        return value;
    }
}
