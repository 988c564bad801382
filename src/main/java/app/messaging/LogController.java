/*
 * A lazily created singleton that writes messages through Logger and picks the log level from a
 * budget, a call counter and the application's mode. The constructor masks a starting budget of
 * 7131 with the application level and fixes mode at stateHigh; log then bumps the static counter
 * and chooses notice, info or warning output.
 */
package app.messaging;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class LogController  {
    private static final String logTag = StringResolver.decode("3f1e8fd4b40dbd43fe38a796c04e2e80398d9a54b01fd61f99c299f3b6f1ea8d");
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile LogController instance = null;

    /**
     * Static, so the count spans every log call in the process rather than being kept per
     * instance.
     */
    private static int callCount = 0;
    private int budget;
    public int mode;
    public final int stateOff;
    public final int stateOn;
    public final int stateHigh;
    public final int stateLow;
    public final int stateMid;

    public LogController() {
        budget = 7131;
        mode = 0;
        stateOff = 0;
        stateOn = 1;
        stateHigh = 7;
        stateLow = 3;
        stateMid = 4;
        Logger.logInfo(logTag, StringResolver.decode("531f2a53e19f5af44a1435390b3aef8af35c0349c4f093ae060c9681161fbec91e72bb1f18cb5f9ef2e14d2bf8c8a8ff"));
        // ANDing with the non-negative 7131 keeps budget between 0 and 7131 for any level, e.g.
        // level 0xFF gives 7131 & 255 = 219.
        budget &= MainApplication.getInstance().getLevel();
        updateState(MainApplication.getInstance().getMode());
    }

    public static LogController getInstance() {
        if (instance == null) {
            synchronized (LogController.class) {
                // The second null check inside the class lock stops two threads that both saw null
                // from each constructing an instance.
                if (instance == null) {
                    instance = new LogController();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches set 7 (stateHigh is 7), so mode is 7 for any argument, negative or not.
     */
    private void updateState(int budget) {
        if (budget < 0) {
            mode = 7;
        } else {
            mode = stateHigh;
        }
    }
    public int getMode() {
        return mode;
    }
    public void log(String msg) {
        final String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("28786a08b20c4dc21d4597e998ace7161d3983f597b1681cfcc3fe17cbc0e5f7"));
        incrementCount();
        // The log level depends on the remaining budget, the call count and the current mode.
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows budget by half, capped so the sum never passes Integer.MAX_VALUE; e.g. 219
                // becomes 328. Budget only grows here, so once positive it stays positive, and a
                // budget of 0 from the constructor stays 0.
                budget+=Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, msg);
        } else {
            // With budget 0: callCount 3 and app mode 5 gives info; callCount 10 and app mode 7
            // gives notice, since getMode() is 7; callCount 10 and app mode 2 gives a warning.
            if (callCount < MainApplication.getInstance().getMode()) {
                Logger.logInfo(tag, msg);
            } else {
                if (getMode() != MainApplication.getInstance().getMode()) {
                    Logger.logWarningNoThrow(tag, msg);
                } else {
                    Logger.logNotice(tag, msg);
                }
            }
        }
    }

    public void incrementCount() {
        callCount++;
    }
}
