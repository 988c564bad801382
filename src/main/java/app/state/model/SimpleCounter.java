/*
 * Keeps one lazily created instance that logs a fixed decoded line, then the caller's message as a
 * warning while budget is positive and as info otherwise. The constructor ANDs budget with the
 * RuntimeConfig mask. logMessage only raises a positive budget and never changes a non-positive
 * one, so each instance keeps the branch its masked start value chose.
 */
package app.state.model;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class SimpleCounter {
    private static final String logTag = StringResolver.decode("0bbf8a64fc4ce132cbddc36c3e725046d703c0109fc72b0900742fbc9e8704bf");
    private static volatile SimpleCounter instance = null;
    /**
     * Private; after masking it holds 8888 ANDed with the mask, so a mask of 0xFF gives 184.
     */
    private int budget = 8888;

    public SimpleCounter() {
        Logger.logNotice(logTag, StringResolver.decode("1894dfd58ba9b69f19a765332097e6b607789a2c2ab0506fe799009fd01e07f817f18e552c806bd938f341f0e1e72db4"));
        this.budget &= RuntimeConfig.getInstance().getMask();
    }

    public static SimpleCounter getInstance() {
        if (instance == null) {
            synchronized (SimpleCounter.class) {
                if (instance == null) {
                    instance = new SimpleCounter();
                }
            }
        }
        return instance;
    }

    public void logMessage(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("5c904965f5a73a6ce6d5f9096eff96c874ff8d6516fdfc1444a9ec79c76a6a7e"));
        if (budget > 0) {
            if (RuntimeConfig.getInstance().getLevel() > 0) {
                // Grows by an eighth, e.g. 8888 to 9999; growth saturates at Integer.MAX_VALUE, so
                // budget stays positive.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }

}
