/*
 * Keeps one lazily created instance whose logMessage logs a fixed decoded notice first. It then
 * logs the caller's message as a notice while budget is positive and as a warning otherwise. The
 * constructor masks budget with the RuntimeConfig mask. Once budget is not positive, checkFlags
 * runs on the config flags, but both of its outcomes log a warning.
 */
package app.state.model;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ModeSwitcher {
    private static final String logTag = StringResolver.decode("5b5a93e1201fcd356da47c3d74e8a2ef89d3a83e5d52651cae7fa8199ebc03b4");
    private static volatile ModeSwitcher instance = null;
    /**
     * Public, so callers can change it; logMessage only ever raises a positive value, by an eighth
     * when the level is positive.
     */
    public int budget = 2969;


    public ModeSwitcher() {
        Logger.logNotice(logTag, StringResolver.decode("6d985bb1251be6acc782a571a1d97ef6a538b7e51c33119211689817af04a186598149ac932953fefac088f3c743697b"));
        this.budget &= RuntimeConfig.getInstance().getMask();
    }

    /**
     * Double-checked locking on the class; the volatile instance field lets other threads see a
     * fully constructed object.
     */
    public static ModeSwitcher getInstance() {
        if (instance == null) {
            synchronized (ModeSwitcher.class) {
                if (instance == null) {
                    instance = new ModeSwitcher();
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
        Logger.logNotice(tag, StringResolver.decode("7516b216d4632609fd490e635434594a012965202ce9f42a12c88c2a4a3ff9f2"));
        if (budget > 0) {
            if (RuntimeConfig.getInstance().getLevel() > 0) {
                // Grows by an eighth, for example from 2969 to 3340; growth saturates at
                // Integer.MAX_VALUE, so budget stays positive.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, message);
        } else {
            boolean mismatch = checkFlags(RuntimeConfig.getInstance().getFlags());
            if (mismatch) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                Logger.logWarningNoThrow(tag, message);
            }

        }
    }


    /**
     * The result is true exactly when flag bit 1, 2 or 4 is set: flags 2 and 5 give true, flags 8
     * gives false.
     */
    private boolean checkFlags(int i) {
        boolean primary = (i & valueOne) > 0;
        boolean secondary = (i & valueTwo) > 0;
        boolean tertiary = (i & valueFour) > 0;

        return primary || secondary || tertiary;
    }

}
