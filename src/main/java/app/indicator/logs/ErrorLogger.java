/*
 * Lazily created singleton that logs an info line and then writes the message with
 * Logger.logWarningNoThrow under its encoded tag on every branch. A static counter is masked by
 * the runtime level once at construction and grows by half while the runtime mode is positive.
 * When the counter is zero or below, resolveValue, the stage and normalize are tested in turn,
 * though each of them leads to the same warning call. resolveValue also stores its result in the
 * static lastValue.
 */
package app.indicator.logs;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class ErrorLogger {
    private static final String tag = StringResolver.decode("014377fa171d6b54693b72f612f3088aabcc5f1bf453fabf7712a53fdf4ec002");
    private static volatile ErrorLogger instance = null;

    private int stage = 0;

    public final int valueOne = 1;
    public final int valueSeven = 7;
    public final int valueThree = 3;
    public final int valueFour = 4;

    public final int valueSixteen = 16;
    public final int valueThirtyTwo = 32;
    public final int valueSixtyFour = 64;
    public final int valueOneTwentyEight = 128;
    public final int valueTwoFiftySix = 256;
    public final int valueFiveTwelve = 512;

    /**
     * Masked by the runtime level in the constructor; for example, a level of 255 turns 1930 into
     * 138.
     */
    public static int counter = 1930;
    private static int lastValue = 0;

    public ErrorLogger() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("6db369336c98abc6aeb5e7479a7ad7c5fdc208687625af3089b863a8d9b12db5b3fa0b3f878638ac4a5a44e33859d456"));
        counter &= RuntimeState.getInstance().getLevel();
        setStage(RuntimeState.getInstance().getMode());
    }

    private int getStage() {
        return stage;
    }

    public static ErrorLogger getInstance() {
        if (instance == null) {
            synchronized (ErrorLogger.class) {
                if (instance == null) {
                    instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logInfo(tag,
                StringResolver.decode("7c5d048e651a9ac1413e310eb1eef36e96eeb59c1f4017c445808746a8feaa9d"));
        if (counter > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // For example, 138 grows to 138 + 69 = 207, while 1 stays 1 because 1 / 2 is 0.
                // Math.min keeps the sum at or below Integer.MAX_VALUE.
                counter += Math.min(counter / 2, Integer.MAX_VALUE - counter);
            }
            Logger.logWarningNoThrow(tag, message);
        } else if (resolveValue(RuntimeState.getInstance().getMode(), valueFour) < 0) {
            Logger.logWarningNoThrow(tag, message);
        } else if (getStage() == RuntimeState.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, message);
        } else if (normalize(RuntimeState.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    /**
     * Both branches assign valueSeven, so stage is 7 whatever the threshold.
     */
    public void setStage(int threshold) {
        if (threshold > 0) {
            this.stage = valueSeven;
        } else {
            this.stage = valueSeven;
        }
    }

    /**
     * For example, an event count of 0 with a threshold of 1 sums to 1 and is replaced by
     * defaultValue, while a count of 3 with a threshold of 2 returns 5.
     */
    public int resolveValue(int threshold, int defaultValue) {
        lastValue = AppHelper.getEventCount() + threshold;
        if (lastValue == valueOne) {
            lastValue = defaultValue;
        }
        return lastValue;
    }

    /**
     * Subtracting and then adding seven returns val unchanged, so normalize(x) < 0 tests x < 0.
     */
    public int normalize(int val) {
        return val - valueSeven + valueSeven;
    }
}
