/*
 * Lazily created singleton that picks a Logger level for each message from a budget and session
 * state. The constructor masks the budget with the session level. While the budget is positive,
 * messages go out as info and a positive session mode grows the budget by half. Otherwise a
 * quadratic of the session scale and then the low bits of the session count decide whether the
 * message is a warning or info.
 */
package app.image.target.config;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class ScaleConfig
{
    private static final String tag = StringResolver.decode("4072fda4f8beee2ef517240dc49a125c6ac4a0a59ff1f06e494fff3cbcfaaf49");
    private static volatile ScaleConfig instance = null;

    /**
     * An instance field, so unlike the static budgets in sibling classes it is masked only for the
     * object being built.
     */
    public int budget = 5860;

    private static double scale = 11.71;

    public final int flagFirst = 1, flagSecond = 2, flagThird = 4;

    public ScaleConfig()
    {
        Logger.logInfo(tag, StringResolver.decode("6205aeaeda544ba0fcb55ecfc6db8d6b2e028e40b841d501bb80a1bc3db04c0db757e00f88d965fbbdc423047c7bb5c2"));
        budget &= SessionState.getInstance().getLevel();
    }

    // Retrieve singleton instance
    public static ScaleConfig getInstance()
    {
        if (instance == null)
        {
            synchronized(ScaleConfig.class)
            {
                if (instance == null)
                {
                    instance = new ScaleConfig();
                }
            }
        }
        return instance;
    }

    public double scaleValue(double x) {
        // Computes 0.66 times x squared plus the session scale; logMessage passes the scale as x,
        // so a scale of 2 gives about 4.64.
        return ((x * x * (double)0.66f) + SessionState.getInstance().getScale());
    }

    public void logMessage(String message)
    {
        Logger.logWarningNoThrow(tag, StringResolver.decode("59ac3669d3ecc8418ca2454732840e0f5f0611ce75c6f0a09b6a70a8558e0645"));

        if (budget > 0)
        {
            if (SessionState.getInstance().getMode() > 0)
            {
                // Grows by half with the overflow cap, e.g. 100 becomes 150.
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, message);
        }
        else
        {
            // With x equal to the scale s, the value is 0.66s² + s: a scale of 3 gives 8.94, below
            // 11.78, so it logs a warning, while 4 gives 14.56, above it, and goes on to the flag
            // check.
            if (scaleValue(SessionState.getInstance().getScale()) < 11.78)
            {
                Logger.logWarningNoThrow(tag, message);
            }
            else if (hasFlags(SessionState.getInstance().getSessionCount()))
            {
                Logger.logWarningNoThrow(tag, message);
            }
            else
            {
                Logger.logInfo(tag, message);
            }
        }
    }

    private boolean hasFlags(int value) {
        // True when any of the low three bits is set, negative values included; 5 matches, 8 does
        // not.
        return ((value & flagFirst) != 0 || (value & flagSecond) != 0 || (value & flagThird) != 0);
    }
}
