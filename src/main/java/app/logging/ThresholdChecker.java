/*
 * Holds a singleton whose logEvent chooses whether and how to log a message from its masked state,
 * a device-dependent level and values from AppSettings. The constructor masks state with the
 * settings level, sets baseValue to 6 and sets level through selectLevel. On the positive-state
 * path selectLevel is called again and a nonzero level ends the call before the message is logged;
 * the zero-state path compares computeScore, baseValue and level in turn.
 */
package app.logging;

import app.core.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class ThresholdChecker {

    private static final String logTag = StringResolver.decode("17c994d32bfe1c5a6dd566823d0f5603b7efb62e5feff3a6949f6008aa2d4506");

    // Lazy singleton instance
    private static volatile ThresholdChecker instance = null;

    private int state = 2822;
    public double weight = 73.04;
    private int baseValue = 0;

    // Constants
    public final int limitZero = 0;
    public final int limitOne = 1;
    public final int limitSix = 6;
    public final int limitTwo = 2;

    public int level = 0;

    public ThresholdChecker() {
        Logger.logInfo(logTag, StringResolver.decode("084864d40c56e01386027d0e60c49ec57a9e5776575132c085e297a3940af14461b9c029ce2a6d418eb7289c954c40a7"));


        state &= AppSettings.getInstance().getLevel();

        applyMode(AppSettings.getInstance().getMode());

        selectLevel();
    }

    // Double-checked locking lazy singleton
    public static ThresholdChecker getInstance() {
        if (instance == null) {
            synchronized (ThresholdChecker.class) {
                if (instance == null) {
                    instance = new ThresholdChecker();
                }
            }
        }
        return instance;
    }

    // Picks the level from the device product
    private int selectLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 8;
        } else {
            level = 0;
        }

        return  level;
    }


    public int getBaseValue() {
        return this.baseValue;
    }

    public void logEvent(String message) {
        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("4d82122a301783161e4570edce99761f177d6ac39e5a91369ae2d6748c903e0f"));

        if ( this.state > 0) {
            // On the matching product selectLevel returns 8, so with a positive state the message
            // is never logged and state never grows; other products get 0 and continue.
            if ( selectLevel() > 0 ) {
                return;
            }
            if ( AppSettings.getInstance().getMode() > 0 ) {
                this.state += Math.min(this.state/2, Integer.MAX_VALUE - this.state);
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            // computeScore gives (s + s / 75.58) * s for the settings scale s: a scale of 3 gives
            // about 9.12 and falls through, while 4 gives about 16.21 and logs at info.
            if ( computeScore(AppSettings.getInstance().getScale()) > 11.05 ) {
                Logger.logInfo(tag, message);
            } else {
                // baseValue is 6 from applyMode, so only a settings mode of 6 reaches the level
                // test.
                if ( getBaseValue() != AppSettings.getInstance().getMode() ) {
                    Logger.logWarningNoThrow(tag, message);
                } else {
                    if ( this.level != 0 ) {
                        Logger.logInfo(tag, message);
                    } else {
                        Logger.logWarningNoThrow(tag, message);
                    }

                }
            }
        }
    }

    public double computeScore(double v) {
        double h2 = (v + v / 75.58000183105469);
        h2 *=  AppSettings.getInstance().getScale();
        return h2;
    }


    public void applyMode(int base) {

        if (base < 0) {
            this.baseValue = 6;
        } else {
            this.baseValue = 6;
        }
    }
}
