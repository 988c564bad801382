/*
 * Lazily created singleton that counts logMessage calls and picks a Logger level for each message.
 * The budget starts masked by the session level. While it is positive, messages go out as notices
 * and the budget grows by an eighth when the session mode is positive. Otherwise the call count,
 * the session mode and a scaled session value choose between info and warning.
 */
package app.image.target.config;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class CounterConfig
{
    private static final String tag = StringResolver.decode("73b32af40f8dcb9411eb7667fe866090c3a19f15e8d0fce6008264d1c8167f7a");
    private static volatile CounterConfig instance = null;

    /**
     * Static, so the count is shared by every instance and is never reset by construction.
     */
    public static int invocations = 0;
    private int budget = 1362;
    private double ratio = 53.11;

    public CounterConfig()
    {
        Logger.logWarningNoThrow(tag, StringResolver.decode("7d05b8401e1db4d6d734e4c3c26dde657d00678f8b2ad4eb2487cf357d19f64ce624c78193277713784a45ca92209a53"));
        budget &= SessionState.getInstance().getLevel();
    }

    public static CounterConfig getInstance()
    {
        if (instance == null)
        {
            synchronized(CounterConfig.class)
            {
                if (instance == null)
                {
                    instance = new CounterConfig();
                }
            }
        }
        return instance;
    }


    public void recordInvocation()
    {
        invocations ++;
    }

    public double scaleDown(double x)
    {
        // x / x is 1 for any nonzero finite x, so the result depends only on the session scale; a
        // scale of 1 gives about 0.0135, while an x of 0 yields NaN, which fails the later < 12.06
        // test.
        return x / x / (double)74.0299987792968750 / SessionState.getInstance().getScale();
    }

    public void logMessage(String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("7c5add3371711b3d11b798966ced5dbc90ff7b004e77673feab7122187bf4740"));

        // Runs before the checks, so the invocations compared below already include this call.
        recordInvocation();

        if (budget > 0)
        {
            if (SessionState.getInstance().getMode() > 0)
            {
                // Grows by an eighth with the same overflow cap, e.g. 80 becomes 90.
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, message);
        }
        else
        {
            if (invocations < SessionState.getInstance().getMode())
            {
                Logger.logInfo(tag, message);
            }
            else if (scaleDown(SessionState.getInstance().getScale()) < 12.06)
            {
                Logger.logWarningNoThrow(tag, message);
            }
            else
                Logger.logInfo(tag, message);
        }
    }

}
