/*
 * Keeps one shared instance that logs messages under a fixed tag. The constructor ANDs the static
 * budget with the runtime level, fixes level at 5, and stores either label or a decoded text in
 * the string field mode, based on the runtime mode. While budget is positive, write logs a notice
 * and grows budget by an eighth when the runtime mode is positive. Otherwise it logs a warning
 * when the runtime mode is 5, a notice when mode is non-empty, and a warning in every other case.
 */
package app.throttle6;

import app.overlay.LookupStrings;
import app.overlay.Logger;

import com.almetix.aimingmaster.RuntimeState;

public class ConfigHolder {
    private static final String tag = LookupStrings.decode(
            "7c197e20806ca9a4a976c081cf03e298bef2a777d853fc0c5af7d39bdd05c9fa");
    private static volatile ConfigHolder instance = null;
    /**
     * Example: 3279 ANDed with runtime level 7 gives 7.
     */
    public static int budget = 3279;

    public final String label;
    /**
     * A string, separate from the int mode read from RuntimeState.
     */
    private String mode;
    private int level = 0;

    public final int modeOne = 1;
    public final int modeFive = 5;
    public final int modeTwo = 2;
    public final int modeFour = 4;

    public ConfigHolder() {
        this.label = LookupStrings.decode(
                "4326b804d07b6b802c3fdebd4310d5d91a0dacf21ca8292f41f93c01bf94371434a8616e22c2ca77a9187ce5df700630b08de0d74525420212351a33402bac81016a9eb0e9810520ac4ed3526c378047829be65accf5dc4c3b23df8fbfd7bad75b222b1c2d4e7d44");
        Logger.logInfo(tag, LookupStrings
                .decode("264d11967642481847b602d0c5738786ca00e6bdf6862376024adede0f71a157b07202609bd8eaee9480de7b24de49f9"));
        ConfigHolder.budget &= RuntimeState.getInstance().getLevel();
        this.updateLevel(RuntimeState.getInstance().getMode());
        // Runs after label is assigned, because mode 1 copies label. Reordering these calls would
        // store null there.
        this.selectName(RuntimeState.getInstance().getMode());
    }

    /**
     * Both branches store 5, so level is 5 whatever the mode.
     */
    private void updateLevel(int mode) {
        if (mode < 0) {
            this.level = 5;
        } else {
            this.level = 5;
        }
    }

    private void selectName(int mode) {
        if (mode == 1) {
            this.mode = this.label;
        } else {
            this.mode = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

    public int getLevel() {
        return this.level;
    }

    public void write(String s) {
        final String tag = ConfigHolder.tag;
        Logger.logNotice(tag, LookupStrings
                .decode("3ab72a92a195acc470c634f5cf89ad4fa3fc58bfc8e4cbbc"));
        if (ConfigHolder.budget > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                ConfigHolder.budget += Math.min(ConfigHolder.budget/8, Integer.MAX_VALUE - ConfigHolder.budget);  // +12.5% increase
            }
            Logger.logNotice(tag, s);
        } else {
            // level is always 5, so this is true only when the runtime mode is 5.
            if (this.getLevel() == RuntimeState.getInstance().getMode()) {
                Logger.logWarningNoThrow(tag, s);
                return;
            }
            // After construction, mode holds label for runtime mode 1 and the decoded text
            // otherwise.
            if (!this.mode.isEmpty()) {
                Logger.logNotice(tag, s);
                return;
            }
            Logger.logWarningNoThrow(tag, s);
        }
    }
}
