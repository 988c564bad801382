/*
 * Counts and logs messages at a Logger level chosen from several inputs: a static pass budget, a
 * per-instance call count, AppState's mode and session count, and a label picked from AppState's
 * mode. The lazily created single instance masks the budget with AppState's level in its
 * constructor and sets the label once. Each record call logs a fixed line and increments count.
 * While the budget is positive it logs the message at info, growing the budget when the mode is
 * positive. Otherwise it tests count, the session count bits and the label in that order, and the
 * first match decides the level.
 */
package app.guard.rate;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FlagGuard {

    private static final String logTag = StringResolver.decode("6a9cf70876523f469ef3b20e4a36835536c2ab7c8f188bbc40bdd2559f8eecef");
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final String labelOne = StringResolver.decode("25bedf0683995981ff81fa5427855817ced19edaa10a9d68a28ac1a479456487");
    public final String labelTwo = StringResolver.decode("3fe4bbac4c94734fd05b76694bd34a2b47e643aa22db49786dcecba6ec4c57a24701fcde90d5a3741ccc3fd5460825273ba8899355059670becfd95e8cec447387a02a68fa994245052b1d51c3883e49b335d77c80e682c727d7a2ff9246be97e3d0e3b6cbbf0fe284b0e18f1743a41d4f39d333b1179c71");
    public final String labelThree = StringResolver.decode("3889d92fd48b258a5d7e64c92e72d01f6a1f5b482d573438b59629c7f58698d35755d42565324b18ba82bd8a34c9ce18285cce8c0248fd10a936e4825aa22c0004708391fed074a9c2e180bd05ed9a9449385ed758144358fff5f7d9db00f4296b09530b68e8e9b5");
    public final String labelFour = StringResolver.decode("48201372d2ea7d8673c1c935b74ca0e56c7d27748b518519241e539f00b6a570d7e593d3417792b5f62793199355152f");
    public final String labelSix = StringResolver.decode("36622d4b14ae118748f6d9177b5b1c722b15afc146821dec78845215ea90bc932bf6f20f2ae3ec532006887b6d71872e9ae61894882ac871f92a338794d61beb90daef0f1eb18891d946cde6bf5b80af85e002087c2028860e591396a7a686c641011aed122e1c70fed9d63246a708a9");
    private static volatile FlagGuard instance = null;
    /**
     * Static, so every instance shares it. It is ANDed with AppState's level at construction, so
     * it is positive only when both share a set bit; level 2, for example, gives 4214 & 2 = 2.
     */
    private static int passes = 4214;
    public int count = 0;
    public String label;

    public FlagGuard() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("29b8785c30aa5e9a3345f44db933264afa98f0de25717350297f722a9272db81908a5ccaefe34ef8539bd004add6fe8a"));
        passes &= AppState.getInstance().getLevel();

        setLabel(AppState.getInstance().getMode());
    }

    /**
     * Maps AppState modes 1, 2, 3, 4 and 6 to their own labels. Any other mode, including 5, 0 and
     * negatives, falls through to the decoded default string, which record later tests with
     * isEmpty.
     */
    private void setLabel(int value) {
        if (value == 1) {
            label = labelOne;
        } else if (value == 2) {
            label = labelTwo;
        } else if (value == 3) {
            label = labelThree;
        } else if (value == 4) {
            label = labelFour;
        } else if (value == 6) {
            label = labelSix;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static FlagGuard getInstance() {
        if (instance == null) {
            synchronized (FlagGuard.class) {
                if (instance == null) {
                    instance = new FlagGuard();
                }
            }
        }
        return instance;
    }

    /**
     * This is true when the bit for 1, 2 or 4 is set in sessionCount. For example, 6, 4 and 1 give
     * true, while 0 and 8 give false.
     */
    public boolean isFlagSet(int sessionCount) {
        return (sessionCount & flagOne) > 0 || (sessionCount & flagTwo) > 0 || (sessionCount & flagFour) > 0;
    }

    private void increment() {
        count = count + 1;
    }

    public void record(String message) {
        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("1420c51b9a895ee9cad4bec8a1a4ee3ceb15cd869bb719ba497e223d9e5dead4"));
        // Incremented before the budget check, so count already includes the current call when it
        // is compared with AppState's mode; the first call sees 1.
        increment();

        if (passes > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Grows by an eighth with integer division, capped at Integer.MAX_VALUE: 16
                // becomes 18, and any budget under 8 stays unchanged.
                passes = (passes + Math.min(passes / 8, Integer.MAX_VALUE - passes));
            }
            Logger.logInfo(tag, message);
        } else {
            if (count < AppState.getInstance().getMode()) {
                Logger.logWarningNoThrow(tag, message);
                return;
            } else if (isFlagSet(AppState.getInstance().getSessionCount())) {
                Logger.logNotice(tag, message);
                return;
            } else if (!label.isEmpty()) {
                Logger.logWarningNoThrow(tag, message);
                return;
            }
            Logger.logNotice(tag, message);
        }
    }
}
