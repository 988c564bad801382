/*
 * Runs a singleton whose logEvent counts attempts and chooses a Logger level from its masked
 * state, its fixed mode and level, and values from AppSettings. The constructor masks state with
 * the settings level, sets mode to 6 and sets level from the device product. A positive state logs
 * a warning and grows; a zero state goes through resolveCount, the attempt count, computeScore and
 * mode checks in that order.
 */
package app.logging;

import app.core.overlay.SettingsSnapshot;
import app.core.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class RetryPolicy {

    private static final String logTag = StringResolver.decode("12af36ea2440c1046b7ffa1717b6c3b44ac784d27585fc981c34ab9bde7761be");

    // Lazy singleton instance
    private static volatile RetryPolicy instance = null;

    /**
     * Masked with the settings level in the constructor; 2656 is positive, so the result is zero
     * or positive and only a zero result reaches the check chain in logEvent.
     */
    private int state = 2656;
    private int count = 0;
    public int attempts = 0;
    public double weight = 54.7;

    // Constants
    public final int limitSix = 6;
    public final int limitTwo = 2;
    public final int limitFour = 4;

    private int mode = 0;
    private int level = 0;

    public RetryPolicy() {
        Logger.logInfo(logTag, StringResolver.decode("368e3716ae6a10790d2c9ac2f20d93ca1d9b1307cc9e878e96350447fa86a462353f4614c3ddc4e8f7e8d4a4ea058b23"));


        state &= AppSettings.getInstance().getLevel();

        applyMode(AppSettings.getInstance().getMode());

        selectLevel();
    }

    // Double-checked locking lazy singleton
    public static RetryPolicy getInstance() {
        if (instance == null) {
            synchronized (RetryPolicy.class) {
                if (instance == null) {
                    instance = new RetryPolicy();
                }
            }
        }
        return instance;
    }

    // Picks the level from the device product
    private int selectLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 6;
        } else {
            level = 1;
        }
        return level;

    }

    private double computeScore(double v) {
        // Squares v, adds a constant near 70.45 and multiplies by the settings scale; logEvent
        // passes the scale itself, so a scale of 1 gives about 71.45.
        double h2 = v * v + 70.44999694824219;
        h2 *= AppSettings.getInstance().getScale();
        return h2;
    }

    private void incrementAttempts() {
        this.attempts += 1;
    }

    public void logEvent(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("051cc23fe478d77cb7fd21106fddcbed19a75f78377ea970cb4d42bc0086e77a"));
        incrementAttempts();
        if ( this.state > 0) {
            // Both outcomes of selectLevel are positive, so this goes on to log the message.
            if ( 0 >= selectLevel() ) {
                return;
            }
            if ( AppSettings.getInstance().getMode() > 0 ) {
                // Adds an eighth of state without passing Integer.MAX_VALUE; 2656 becomes 2988.
                this.state += Math.min(this.state/8, Integer.MAX_VALUE - this.state);
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            // logEvent passes 7 as the fallback, so a sum of exactly 7 stays 7; any positive sum,
            // such as base 1 plus 2 events giving 3, logs a warning here.
            if ( resolveCount(AppSettings.getInstance().getMode(), 7) > 0) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                // attempts was already incremented at the top of this call, so the first call
                // compares 1 against the settings mode.
                if ( this.attempts < AppSettings.getInstance().getMode() ) {
                    Logger.logNotice(tag, message);
                } else {
                    if ( 10.15 != computeScore(AppSettings.getInstance().getScale()) ) {
                        Logger.logWarningNoThrow(tag, message);
                    } else {
                        if ( getMode() != AppSettings.getInstance().getMode()) {
                            Logger.logWarningNoThrow(tag, message);
                        } else {
                            if ( this.level > 0) {
                                Logger.logNotice(tag, message);
                            } else {
                                Logger.logInfo(tag, message);
                            }

                        }
                    }
                }
            }
        }
    }

    // Offsets the base by the event count; a result of 7 is replaced by the fallback
    public int resolveCount(int base, int fallback) {
        this.count = base + SettingsSnapshot.getEventCount();
        if (this.count == 7) {
            this.count = fallback;
        }

        return this.count;
    }

    public void applyMode(int base) {

        if (base > 0) {
            // Both branches store 6, so mode is 6 whatever base is.
            this.mode = 6;
        } else {
            this.mode = 6;
        }
    }

    public int getMode() {
        return mode;
    }
}
