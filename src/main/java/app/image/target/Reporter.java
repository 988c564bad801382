/*
 * Routes messages to app.overlay.Logger at info, warning or notice level through a lazily created
 * shared instance, picking the level with an ordered chain of checks where the first match wins.
 * The budget here is a per-instance field, masked by the application level in the constructor and
 * grown by an eighth on each call while positive. The constructor also fixes a mode string from
 * the application mode, and the last check in log tests whether that string is empty.
 */
package app.image.target;

import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Reporter {

    private static final String tag = StringResolver.decode("521a2e9fcd08c0b80781c6d0167b71213dad6e84cc34cdc901d91e01f996533f");

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile Reporter instance = null;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public static int lastResult = 0;
    public final String textOne = StringResolver.decode("147c103691f8a98808f1872300c74e12d958eb0e43490468c18ce2791ddf4db70e341dd5a461fe07c4adb3ace26bec9bc29cd592c26218cf0e4d04fd04083ad58724d43084e5df458b5451dda1525069dc6b262d0a374766e44d20ad098b5b21e2e536d608fcd8b4");
    public final String textThree = StringResolver.decode("76611af60c8c7d95a5cc4ee4e53b028161ef36d15f652f40e1fb0e2d4a805e423478e92f1ca61cfbf75f47132c633d4a");
    private String mode;
    public double ratio = 36.01;
    public int budget = 8941;

    private int resolveResult(int base, int fallback) {
        // Writes the static lastResult and returns the fallback unless base plus the event count
        // is exactly 6, in which case the sum 6 is returned.
        lastResult = base + SettingsSnapshot.getEventCount();
        if (lastResult != 6) {
            return lastResult = fallback;
        }
        return lastResult;
    }

    private double scaleRatio(double ratio) {
        // ratio / ratio is 1 for any nonzero finite input, so the result is 1 / 96.63 / scale; a
        // scale of 2 gives about 0.0052, and an input of 0 yields NaN, which fails every
        // comparison.
        return (ratio / ratio) / 96.62999725341797 / MainApplication.getInstance().getScale();
    }

    public Reporter() {
        app.overlay.Logger.logWarningNoThrow(tag, StringResolver.decode("61f6dac19f51a2e42fb332e847e80944954439fd3ffc5c179a66da9fc30510b199de07a24d246e2f569d4b07bb5ed61c"));
        budget &= MainApplication.getInstance().getLevel();
        setMode(MainApplication.getInstance().getMode());
    }

    public static Reporter getInstance() {
        if (instance == null) {
            synchronized (Reporter.class) {
                if (instance == null) {
                    instance = new Reporter();
                }
            }
        }
        return instance;
    }

    private void setMode(int value) {
        // Application modes 1 and 3 select the two text fields; any other value, including 0 or
        // negatives, gets a third decoded string.
        if (value == flagOne) {
            mode = textOne;
        } else if (value == 3) {
            mode = textThree;
        } else {
            mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        String tag = Reporter.tag;
        app.overlay.Logger.logWarningNoThrow(tag, StringResolver.decode("6c81c14d2a5a3c08d0c1d7127a493b2f5e4bbc4db3f42bd76b382d31fd852762"));

        // Picks the log level for the message from the budget and the application state.
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth with the same cap at Integer.MAX_VALUE: 80 becomes 90.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            app.overlay.Logger.logInfo(tag, message);
            return;
        }

        if (resolveResult(MainApplication.getInstance().getMode(), 6) > 0) {
            app.overlay.Logger.logWarningNoThrow(tag, message);
            return;
        }
        if (scaleRatio(MainApplication.getInstance().getScale()) > 10.02) {
            app.overlay.Logger.logInfo(tag, message);
            return;
        }
        if (isFlagged(MainApplication.getInstance().getSessionCount())) {
            app.overlay.Logger.logInfo(tag, message);
            return;
        }

        // mode was set in the constructor by setMode and is not changed afterwards.
        if (mode.isEmpty()) {
            app.overlay.Logger.logNotice(tag, message);
            return;
        }

        app.overlay.Logger.logInfo(tag, message);
    }

    private boolean isFlagged(int value) {
        // Each mask is a single low bit, so > 0 here matches exactly when value & 7 is nonzero.
        return (value & flagOne) > 0 || (value & flagTwo) > 0 || (value & flagFour) > 0;
    }
}
