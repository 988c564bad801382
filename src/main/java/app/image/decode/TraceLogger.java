/*
 * Lazily creates one shared logger that tags messages and picks a log level for each, keeping its
 * budget per instance rather than as a static. The constructor logs a fixed line, masks the budget
 * with the application level and sets state to 5. log() writes a fixed notice, then logs the
 * message at info while the budget is positive, growing it by a quarter in a positive mode.
 * Otherwise it walks a chain of checks on computeDelay, a scaled score, state and level.
 */
package app.image.decode;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class TraceLogger {
    private static final String tag = StringResolver.decode("6c5352c24d1304ac3ab99dcee579b39c9994a7013ba5ed7b568a7ebc6df57c44");
    private static volatile TraceLogger instance = null;
    private int budget = 7912;
    private int lastResult = 0;
    public int state = 0;
    private static double scale = 39.97;

    public final int stepOne = 1;
    public final int stepTwo = 2;
    public final int stepFive = 5;
    public final int stepSixteen = 0x10;
    public final int stepThirtyTwo = 0x20;
    public final int stepSixtyFour = 0x40;
    public final int stepOneTwentyEight = 0x80;
    public final int stepTwoFiftySix = 0x100;
    public final int stepFiveTwelve = 0x200;

    public TraceLogger() {Logger.logInfo(tag, StringResolver.decode("34ba041d4d1d776e9eaef13cb6fde5120d4786d9d4ac01d54d3ce4e6cb2f777b1372c8b63469f68d5411ec3789f15c5f"));
    // Masking with the level means 7912 with level 255 keeps 232, and a level of 0 leaves no
    // budget.
    budget &= MainApplication.getInstance().getLevel();
    updateState(MainApplication.getInstance().getMode());}
    private int currentState() {return state;}

    public static TraceLogger getInstance() {
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    private double computeScore(double x) {
        double a = 65.55000305175781;
        // Together with the next line this equals 66.55 times x plus the scale; x and scale of 0.1
        // give about 6.76, under the 11.82 threshold checked in log().
        double result = x + a * x;
        result += MainApplication.getInstance().getScale();
        return result;
    }
    public void updateState(int value) {
            int combinedState = 0;
            // ORing stepFive into 0 gives 5 on both branches.
            if (value < 0) combinedState |= stepFive;
        else combinedState |= stepFive;
        state = combinedState;}

    public void log(String message) {
        Logger.logNotice(tag, StringResolver.decode("0768544e16e82b5cea8d456e2e612a473a51cb538bcd5aeb1f3fea7ca62d0a5e"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Quarter growth capped at Integer.MAX_VALUE; 232 becomes 290.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, message);
        } else if (computeDelay(MainApplication.getInstance().getMode(), 4) > 0) {
            Logger.logInfo(tag, message);
        } else if (computeScore(MainApplication.getInstance().getScale()) < 11.82) {
            Logger.logWarningNoThrow(tag, message);
        } else if (currentState() != MainApplication.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        } else if (identity(MainApplication.getInstance().getLevel()) >= 0) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logNotice(tag, message);
        }
    }
    public int computeDelay(int val1, int val2) {
        // Stores the sum in lastResult. Any sum below 1, including a negative one, is replaced by
        // val2, so the call from log() with 4 never returns less than 1.
        lastResult = AppHelper.getEventCount() + val1;
        if (lastResult < 1) {
            lastResult = val2;
        }
        return lastResult;
    }

    public int identity(int v) {
        return v;
    }

}
