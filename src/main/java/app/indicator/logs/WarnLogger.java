/*
 * Lazily created singleton that sends messages to Logger under its encoded tag. Its public
 * per-instance counter is masked by the runtime level in the constructor and grows by a quarter
 * while the runtime mode is positive. Once the counter is zero or below, resolveValue,
 * computeRatio and the runtime level are tested in order, each choosing an info, warning or notice
 * call. resolveValue records its result in the static lastValue.
 */
package app.indicator.logs;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class WarnLogger {
    private static final String tag = StringResolver.decode("4e5987751ded27af1a31fd6f46af55be3bfe68e1b25c57c3cdf0ef131fe22c84");
    private static volatile WarnLogger instance = null;

    private static int lastValue = 0;

    /**
     * Masked by the runtime level in the constructor; for example, 2714 & 255 gives 154.
     */
    public int counter = 2714;
    private double ratio = 12.88;

    public final int valueSixteen = 16;
    public final int valueThirtyTwo = 32;
    public final int valueSixtyFour = 64;
    public final int valueOneTwentyEight = 128;
    public final int valueTwoFiftySix = 256;
    public final int valueFiveTwelve = 512;

    public WarnLogger() {
        Logger.logInfo(tag, StringResolver.decode("71b418e6062d600bf756389b0685ff063189c30d4755eb59235db5fa27f0abbc93917300af4de12bc5350af35f996895"));
        counter &= RuntimeState.getInstance().getLevel();
    }

    public static WarnLogger getInstance() {
        if (instance == null) {
            synchronized (WarnLogger.class) {
                if (instance == null) {
                    instance = new WarnLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Sums below 8 are replaced by b. With log passing 2, a sum of 3 returns 2, so the result
     * there is either 2 or a sum of at least 8.
     */
    private int resolveValue(int a, int b) {
        lastValue = AppHelper.getEventCount() + a;
        if (lastValue < 8) {
            lastValue = b;
        }
        return lastValue;
    }

    /**
     * Divides by the runtime scale; for example, a base of 2 with a scale of 2 gives (4 + 85.76) /
     * 2 = 44.88. log passes the scale as the base too.
     */
    private double computeRatio(double base) {
        return (base * base + 85.76000213623047) / RuntimeState.getInstance().getScale();
    }

    public void log(String message) {
        Logger.logWarningNoThrow(tag,
                StringResolver.decode("5201ad1b6d3021832e3965d87d3087c4b4dadd85ac66097a8cb8d4d8ea3708f4"));
        if (counter > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // For example, 154 grows to 192 because 154 / 4 is 38; Math.min keeps the sum
                // within Integer.MAX_VALUE.
                counter += Math.min(counter / 4, Integer.MAX_VALUE - counter);
            }
            Logger.logNotice(tag, message);
        } else if (resolveValue(RuntimeState.getInstance().getMode(), 2) < 0) {
            Logger.logInfo(tag, message);
        } else if (computeRatio(RuntimeState.getInstance().getScale()) > 18.83) {
            Logger.logWarningNoThrow(tag, message);
        } else if (normalize(RuntimeState.getInstance().getLevel()) > 0) {
            Logger.logNotice(tag, message);
        } else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    /**
     * Returns val unchanged, so the branch in log tests the raw runtime level.
     */
    private int normalize(int val) {
        return val;
    }
}
