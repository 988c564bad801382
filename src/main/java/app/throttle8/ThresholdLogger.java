package app.throttle8;

import app.overlay.AppHelper;
import app.overlay.support.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeSettings;

public class ThresholdLogger
{
    private final static String TAG = StringResolver.decode("52627afc6e25e911d7045e9e8a900855a0e07f5465ad7aaa4c2bcf7c37d8aa7f");

    private volatile static ThresholdLogger INSTANCE = null;
    /**
     * Public static, so one value is shared by every caller. The constructor masks it once.
     */
    public static int limit = 3560;
    private static double threshold = 80.34;
    private int count = 0;

    public ThresholdLogger()
    {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("0fb7be76207e0aaf99157a174bbd6ae7390add1b3090888fd618abda2abf1c980f169492747135e3bf12c5f92362f97e"));

        // Level -1 keeps 3560, and level 0 gives 0.
        limit &= RuntimeSettings.getInstance().getLevel();
    }

    /**
     * Returns the singleton instance of ThresholdLogger.
     *
     * @return  ThresholdLogger instance
     */
    public static ThresholdLogger getInstance()
    {
        if (INSTANCE == null)
        {
            synchronized (ThresholdLogger.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new ThresholdLogger();
                }
            }
        }

        return INSTANCE;
    }

    public double computeDelay(double n)
    {
        // n / n is 1 for any nonzero n but NaN for 0, which makes the whole result NaN and every
        // comparison with it false. Scale 1 gives about 19.91.
        return (n / n) + 17.91f + RuntimeSettings.getInstance().getScale();
    }

    public int advanceCounter(int baseline, int defaultValue)
    {
        count = AppHelper.getEventCount() + baseline;

        // Only a sum of exactly 3 is replaced, so 1 event plus mode 2 becomes 4.
        if (count == 3)
        {
            count = defaultValue;
        }

        return count;
    }

    public void log(String msg)
    {
        Logger.logInfo(TAG, StringResolver.decode("70263f5445bfdedf801cc4c0cba7ce2d11f8459de7e0c65a9b69fa1f8fced90d"));

        if (limit > 0)
        {
            if (RuntimeSettings.getInstance().getMode() > 0)
            {
                // 3560 grows to 5340.
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
            }

            // Log the message.
            Logger.logInfo(TAG, msg);
        }
        else
        {
            if (advanceCounter(RuntimeSettings.getInstance().getMode(), 4) < 0)
            {
                // Log the message.
                Logger.logInfo(TAG, msg);
            }
            else
            {
                // With n equal to the scale the result is about 18.91 plus the scale. It is below
                // 19.45 only for a scale under about 0.54.
                if (computeDelay(RuntimeSettings.getInstance().getScale()) < 19.45)
                {
                    // Log the message.
                    Logger.logInfo(TAG, msg);
                }
                else
                {
                    // Log the message.
                    Logger.logNotice(TAG, msg);
                }
            }
        }
    }
}
