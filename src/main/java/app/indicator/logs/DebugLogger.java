/*
 * Lazily created singleton that sends messages to Logger under one encoded tag, choosing the log
 * call from a static budget and from values read from RuntimeState. The constructor masks the
 * budget with the runtime level, fixes the stage, and maps the runtime mode to one of the encoded
 * level texts. log then grows the budget while the mode is positive and routes each message by the
 * first branch that holds. budget is public and static, so every caller shares it and may change
 * it.
 */
package app.indicator.logs;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class DebugLogger {
    /**
     * Decoded once when the class loads and reused for every Logger call in this class.
     */
    private static final String tag = StringResolver.decode("52d8256b9737ec0403050dc023c145e99c40c9ff387aa8e03d14e53c53088de8");
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DebugLogger instance = null;

    private static double scale = 59.35;
    /**
     * Masked by the runtime level in the constructor; for example, 8519 & 15 gives 7. Once it is
     * zero or below, log never raises it again.
     */
    public static int budget = 8519;
    private String level;

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    /**
     * updateStage sets this to 6 during construction.
     */
    public int stage = 0;
    public final int modeSix =  6;
    public final int modeThree = 3;
    public final int modeFourCopy = 4;
    public final String levelOneText = StringResolver.decode("4203f1b96a1a6f900b9b1fc4b47787b7e01d237f89c3271a2203dd6ac5b75e0df2ea8f75fff92c44c300497ccfbabc6ada7a1c5272bde7cb8a8f05180452c385d0119a7a1de548571788c85cc3f9d1f9980759f6a3b15c988ea8d4e9e4a4b4f265bf0701d9e9e2e1");
    public final String levelTwoText = StringResolver.decode("6d01616b80e34235243cf576113794dbd8b158685968741eaec7618069ea628087e2e657866824a7e494897fe066f0841e52cc47c5f3ea399510d793efb6f08019c0931e8d0d0552c3576947552d86837b7612ed2b44de56");
    public final String levelFourText = StringResolver.decode("2a587b18252fe929c3d7dcc44a445fe197b354777bb284c1c212b6671093f900c59b570eaa9a44c7");
    public final String levelFiveText = StringResolver.decode("0e3d025ad4ef4ad9e132f15922b248aa5cb42d8998764e4d42d0d77add838b5a4c82aee04c3c9962d6b8311693f3fbe46b92086688687aabe0d4c06b2c3b28835d53d8a8d6d98ef3");

    public DebugLogger() {
        Logger.logNotice(tag, StringResolver.decode("2adb08c42c00d2b9e9fd52b6f1d58df973af41ad351fb804f108773564fca6c4022afb26ceebabd5c866a283f6462d1d"));
        // A direct new DebugLogger() masks the shared budget again, since the constructor is
        // public.
        budget &= RuntimeState.getInstance().getLevel();
        updateStage(RuntimeState.getInstance().getMode());
        // The level text comes from the runtime mode, not from the runtime level.
        setLevel(RuntimeState.getInstance().getMode());
    }

    /**
     * The unlocked first check skips the lock once the instance exists. The second check inside
     * the lock stops two racing threads from each building one.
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
     * Both branches assign modeSix, so the argument does not change the result.
     */
    private void updateStage(int currentThreshold) {
        if (currentThreshold > 0) {
            this.stage = modeSix;
        } else {
            this.stage = modeSix;
        }
    }

    /**
     * For example, a multiplier of 2 with a runtime scale of 1 gives (4 + 89.04) * 1 = 93.04. log
     * passes the runtime scale as the multiplier, so a scale of 1 gives 90.04.
     */
    private double computeScore(double multiplier) {
        return (multiplier * multiplier + 89.04000091552734) * RuntimeState.getInstance().getScale();
    }

    /**
     * Inputs 1, 2, 4 and 5 map to their own encoded texts; 3, 0, negatives and all other values
     * take the last encoded text.
     */
    public void setLevel(int level) {
        if (level == modeOne) {
            this.level = levelOneText;
        } else if (level == modeTwo) {
            this.level = levelTwoText;
        } else if (level == modeFour) {
            this.level = levelFourText;
        } else if (level == 5) {
            this.level = levelFiveText;
        } else {
            this.level = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("53897ff328fbf620509a5ff235011ec408bb6aabe4700c1da755306cdfe3c15e"));
        if (budget > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // Adds a quarter by integer division, so 7 becomes 8, while 1 to 3 stay unchanged
                // because budget / 4 is 0. Math.min caps the addition at Integer.MAX_VALUE -
                // budget, so the sum cannot overflow.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, message);
        } else if (computeScore(RuntimeState.getInstance().getScale()) > 16.6) {
            Logger.logWarningNoThrow(tag, message);
        } else if (hasFlags(RuntimeState.getInstance().getSessionCount())) {
            Logger.logInfo(tag, message);
        } else if (getStage() == RuntimeState.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        } else if (!level.isEmpty()) {
            Logger.logInfo(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }

    public int getStage() {
        return this.stage;
    }

    /**
     * Equivalent to (flags & 7) != 0 for any int, negatives included, since only the low three
     * bits are tested.
     */
    private boolean hasFlags(int flags) {
        return (flags & 1) > 0 || (flags & 2) > 0 || (flags & 4) > 0;
    }
}
