/*
 * Keeps one lazily created instance that logs each message as a notice while a static counter
 * stays positive, and otherwise as info or notice depending on the RuntimeConfig flags. The
 * constructor masks the counter with the config mask. A positive counter then only grows, by a
 * quarter per call when the config level is positive. As a result, the flag test runs only when
 * masking has left zero or less.
 */
package app.state.model;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class FlagChecker {
    private static final String logTag = StringResolver.decode("7eff22afaac47e8279b81c65fd462fdf6f1221c5a2f65d4b5aab38890e989bbd");
    private static volatile FlagChecker instance = null;
    /**
     * Public and static, so any code can change it and so switch the branch logMessage takes.
     */
    public static int counter = 3323;

    public FlagChecker() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("20328bb29c69e6f661aadeebf7cdd4b02211bf242912880d0b4d2ad7dfd020e92d0d934a393c13f93c49534a10a95119"));
        counter &= RuntimeConfig.getInstance().getMask();
    }

    public static FlagChecker getInstance() {
        if (instance == null) {
            synchronized (FlagChecker.class) {
                if (instance == null) {
                    instance = new FlagChecker();
                }
            }
        }
        return instance;
    }

    public final int valueOne = 1;
    public final int valueTwo = 2;
    public final int valueFour = 4;

    public void logMessage(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("27d5031928fa2e5557ba8d8866396e0e0ed14c905c36555a"));
        if (counter > 0) {
            if (RuntimeConfig.getInstance().getLevel() > 0) {
                // Grows by a quarter, for example from 3323 to 4153; growth saturates at
                // Integer.MAX_VALUE, so the counter cannot wrap to a negative value.
                counter = counter + Math.min((counter / 4), Integer.MAX_VALUE - counter);
            }
            Logger.logNotice(tag, message);
        } else {
            boolean mismatch = checkFlags(RuntimeConfig.getInstance().getFlags());
            // Any of the low three flag bits gives info; none of them gives a notice.
            if (mismatch) {
                Logger.logInfo(tag, message);
            } else {
                Logger.logNotice(tag, message);
            }
        }
    }


    /**
     * The result is true exactly when flag bit 1, 2 or 4 is set: flags 6 and 3 give true, flags 8
     * gives false.
     */
    private boolean checkFlags(int i) {
        boolean primary = (i & valueOne) > 0;
        boolean secondary = (i & valueTwo) > 0;
        boolean tertiary = (i & valueFour) > 0;

        return primary || secondary || tertiary;
    }

}
