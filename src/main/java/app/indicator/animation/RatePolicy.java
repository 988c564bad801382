/*
 * Lazily created singleton that always logs a warning first and then logs the message at notice
 * level. The first branch runs while a static count, masked with AppState's level by the
 * constructor, stays positive. That branch refreshes state through a device-product check and
 * grows the count when the mode is positive. Each later branch also logs a notice, so the branch
 * taken changes only the state bookkeeping, not the log level.
 */
package app.indicator.animation;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class RatePolicy {

    private static final String tag = StringResolver.decode("58ebaa52b751d06fe8855c4fbff8927ba57d6d09c9a7c86a467beb2945254b18");
    private static volatile RatePolicy instance = null;
    /**
     * Static and masked by each constructor call, so a new instance can cut the value that every
     * instance shares.
     */
    private static int count = 5496;
    public static double ratio = 15.76;
    private int state = 0;

    public RatePolicy() {
        Logger.logInfo(tag, StringResolver.decode("1fc3665ec81b11a34db696ae3d8cfc6aba589fa7857df088b327df47b1696e8e507900934097ff5a2c8a2c3088977efb"));
        count &= AppState.getInstance().getLevel();
        this.resolveState();
    }

    private int resolveState() {
        // Stores 4 when the device product matches a fixed decoded string and 9 otherwise, then
        // returns that value.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.state = 4;
        } else {
            this.state = 9;
        }

        return state;
    }

    public static RatePolicy getInstance() {
        if (instance == null) {
            synchronized (RatePolicy.class) {
                if (instance == null) {
                    instance = new RatePolicy();
                }
            }
        }

        return instance;
    }

    public void report(final String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("2731a1c39ba9a9a95da059c9f189f41b0d3e013886e1cbb8baebaeeece4b1ba2"));
        if (count > 0) {
            // resolveState returns 4 or 9, so with a positive count report goes on to log
            // message.
            if (resolveState() <= 0) {
                return;
            }

            if (AppState.getInstance().getMode() > 0) {
                // Grows the count by half, capped at Integer.MAX_VALUE: 2000 becomes 3000.
                count += Math.min((count / 2), Integer.MAX_VALUE - count);
            }

            Logger.logNotice(tag, message);
        } else if (scale(AppState.getInstance().getScale()) != 12.89) {
            Logger.logNotice(tag, message);
        } else if (this.state > 0) {
            Logger.logNotice(tag, message);
        } else {
            Logger.logNotice(tag, message);
        }
    }

    public double scale(double mode) {
        // Because report passes AppState's scale s as mode, the result is (2s + 65.05) * s, so s =
        // 2 gives about 138.1.
        return ((mode + mode + 65.05f) * AppState.getInstance().getScale());
    }
}
