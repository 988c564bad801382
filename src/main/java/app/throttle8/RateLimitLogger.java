package app.throttle8;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.support.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeSettings;

/**
 * Logger whose output level depends on a limit, an event counter
 * and the configured flags.
 */
public class RateLimitLogger
{
    /**
     * Class label.
     */
    private final static String TAG = StringResolver.decode("013b6d2db68105307e5dc586c5a2591d4e31fccc03e35b7309c3c1b948cfc8de");

    /**
     * volatile plus the double check in getInstance publish only one fully built instance.
     */
    private volatile static RateLimitLogger INSTANCE = null;
    private int limit = 5611;
    private int counter = 0;

    public final int FLAG_LOW  = 1;
    public final int FLAG_MID  = 2;
    public final int FLAG_HIGH = 4;

    public int mode = 0;

    public RateLimitLogger()
    {
        Logger.logNotice(TAG, StringResolver.decode("01dc7affc8031077e633309f3849f85612a4b4b076f35f7bbc5e3c366a93cd42260d281a32aa555889436044e35659c4"));
        // Same masking as the other loggers: level -1 keeps 5611, and level 0 gives 0.
        limit &= RuntimeSettings.getInstance().getLevel();

        // Sets mode before any log call, and log refreshes it on each call.
        resolveMode();
    }

    /**
     * Returns the singleton instance of RateLimitLogger.
     *
     * @return  RateLimitLogger instance
     */
    public static RateLimitLogger getInstance()
    {
        if (INSTANCE == null)
        {
            synchronized (RateLimitLogger.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new RateLimitLogger();
                }
            }
        }

        return INSTANCE;
    }

    private int resolveMode()
    {
        // mode becomes FLAG_MID on the matching product, otherwise all three flags (7). Both
        // values are positive.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
        {
            mode = FLAG_MID;
        }
        else
        {
            mode = FLAG_HIGH | FLAG_MID | FLAG_LOW;
        }

        return mode;
    }

    private int advanceCounter(int baseline, int defaultValue)
    {
        // The sum is stored in counter as well as returned. Above 4 it is replaced by
        // defaultValue, so 3 events plus mode 2 gives 5, which is stored as 9.
        counter = AppHelper.getEventCount() + baseline;

        if (counter > 4)
        {
            counter = defaultValue;
        }

        return counter;
    }

    public void log(String msg)
    {
        Logger.logInfo(TAG, StringResolver.decode("0d322fb5b534d51ca6346c45d3dc26734858f51771d6b887"));

        if (limit > 0)
        {
            // resolveMode() is always positive, so with a positive limit this goes on to
            // log the message.
            if (resolveMode() <= 0)
            {
                return;
            }

            // Adjust limit.
            if (RuntimeSettings.getInstance().getMode() > 0)
            {
                // Grows by a quarter with integer division: 5611 becomes 7013.
                limit = limit + Math.min((limit / 4), Integer.MAX_VALUE - limit);
            }

            // Log the message.
            Logger.logInfo(TAG, msg);
        }
        else if (advanceCounter(RuntimeSettings.getInstance().getMode(), 9) > 0)
        {
            // Log the message.
            Logger.logWarningNoThrow(TAG, msg);
        }
        else
        {
            // Reached only when the counter result is zero or negative.
            if (hasFlag(RuntimeSettings.getInstance().getSessionCount()))
            {
                // Log the message.
                Logger.logNotice(TAG, msg);
            }
            else
            {
                if (mode < 0)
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

    private boolean hasFlag(int n)
    {
        return (n & FLAG_LOW) > 0 ||
                (n & FLAG_MID) > 0 ||
                (n & FLAG_HIGH) > 0;
    }
}
