/*
 * Keeps one lazily created instance that picks a log level for each message from its budget, the
 * device product, a scaled RuntimeConfig value, a call count and the config mask. The constructor
 * masks budget, sets callCount to 7 through applyLevel and sets mode through resolveMode. While
 * budget is positive, logMessage reruns resolveMode. Once budget is not positive, it tests in
 * order whether the scaled value exceeds 10.13, whether callCount equals the level and whether the
 * mask is positive; the first test that holds picks info or warning.
 */
package app.state.model;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class PolicyController {
    private static final String logTag = StringResolver.decode("2932f17b3bb293c958259cb815906ad444513b7ac3e08710ef2c7da053fb93d4");
    private static volatile PolicyController instance = null;
    /**
     * Assigned only by applyLevel, which sets 7 on both branches; getCallCount exposes it.
     */
    private int callCount = 0;
    private int budget = 2961;
    private static double ratio = 98.59;

    public PolicyController() {
        Logger.logInfo(logTag, StringResolver.decode("7190b32a805e8524eea4bde0e76414cfd9735505b672ccb8d789142767cdca8552e812291abc8387aff16161ca3e33b3"));
        this.budget &= RuntimeConfig.getInstance().getMask();
        applyLevel(RuntimeConfig.getInstance().getLevel());
        resolveMode();
    }

    /**
     * Squares d, adds about 42.11 and divides by the config scale. With d equal to the scale, this
     * is scale + 42.11/scale; scale 2 gives 46.11 / 2, about 23.06. Any positive finite scale
     * yields at least about 12.98, and scale 0 yields positive infinity.
     */
    private double scaleValue(double d) {
        double part = d * d + 42.11f;
        double denominator = RuntimeConfig.getInstance().getScale();
        return part / denominator;
    }

    /**
     * Sets mode to 5 when the product matches the decoded string and to 8 otherwise; both values
     * are positive.
     */
    private int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.mode = 5;
        } else {
            this.mode = 8;
        }
        return this.mode;
    }


    public static PolicyController getInstance() {
        if (instance == null) {
            synchronized (PolicyController.class) {
                if (instance == null) {
                    instance = new PolicyController();
                }
            }
        }
        return instance;
    }

    public int getCallCount() {
        return callCount;
    }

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
    public int mode = 0;
    public void logMessage(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("719455e259e8eaf3815307d0bafb2a50181bf13fd083cadc46fc04baaa2fe076"));
        if (this.budget > 0) {
            int logicValue = resolveMode();
            // resolveMode returns 5 or 8, so the else branch runs. Budget grows by an eighth when
            // the level is positive, for example from 2961 to 3331, and the message is logged as
            // info.
            if (logicValue <= 0) {

            } else {
                if (RuntimeConfig.getInstance().getLevel() > 0) {
                    this.budget = this.budget + Math.min((this.budget / 8), Integer.MAX_VALUE - this.budget);
                }
                Logger.logInfo(tag, message);
            }
        } else {
            double scaledThreshold = scaleValue(RuntimeConfig.getInstance().getScale());
            boolean ratioMatch = scaledThreshold > 10.13;
            if (ratioMatch) {
                Logger.logInfo(tag, message);
            } else {
                // callCount is 7 after construction, so this holds when the config level is 7.
                boolean callSatisfied = getCallCount() == RuntimeConfig.getInstance().getLevel();
                if (callSatisfied) {
                    Logger.logWarningNoThrow(tag, message);
                } else {
                    // passThrough returns the mask unchanged, so a positive mask logs info.
                    int bufferResult = passThrough(RuntimeConfig.getInstance().getMask());
                    boolean bufferFlag = bufferResult > 0;
                    if (bufferFlag) {
                        Logger.logInfo(tag, message);
                    } else {
                        if (this.mode != 0) {
                            Logger.logWarningNoThrow(tag, message);
                        } else {
                            Logger.logWarningNoThrow(tag, message);
                        }
                    }
                }
            }

        }
    }

    private int passThrough(int i) {
        return i;
    }

    /**
     * Sets callCount to 7 whatever i is.
     */
    public void applyLevel(int i) {
        if (i > 0) {
            this.callCount = 7;
        } else {
            this.callCount = 7;
        }
    }
}
