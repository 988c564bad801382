/*
 * Gates a per-event log call behind a shared singleton whose behaviour is fixed when it is first
 * built from AppSettings and the device product. getInstance creates the object once; the
 * constructor masks state with the settings level, sets baseValue and picks mode, and logEvent
 * then chooses a Logger level for each message. A positive state sends every message to logInfo; a
 * zero state falls through count and baseValue checks instead.
 */
package app.logging;

import app.core.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class ActionLimiter {

    private static final String logTag = StringResolver.decode("57e7f97cd47fc6fa3ead4a9c05eed5758adfaff3734353215363af1f6f237598");

    // Lazy singleton instance
    private static volatile ActionLimiter instance = null;

    /**
     * Seed for the mask in the constructor. Because 1522 is positive, the AND result is never
     * negative: a level of 0 leaves 0, while a level of 255 keeps 242.
     */
    private int state = 1522;
    public int count = 0;

    private int mode = 0;

    // Constants
    public final int limitSeven = 7;
    public final int limitTwo = 2;
    public final int limitThree = 3;
    public final int limitFour = 4;

    private int baseValue = 0;

    public ActionLimiter() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("5019e488ad32cea1ca03081ed742690ebad73ffb7109bf398763cf0fe6b2a4f74eaa9f26fb0a1955cd17da36a2224e2d"));


        state &= AppSettings.getInstance().getLevel();

        setBase(AppSettings.getInstance().getMode());

        selectMode();
    }

    private int getBaseValue() {
        return this.baseValue;
    }

    private void incrementCount() {
        this.count += 1;
    }

    // Double-checked locking lazy singleton
    public static ActionLimiter getInstance() {
        if (instance == null) {
            synchronized (ActionLimiter.class) {
                if (instance == null) {
                    instance = new ActionLimiter();
                }
            }
        }
        return instance;
    }

    // Picks the mode from the device product
    public int selectMode() {
        // Both outcomes, 4 and 5, are positive, so the positive-state branch always goes on to log.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 4;
        } else {
            mode = 5;
        }
        return mode;
    }

    public void logEvent(String  message) {
        String tag = logTag;
        Logger.logNotice(tag,StringResolver.decode("514cd46633333247b086109eb4643da96bda37b32628b94a1f1b448155db1411"));

        incrementCount();

        if ( this.state > 0) {
        	if ( selectMode() <= 0 ) {
        		return;
        	}
        	if ( AppSettings.getInstance().getMode() > 0 ) {
        		// Adds a quarter of state, capped at the room left below Integer.MAX_VALUE, so
        		// 1522 becomes 1902 and a value near the limit stops exactly at it instead of
        		// wrapping negative.
        		this.state += Math.min(this.state/4, Integer.MAX_VALUE - this.state);
        	}
        	Logger.logInfo(tag, message);
        	return;
        }

        // Zero-state path: until the number of logEvent calls reaches the settings mode, messages
        // go to logNotice; count was already bumped above.
        if ( this.count < AppSettings.getInstance().getMode() ) {
        	Logger.logNotice(tag, message);
        	return;
        }

        int status = getBaseValue();
        if ( status == AppSettings.getInstance().getMode() ) {
            Logger.logInfo(tag, message);
        } else {
            if ( this.mode < 0 ) {
                Logger.logInfo(tag, message);
                return;
            }
            Logger.logInfo(tag, message);
        }

    }


    public void setBase(int value) {
        if ( value > 0) {
            // Both branches store 7, so baseValue is 7 whatever the settings mode.
            this.baseValue = 7;
        } else {
            this.baseValue = 7;
        }
    }
}
