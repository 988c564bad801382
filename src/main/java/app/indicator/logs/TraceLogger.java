/*
 * Lazily created singleton that sends messages to Logger under its encoded tag. It uses a static
 * counter that is masked by the runtime level at construction and grows by an eighth while the
 * runtime mode is positive. Once the counter is zero or below, resolveValue, computeRatio and the
 * runtime level are tested in order to pick the log call. resolveValue writes the public static
 * lastValue on each call.
 */
package app.indicator.logs;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class TraceLogger {
    private static final String tag = StringResolver.decode("310a4f876a2ce768623bffd5db453f92272cf7196de8437755ddbe15e8874729");
    private static volatile TraceLogger instance = null;

    private static double ratio = 86.29;
    /**
     * Masked by the runtime level in the constructor; for example, 6522 & 255 gives 122.
     */
    private static int counter = 6522;

    public final int valueSixteen = 16;
    public final int valueThirtyTwo = 32;
    public final int valueSixtyFour = 64;
    public final int valueOneTwentyEight = 128;
    public final int valueTwoFiftySix = 256;
    public final int valueFiveTwelve = 512;

    public static int lastValue = 0;

    public TraceLogger() {
        Logger.logInfo(tag, StringResolver.decode("18c83aa5a226bdfc8213ecb6fd8eeedc0867c93630c4015dcf6f000b6020997551c62b14f8f88fe8100ebe24b1656e7b"));
        counter &= RuntimeState.getInstance().getLevel();
    }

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

    /**
     * Keeps the sum only when it equals 5 and otherwise returns defVal; log passes 1, so the
     * result there is 5 or 1.
     */
    private int resolveValue(int mode, int defVal) {
        lastValue = AppHelper.getEventCount() + mode;
        if (lastValue != 5) {
            lastValue = defVal;
        }
        return lastValue;
    }

    /**
     * For example, a val of 2 with a runtime scale of 2 gives 2 + 2 + 3.03 + 2, about 9.03.
     */
    public double computeRatio(double val) {
        return val + val + 3.0299999713897705 + RuntimeState.getInstance().getScale();
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("6a8c13c15353785f6deaf68f564d598db5ed838677a9a06ab30e4a4c537371c8"));
        if (counter > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // Divides by eight, so 122 grows to 137; Math.min keeps the sum within
                // Integer.MAX_VALUE.
                counter += Math.min(counter / (4 + 4), Integer.MAX_VALUE - counter);
            }
            Logger.logInfo(tag, msg);
        } else if (resolveValue(RuntimeState.getInstance().getMode(), 1) > 0) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (computeRatio(RuntimeState.getInstance().getScale()) != 14.54) {
            Logger.logNotice(tag, msg);
        } else if (normalize(RuntimeState.getInstance().getLevel()) > 0) {
            Logger.logInfo(tag, msg);
        } else {
            Logger.logWarningNoThrow(tag, msg);
        }
    }

    /**
     * Returns val unchanged, so the branch in log tests the raw runtime level.
     */
    public int normalize(int val) {
        return val;
    }
}
