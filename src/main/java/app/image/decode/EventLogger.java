/*
 * Lazily creates one shared logger per process. It tags its output and routes each caller's
 * message to the info, notice or warning level. The constructor logs a fixed notice, masks the
 * shared static budget with the application level and sets the counter from the application mode.
 * log() first writes its own fixed line, then picks a level: info while the budget is positive,
 * otherwise the first matching check on scale, counter against mode, and level.
 */
package app.image.decode;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class EventLogger {
    private static final String tag = StringResolver.decode("69aa0bba5a3bdd03b8dd493882dc0030b085b5df667b97d60d859c2928ad9405");
    private static volatile EventLogger instance = null;
    public int counter = 0;
    private static int budget = 8895;
    public static double ratio = 60.41;

    public final int stepOne = 5;
    public final int stepTwo = 2;
    public final int stepThree = 3;
    public final int stepFour = 4;
    public final int stepSixteen = 0x10;
    public final int stepThirtyTwo = 0x20;
    public final int stepSixtyFour = 0x40;
    public final int stepOneTwentyEight = 0x80;
    public final int stepTwoFiftySix = 0x100;
    public final int stepFiveTwelve = 0x200;

    public EventLogger() {Logger.logWarningNoThrow(tag, StringResolver.decode("7e910aa305439dec1f6149b127e466a08aa09439660d71f0ce53bcea8d52cec1a6d8847e1ec3da1939547fb6551f792f"));
    // Bitwise AND keeps only the bits set in both values. A level of 0 zeroes the budget, so every
    // later log call goes into the else chain; 8895 with level 255 gives 191.
    budget &= MainApplication.getInstance().getLevel();
    updateState(MainApplication.getInstance().getMode());}
    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }
        return instance;
    }
    private double computeScore(double x) {
        // Adds x divided by 45.4 to x, then adds the application scale on the next line.
        double result = x + x / 45.400001525878906;
        result += MainApplication.getInstance().getScale();
        return result;
    }
    private void updateState(int value) {
        // Either branch stores 5, since stepOne is also 5.
        if (value < 0) counter = stepOne; else counter = 5;}

    public int currentState() {
        return counter;
    }
    public void log(String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("2ff12e185683823cc0fec9d1a55597facae73f5a8e82b49e0bddad463cbc4c5c"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by an eighth, capped so the sum stops at Integer.MAX_VALUE
                // instead of overflowing; 191 becomes 214.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, message);
        } else if (computeScore(MainApplication.getInstance().getScale()) != 18.68) {

                // Taken whenever computeScore of the scale, x + x/45.4 plus the scale, is anything
                // other than exactly 18.68 as a double.
                Logger.logNotice(tag, message);
            }
          else if (currentState() != MainApplication.getInstance().getMode()) {
                   Logger.logWarningNoThrow(tag, message);
            }
            else if (identity(MainApplication.getInstance().getLevel()) >= 0) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                Logger.logInfo(tag, message);
            }
        }

    public int identity(int v) {
        return v;
    }
}
