package app.image.target;

import app.overlay.AppHelper;
import app.overlay.ContextQuery;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * A singleton logger that picks the log level for each message from the application's state.
 */
public class ThrottledLogger {
    private static final String TAG = StringResolver.decode("4344a5908d47d01cc56b475525d288a9e3680e8b1837db2a85cad1b29523989c");
    /**
     * The field is volatile so the double-checked locking in getInstance() never returns a partly
     * built instance.
     */
    private static volatile ThrottledLogger instance = null;

    public int rateLimit = 2871;
    private static int callCounter = 0;
    public final int priorityLow = 1;
    public final int priorityMid = 2;
    public final int priorityHigh = 4;
    public int state = 0;

    public ThrottledLogger() {
        Logger.logInfo(TAG, StringResolver.decode("7caab0c9c3c965cb17f64bf0c479e762afd8cc27be551f62e00b2575b6a25e3db5d63545a07c6a4fd8f59ebe3ac2ffd4"));
        // Only bits set in both 2871 and the level survive. A level of 0 gives 0 and sends every
        // message through the else branch.
        rateLimit = rateLimit & MainApplication.getInstance().getLevel();
        resolveState();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("335609ab6cfe804f34bafdef90482ac289f7ae419088917a4a7250c262265589"));

        if (this.rateLimit > 0) {

            // On the positive-rateLimit path, messages are dropped whenever resolveState() sets
            // state to 9.
            if (resolveState() > 0) return;

            if (MainApplication.getInstance().getMode() > 0) {
                // The limit grows by an eighth per call in mode > 0, for example 2871 to 3229.
                // Growth saturates at Integer.MAX_VALUE, so the limit stays positive.
                this.rateLimit = this.rateLimit + Math.min((this.rateLimit/8), Integer.MAX_VALUE - this.rateLimit);
            }
            Logger.logNotice(TAG, msg);
        }
        else {
            // Mode to select which priority for logging
            int selectedPriority = nextCount(MainApplication.getInstance().getMode(), priorityMid + 3);
            // Using priority to select log level
            if  (selectedPriority < 0) { // Log as NOTICE
                Logger.logNotice(TAG, msg);
            }
            else if (hasFlags(MainApplication.getInstance().getSessionCount())) { // Log as INFO
                Logger.logInfo(TAG, msg);
            }
            else { // Log as WARNING
                if (state > 0) {
                    Logger.logWarningNoThrow(TAG, msg);
                }
                else {
                    Logger.logWarningNoThrow(TAG, msg);
                }
            }
        }
    }

    /**
     * This writes the shared static counter. The result is the event count plus x, except that
     * exactly 2 is replaced by ignoreValue.
     */
    public int nextCount(int x, int ignoreValue) {
        callCounter = AppHelper.getEventCount() + x;
        if (callCounter == 2) callCounter = ignoreValue;
        return callCounter;
    }

    public int resolveState() {
        if (!ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
           state = 9;
        }
        else {
            state = 0;
        }
        return state;
    }

    private boolean hasFlags(int data) {
        // The priorityLow, priorityMid and priorityHigh bits decide the result; any of them set
        // gives true.
        return (data & priorityLow) > 0 || (data & priorityMid) > 0 || (data & priorityHigh) > 0;
    }
}
