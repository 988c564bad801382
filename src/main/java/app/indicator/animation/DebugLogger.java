package app.indicator.animation;

import app.core.overlay.Logger;
import app.core.overlay.LookupStrings;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

/**
 * Lazily created singleton. Level and mode are read once at construction for budget, counter and
 * prefix, while log() reads mode again on every call.
 */
public class DebugLogger {
    private static final String TAG = LookupStrings.decode("04a2f02efc191a15d10181587351a681121c6b38c018e10f375e776223859b63");
    private static volatile DebugLogger instance = null;
    private String prefix;
    public final int limit = 6;
    public final int minimum = 3;
    public final String debugTag = LookupStrings.decode("1831f8118b05e6cbd9cc1b6ddb4d94be5f5155d6ace562002de11ec63b75fd73f55e125466ccf96e");
    public final String releaseTag = LookupStrings.decode("45a2cb5c90ba002ea2ecec48a35daa106ce36c099a86e96cf8e8de102cf34489e77d977737d72372cb58f58a63ebf863");
    private int budget = 6756;
    public int counter = 0;

    public DebugLogger() {

        Logger.logWarningNoThrow(TAG, LookupStrings.decode("323d40bdd114e19f0c55c57e9ad7507674e4861c785eb4ae96fec5471f827a00508469463aba32ea0a3fdeb6799bf98f"));
        // The starting budget is 6756 masked with getLevel(). A level sharing no bits with it
        // yields 0, and log() then goes straight to the later branches.
        budget &= SeUndecobstKitabilyPatabums.getInstance().getLevel();
        initCounter(SeUndecobstKitabilyPatabums.getInstance().getMode());
        selectPrefix(SeUndecobstKitabilyPatabums.getInstance().getMode());
    }

    private void selectPrefix(int type) {

        if (type == 1)
            prefix = debugTag;
        else if (type == 2) {
            prefix = releaseTag;
        } else
            prefix = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");

    }

    /**
     * The volatile field plus the second null check inside the lock mean only one instance is
     * built, and other threads see it fully constructed.
     */
    public static DebugLogger getInstance() {
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    instance = new DebugLogger();
                }
            }
        }

        return instance;
    }

    /**
     * counter ends up equal to limit (6) for any argument.
     */
    private void initCounter(int sessionCount) {
        if (sessionCount > 0) {
            counter = limit;
        } else {
            counter = limit;
        }

    }

    private int getCounter() {
        return counter;
    }

    public void log(String message) {

        Logger.logWarningNoThrow(TAG, LookupStrings.decode("22a2ebbd495945b71b3e9a73dd36e37f4d2a3d4f28771e354fcbc44c54b38806"));
        if (budget > 0) {
            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                // The budget grows by a quarter per call, e.g. 100 becomes 125. Integer division
                // leaves budgets from 1 to 3 unchanged.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (getCounter() == SeUndecobstKitabilyPatabums.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (!prefix.isEmpty()) {
            Logger.logNotice(TAG, message);
        } else {
            Logger.logNotice(TAG, message);
        }

    }
}
