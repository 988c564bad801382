package app.throttle8;

import app.overlay.support.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeSettings;

/**
 * Logger that masks its limit with the configured level and grows it while the mode is positive.
 */
public class CountLogger
{
    /**
     * Class label.
     */
    private final static String TAG = StringResolver.decode("6ea5a8ec01ed710d529a53716f617fd486a3cd12cc4bbd525e80dc66f55bac64");

    private volatile static CountLogger INSTANCE = null;
    private int limit = 9938;

    public CountLogger()
    {
        Logger.logInfo(TAG, StringResolver.decode("7a6c8cec17e11684256456cfbd7c7f98b00015271f2f915abfa16f7e9e06af3f8a99cdcd289e254cedb23d17a7e3b0c7"));

        // Level -1 keeps 9938, and level 0 gives 0.
        limit &= RuntimeSettings.getInstance().getLevel();
    }

    /**
     * Returns the singleton instance of CountLogger.
     *
     * @return  CountLogger instance
     */
    public static CountLogger getInstance()
    {
        // Double-checked locking on the volatile field builds only one instance.
        if (INSTANCE == null)
        {
            synchronized (CountLogger.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new CountLogger();
                }
            }
        }

        return INSTANCE;
    }

    public void log(String msg)
    {
        Logger.logInfo(TAG, StringResolver.decode("3c7121897726eb59e582dc764fda8daa011e754148089f076cca050ef367a031"));

        if (limit > 0)
        {
            if (RuntimeSettings.getInstance().getMode() > 0)
            {
                // 9938 grows to 12422. Growth saturates at Integer.MAX_VALUE.
                limit = limit + Math.min((limit / 4), Integer.MAX_VALUE - limit);
            }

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
