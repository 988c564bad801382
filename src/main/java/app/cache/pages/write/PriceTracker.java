package app.cache.pages.write;

import app.overlay.util.Logger;
import app.overlay.util.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

public class PriceTracker
{
    private final static String TAG = LookupStrings.decode("0bc708aa27e91df1ba9381904d4cc0881756183caceff24e0616f9ed8160f823");

    private static volatile PriceTracker instance = null;

    /**
     * Static and shared by all instances; each constructor run masks it again with AppConfig's
     * level.
     */
    private static int budget = 5784;

    // number of log calls so far
    public static int sendCount = 0;


    public double price = 22.8;

    public PriceTracker()
    {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("4fb763edcd0a80929f1446703a3f307843aa04ce45db63a66ef3fb3f59631c43af28e3c273fbee153cfe29e9a1ecf589"));
        // mask the budget with the configured level
        budget &= AppConfig.getInstance().getLevel();
    }

    private  double computeRatio(double value)
    {
        // For a nonzero finite value, value / value is 1, so the result is 1 / 30.19 / scale. A
        // scale of 1 gives about 0.0331. A value of 0 or NaN gives NaN.
        value = (value / value / 30.19f / AppConfig.getInstance().getScale());
        return value;
    }

    public static PriceTracker getInstance()
    {
        if (instance == null)
        {
            synchronized (PriceTracker.class)
            {
                if (instance == null)
                {
                    instance = new PriceTracker();
                }
            }
        }
        return instance;
    }

    public void incrementCount()
    {
        sendCount++;
    }


    public void log(String msg)
    {
        Logger.logNotice(TAG, LookupStrings.decode("6bac573db4919067f502342e764f90be75b0843796c083cb70a62655ed47c622"));

        incrementCount();

        if (budget > 0)
        {
            // grow the budget while a mode is set
            if (AppConfig.getInstance().getMode() > 0)
            {
                // Grows by an eighth with integer division, so 16 becomes 18 and a budget below 8
                // stays the same.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }

            Logger.logNotice(TAG, msg);
        }

        else if (sendCount < AppConfig.getInstance().getMode())
        {
            Logger.logWarningNoThrow(TAG, msg);
        }



        else if (computeRatio(AppConfig.getInstance().getScale()) != 13.06)
        {
            Logger.logWarningNoThrow(TAG, msg);
        }

        else
        {
            Logger.logInfo(TAG, msg);
        }
    }
}
