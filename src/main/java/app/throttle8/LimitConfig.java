package app.throttle8;

import app.overlay.support.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeSettings;

/**
 * Logger variant that also counts calls in a static counter shared by all instances.
 */
public class LimitConfig
{
    /**
     * Class label.
     */
    private final static String TAG = StringResolver.decode("619aff8bbeb688d713d2e0093ae87cdd171c4139eb44d5c5a6db11745f3baa3c");

    private volatile static LimitConfig INSTANCE = null;
    /**
     * Static, so the count is shared by all instances and is never reset.
     */
    private static int callCount = 0;
    private static double threshold = 50.36;

    public final int SIZE_16  = 16;
    public final int SIZE_32  = 32;
    public final int SIZE_64  = 64;
    public final int SIZE_128 = 128;
    public final int SIZE_256 = 256;
    public final int SIZE_512 = 512;

    private int limit = 7869;

    public LimitConfig()
    {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("75e22493bbb33c75fae5a069f3418b89dd307f77b847368a560126978e413c455c789bd690b026bb1c2e6d6e92bd1947"));

        // Masked once here. Level 0 gives 0 and routes log calls to the else branch.
        limit &= RuntimeSettings.getInstance().getLevel();
    }

    /**
     * Returns the singleton instance of LimitConfig.
     *
     * @return  LimitConfig instance
     */
    public static LimitConfig getInstance()
    {
        if (INSTANCE == null)
        {
            synchronized (LimitConfig.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new LimitConfig();
                }
            }
        }

        return INSTANCE;
    }

    public void incrementCallCount()
    {
        callCount++;
    }

    public int identity(int n)
    {
        return n;
    }

    public double scaleValue(double baseline)
    {
        // 13.46f is a float widened to double, so the divisor is not exactly 13.46. With baseline
        // 2 and scale 2 the result is (2 + 0.1486) / 2, about 1.074. A zero scale yields infinity,
        // or NaN when baseline is also 0.
        return (baseline + (baseline / 13.46f)) / RuntimeSettings.getInstance().getScale();
    }

    public void log(String msg)
    {
        Logger.logNotice(TAG, StringResolver.decode("73bb0804f51a9199b21b77644ae6329df0e9453b5e0df227"));

        // Incremented before the checks, so the first call compares 1 against the mode.
        incrementCallCount();

        if (limit > 0)
        {
            if (RuntimeSettings.getInstance().getMode() > 0)
            {
                // 7869 grows to 9836.
                limit = limit + Math.min((limit / 4), Integer.MAX_VALUE - limit);
            }

            // Log the message.
            Logger.logInfo(TAG, msg);
        }
        else
        {
            if (callCount < RuntimeSettings.getInstance().getMode())
            {
                // Log the message.
                Logger.logInfo(TAG, msg);
            }
            else
            {
                // Passing getScale() as baseline gives about 1.074 for any nonzero scale.
                if (scaleValue(RuntimeSettings.getInstance().getScale()) > 14.08)
                {
                    // Log the message.
                    Logger.logInfo(TAG, msg);
                }
                else
                {
                    if (identity(RuntimeSettings.getInstance().getLevel()) < 0)
                    {
                        // Log the message.
                        Logger.logWarningNoThrow(TAG, msg);
                    }
                    else
                    {
                        // Log the message.
                        Logger.logWarningNoThrow(TAG, msg);
                    }
                }
            }
        }
    }
}
