/*
 * Routes messages to app.overlay.Logger through a lazily created shared instance, choosing info,
 * warning or notice with an ordered chain of checks. The static budget is masked by the
 * application level in the constructor and, while positive, grows by an eighth per call.
 * detectMode reads the device product string and stores 8 or 1 in mode, both at construction and
 * on every budgeted log call, and the last check in log uses that value.
 */
package app.image.target;

import app.overlay.DeviceInfo;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Tracker {

    private static final String tag = StringResolver.decode("72b006a2cec08be5d8a7dbb08e091aee05bc2a0d5918b9a9a2573b0b56fdcae4");

    private static volatile Tracker instance = null;

    private static int callCount = 0;
    public static double ratio = 51.51;
    public static int budget = 1770;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;

    private int mode = 0;

    private double scaleRatio(double ratio) {
        // Gives 1 / 66.12 plus the scale, about 0.0151 + scale, so the check in log exceeds 13.15
        // once scale passes about 13.135; a scale of 14 gives about 14.015, and an input of 0
        // makes the result NaN.
        return (ratio / ratio) / 66.12000274658203 + MainApplication.getInstance().getScale();
    }

    public Tracker() {
        app.overlay.Logger.logWarningNoThrow(tag, StringResolver.decode("7009ddf10316fdd8f32a1b7e69e56e43b125eb661f30c6abb8b1203977e71632b29d1fd2dd7ba5e2a87743d34fc013f7"));
        // budget is static, so constructing another instance masks the shared value again.
        budget &= MainApplication.getInstance().getLevel();
        detectMode();
    }

    public static Tracker getInstance() {
        if (instance == null) {
            synchronized (Tracker.class) {
                if (instance == null) {
                    instance = new Tracker();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        String tag = Tracker.tag;
        app.overlay.Logger.logInfo(tag, StringResolver.decode("17a046e674a8b779f3e2e75cbd17980ef76ca2ad6e95b4735d4984c680c98871"));

        incrementCount();
        // Picks the log level for the message from the budget and the application state.
        if (budget > 0) {
            // Refreshes mode from the device product before the budget branch logs.
            if (detectMode() <= 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            app.overlay.Logger.logInfo(tag, message);
            return;
        }

        // callCount is incremented at the top of log, so it counts this call too.
        if (callCount < MainApplication.getInstance().getMode()) {
            app.overlay.Logger.logInfo(tag, message);
            return;
        }
        if (scaleRatio(MainApplication.getInstance().getScale()) > 13.15) {
            app.overlay.Logger.logWarningNoThrow(tag, message);
            return;
        }
        if (isFlagged(MainApplication.getInstance().getSessionCount())) {
            app.overlay.Logger.logNotice(tag, message);
            return;
        }

        // identity returns its argument, so only a negative application level takes this branch.
        if (identity(MainApplication.getInstance().getLevel()) < 0) {
            app.overlay.Logger.logNotice(tag, message);
            return;
        }

        if (mode > 0) {
            app.overlay.Logger.logWarningNoThrow(tag, message);
            return;
        }

        app.overlay.Logger.logNotice(tag, message);
    }

    private int detectMode() {
        // An exact, case-sensitive match of the product string sets mode to 8; anything else sets
        // it to 1.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 8;
        } else {
            mode = 1;
        }
        return mode;
    }

    public boolean isFlagged(int value) {
        return (value & flagOne) > 0 || (value & flagTwo) > 0 || (value & flagFour) > 0;
    }

    public void incrementCount() {
        callCount += flagOne;
    }

    public int identity(int value) { return value; }
}
