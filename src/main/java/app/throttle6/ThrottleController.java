/*
 * Keeps one shared instance that logs messages under a fixed tag. It picks a target text from the
 * runtime mode and a score from a package-name check. The constructor ANDs the static budget with
 * the runtime level, selects the target and refreshes the score. While budget is positive, write
 * reruns refreshScore, grows budget by an eighth when the runtime mode is positive, and logs a
 * warning. Otherwise scaleValue, the session count bits, target emptiness and score choose info,
 * notice or warning.
 */
package app.throttle6;

import app.overlay.LookupStrings;
import app.overlay.Logger;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.RuntimeState;

public class ThrottleController {
    private static final String tag = LookupStrings.decode(
            "2e502cbb2fbf727af658327dbbf9329370549a51d98506ac10addfe3f5ca9d1e");
    private static volatile ThrottleController instance = null;
    /**
     * Example: 4073 ends in binary 001, so ANDing with runtime level 7 leaves 1. Since 1/8 = 0,
     * that budget never grows.
     */
    private static int budget = 4073;
    private double threshold = 90.17;

    public String target;
    public final String primaryText;
    public final String secondaryText;

    public final int codeOne = 1;
    public final int codeTwo = 2;
    public final int codeFour = 4;
    public int score = 0;

    public ThrottleController() {
        this.primaryText = LookupStrings.decode(
                "0762cac61a036299e6295007b94b5c1e53003db92c03f0882488d0d55e971ab5004dca963089872207bad42865111b19867facd449797662d987355e993b0aecc7a7834ee75e9e86e228f72f465127b83ddf6cf4a789a16cf4aa0683fb615efd");
        this.secondaryText = LookupStrings.decode(
                "18cc797096941d0c0f74a153f56b3382796190e5b6d8cad3");
        Logger.logNotice(tag, LookupStrings
                .decode("099e0b87f6200b70e4c4db0e9617c0ac35e77882b2b174cde31f358eddffd17a50d442a5f75669d4a6e66eaf98ce8f75"));
        ThrottleController.budget &= RuntimeState.getInstance().getLevel();
        // primaryText and secondaryText are assigned above first, so target never copies a null
        // from them.
        this.selectTarget(RuntimeState.getInstance().getMode());
        this.refreshScore();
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
     * Mode 1 picks primaryText, mode 2 picks secondaryText, and any other mode picks the decoded
     * text.
     */
    private void selectTarget(int mode) {
        if (mode == 1) {
            this.target = this.primaryText;
        } else if (mode == 2) {
            this.target = this.secondaryText;
        } else {
            this.target = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * The package-name lookup and comparison still run on every call, including each write with a
     * positive budget, although both branches store the same value.
     */
    private int refreshScore() {
        if (ContextQuery.getPackageName().equals(LookupStrings
                .decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.score = 8;
        } else {
            this.score = 8;
        }
        return this.score;
    }

    public void write(String s) {
        final String tag = ThrottleController.tag;
        Logger.logNotice(tag, LookupStrings
                .decode("31e6c6c98c2dcd22a7b99c59ea7c59e608023e488da74b8ba5fd5ae77bb5f7fa"));
        if (ThrottleController.budget > 0) {
            // refreshScore always yields 8, so with a positive budget write goes on to log the
            // message after the header notice.
            if (this.refreshScore() <= 0) {
                return;
            }
            if (RuntimeState.getInstance().getMode() > 0) {
                // The min caps the sum at Integer.MAX_VALUE. A budget under 8 adds nothing.
                ThrottleController.budget += Math.min(ThrottleController.budget/8, Integer.MAX_VALUE - ThrottleController.budget);  // +12.5% increase
            }
            Logger.logWarningNoThrow(tag, s);
        } else {
            // The scale is passed in, so for a nonzero finite scale this is about 100.25, and a
            // zero scale gives NaN. In both cases the comparison is false and the info branch is
            // skipped.
            if (this.scaleValue(RuntimeState.getInstance().getScale()) < 13.84) {
                Logger.logInfo(tag, s);
                return;
            }
            if (this.isFlagged(RuntimeState.getInstance().getSessionCount())) {
                Logger.logNotice(tag, s);
                return;
            }
            if (!this.target.isEmpty()) {
                Logger.logNotice(tag, s);
                return;
            }
            // Both outcomes log a warning, so score only changes which line is reached.
            if (this.score > 0) {
                Logger.logWarningNoThrow(tag, s);
                return;
            }
            Logger.logWarningNoThrow(tag, s);
        }
    }

    public double scaleValue(double value) {
        // Computes 100.25 times value divided by the runtime scale. Example: value and scale both
        // 4 give 401/4 = 100.25.
        return (value + 99.25 * value) / RuntimeState.getInstance().getScale();
    }

    /**
     * Bits 0, 1 and 2 decide. For example, 6 and 5 are flagged and 8 is not.
     */
    private boolean isFlagged(int v) {
        return ((v & codeOne) > 0) || ((v & codeTwo) > 0) || ((v & codeFour) > 0);
    }
}
