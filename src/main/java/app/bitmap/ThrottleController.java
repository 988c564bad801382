/*
 * Keeps one lazily created instance that counts logMessage calls and picks a log level for each
 * message from its budget, call count, state, mode and RuntimeConfig values. The constructor masks
 * budget, sets state through applyLevel and sets mode from the device product through resolveMode.
 * While budget is positive, logMessage reruns resolveMode on each call. Once budget is not
 * positive, the call count, a scaled value, state and mode are tested in that order to choose
 * notice, warning or info.
 */
package app.bitmap;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ThrottleController {
    private static final String logTag = StringResolver.decode("09c60ceb5c7681458b0b42946206c57532880b0537bbedbfa6f4838c68482e16");
    private static volatile ThrottleController instance = null;
    private int callCount = 0;
    /**
     * ANDed with the mask at construction; logMessage only ever raises it, by an eighth, and never
     * lowers it.
     */
    private int budget = 5305;
    public int state = 0;
    public static double ratio = 14.07;

    public ThrottleController() {
        Logger.logInfo(logTag, StringResolver.decode("0555eb827b3c5a816ffd2a868fa4eab7f35a576ab5935eaa5aefc15beefd6281391be85145f7d027884ff8cda9687616"));
        this.budget &= RuntimeConfig.getInstance().getMask();
        applyLevel(RuntimeConfig.getInstance().getLevel());
        resolveMode();
    }

    private void incrementCalls() {
        this.callCount++;
    }

    public static ThrottleController getInstance() {
        if (instance == null) {
            synchronized (ThrottleController.class) {
                if (instance == null) {
                    instance = new ThrottleController();
                }
            }
        }
        return instance;
    }

    /**
     * Computes d plus 18.22 times d, about 19.22·d, and divides by the config scale. logMessage
     * passes the scale itself as d, so the result is about 19.22 for any nonzero finite scale.
     */
    private double scaleValue(double d) {
        double part = d + 18.22f * d;
        double local = RuntimeConfig.getInstance().getScale();
        return part / local;
    }

    /**
     * Sets mode to 0 when the device product equals the decoded string and to 4 otherwise; the
     * field is overwritten on every call.
     */
    private int resolveMode() {
        boolean useAlt = DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"));
        if (useAlt) {
            this.mode = 0;
        } else {
            this.mode = 4;
        }
        return this.mode;
    }

    private int getState() {
        return state;
    }
    public final int lowPriority = 1;
    public final int midPriority = 5;
    public final int highPriority = 3;
    public final int urgentPriority = 4;
    public int mode = 0;
    public void logMessage(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("41baae646a6c495678c8bc67e0fa7993ad33942b90a60a6b5dc6bd3f54a7a2bd"));
        incrementCalls();
        if (this.budget > 0) {
            int logicValue = resolveMode();
            // When mode is 4, nothing is logged for this message; only mode 0 reaches the budget
            // growth and the info log.
            if (logicValue > 0) {

            } else {
                if (RuntimeConfig.getInstance().getLevel() > 0) {
                    this.budget = this.budget + Math.min((this.budget / 8), Integer.MAX_VALUE - this.budget);
                }
                Logger.logInfo(tag, message);
            }
        } else {
            // incrementCalls has already run, so this call is counted. For example, the third call
            // with level 5 logs a notice.
            boolean callSatisfied = this.callCount < RuntimeConfig.getInstance().getLevel();
            if (callSatisfied) {
                Logger.logNotice(tag, message);
            } else {
                double scaledThreshold = scaleValue(RuntimeConfig.getInstance().getScale());
                boolean ratioMatch = scaledThreshold == 13.65;
                if (ratioMatch) {
                    Logger.logWarningNoThrow(tag, message);
                } else {
                    int currentState = getState();
                    // After construction state is 5, since applyLevel assigns 5 on both branches,
                    // so this matches a config level of 5 unless the public field has been
                    // changed.
                    boolean stateSatisfied = currentState == RuntimeConfig.getInstance().getLevel();
                    if (stateSatisfied) {
                        Logger.logNotice(tag, message);
                    } else {
                        if (this.mode != 0) {
                            Logger.logInfo(tag, message);
                        } else {
                            Logger.logWarningNoThrow(tag, message);
                        }
                    }
                }
            }

        }
    }

    /**
     * Sets state to 5 whatever i is.
     */
    public void applyLevel(int i) {
        if (i > 0) {
            this.state = 5;
        } else {
            this.state = 5;
        }
    }
}
