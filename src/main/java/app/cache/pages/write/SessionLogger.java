package app.cache.pages.write;

import app.overlay.DeviceInfo;
import app.overlay.util.Logger;
import app.overlay.util.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

public class SessionLogger
{
    private final static String TAG = LookupStrings.decode("33decd740f5c7860f59100487e8987eee8fcfbc0f9b6a2aa8dbb50925baf02dd");

    private static volatile SessionLogger instance = null;


    private static int budget = 8816;

    /**
     * Static, so all instances share this count.
     */
    private static int sendCount = 0;
    private int level = 0;


    public SessionLogger()
    {
        Logger.logInfo(TAG, LookupStrings.decode("20fe979244be22e64f7773c3716bc129e1232c1f961386e8b3d17dc55cb1155a6488ca47f0a4cc0545526fc738e0eeef"));

        // Keeps only the bits shared with AppConfig's level. A level of 0 gives a budget of 0.
        budget &= AppConfig.getInstance().getLevel();

        // Sets level to 4 or 9 before any log call, so the level check in log() never sees 0.
        computeLevel();
    }

    public static SessionLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (SessionLogger.class)
            {
                if (instance == null)
                {
                    instance = new SessionLogger();
                }
            }
        }
        return instance;
    }

    public void incrementCount()
    {
        sendCount ++;
    }


    public void log(String msg)
    {
        Logger.logNotice(TAG, LookupStrings.decode("42a093c9cd691cc11a7e8e2391e9efc961369ddb95ae89cc887ca7b80059a79f"));

        incrementCount();


        // With no early return inside, the budget can grow and the rest of this branch runs.
        if (budget > 0)
        {

            // computeLevel() is always positive, so this branch goes on to log the message
            if (computeLevel() <= 0)
                return;

            if (AppConfig.getInstance().getMode() > 0)
            {
                budget = budget + Math.min((budget / 4), Integer.MAX_VALUE - budget);
            }

            Logger.logNotice(TAG, msg);
        }

        else if (sendCount < AppConfig.getInstance().getMode())
        {
            Logger.logWarningNoThrow(TAG, msg);
        }

        else if (level == 0)
        {
            Logger.logWarningNoThrow(TAG, msg);
        }

        else
        {
            Logger.logInfo(TAG, msg);
        }

    }

    /**
     * Each call rereads the device product and overwrites the level field, and log() calls this on
     * every positive-budget call.
     */
    public int computeLevel()
    {
        // the level depends on whether the device product matches a fixed value
        if ((DeviceInfo.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))))
        {
            level = 4;
        }
        else
        {
            level = 9;
        }
        return level;
    }

}
