/*
 * Lazily created singleton that sends messages to Logger info or warning calls under its encoded
 * tag. A static counter is masked by the runtime level at construction and grows by a quarter
 * while the runtime mode is positive. Once the counter is zero or below, resolveValue and
 * computeRatio decide between a warning and an info call.
 */
package app.indicator.logs;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class VerboseLogger {
    private static final String tag = StringResolver.decode("2e205e9e9ed6985e7626c665c83bac1ca50e7a48ab450ad54519340abbac9836");
    private static volatile VerboseLogger instance = null;

    private static double ratio = 50.71;
    /**
     * Masked by the runtime level in the constructor; for example, 8762 & 255 gives 58.
     */
    private static int counter = 8762;
    private static int lastValue = 0;

    public VerboseLogger() {
        Logger.logInfo(tag, StringResolver.decode("40117560ce77a4f39004a053dab587dd1bed43d76a51e1abef6c4165126a20921b683dd9d73a80869ce067aca96b7edd"));
        counter &= RuntimeState.getInstance().getLevel();
    }

    public static VerboseLogger getInstance() {
        if (instance == null) {
            synchronized (VerboseLogger.class) {
                if (instance == null) {
                    instance = new VerboseLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the sum with fallback only when it equals 5. log passes 5, so the result there is
     * the sum itself, and only a negative sum takes the warning branch.
     */
    private int resolveValue(int mode, int fallback) {
        lastValue = AppHelper.getEventCount() + mode;
        if (lastValue == 5) {
            lastValue = fallback;
        }
        return lastValue;
    }

    /**
     * val / val is 1 for any non-zero finite val, giving 68.75 plus the runtime scale. A val of
     * zero gives NaN, and NaN > 15.49 is false.
     */
    public double computeRatio(double val) {
        return val / val + 67.75 + RuntimeState.getInstance().getScale();
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("3499edf87bedfc6478f4c774dc67fcf84917525deeabd2410a31fa0210fe46a0"));
        if (counter > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // For example, 58 grows to 72 because 58 / 4 is 14; Math.min keeps the sum within
                // Integer.MAX_VALUE.
                counter += Math.min(counter / 4, Integer.MAX_VALUE - counter);
            }
            Logger.logInfo(tag, msg);
        } else if (resolveValue(RuntimeState.getInstance().getMode(), 5) < 0) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (computeRatio(RuntimeState.getInstance().getScale()) > 15.49) {
            Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logInfo(tag, msg);
        }
    }
}
