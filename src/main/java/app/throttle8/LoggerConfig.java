package app.throttle8;

import app.overlay.support.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeSettings;

public class LoggerConfig
{
    /**
     * Class label.
     */
    private final static String TAG = StringResolver.decode("5080906499d478f9d71796e0e2c4271e4bd7ad0f43951c0d8cac076e851cb5c0");

    private volatile static LoggerConfig INSTANCE = null;
    /**
     * Assigned in the constructor to one of the three names that selectLevelName chooses.
     */
    public       String levelName;
    public int limit = 2876;
    public final int FLAG_A    = 1;
    public final int FLAG_B    = 2;
    public final int FLAG_C    = 4;
    public       int mode      = 0;
    public final int FLAG_D    = 1;
    public final int FLAG_SIX  = 6;
    public final int FLAG_E    = 2;
    public final int FLAG_F    = 3;
    public final int FLAG_G    = 4;
    /**
     * Field initializers run before the constructor body, so levelNameOne and levelNameFive are
     * already set when selectLevelName reads them.
     */
    public final String levelNameOne  = StringResolver.decode("68d1f743500c819905657884a44f321459e29f40b06e8306244ab74686710aa80b4e5c845cf7fc488ab1ec0ed2073c1c4bfcc144ea69578d");
    public final String levelNameFive = StringResolver.decode("7ff49cfb1b60c56818ddb3c7fc8f8fcc0db04de2c79b5af1aae5a9e98100e26f4f46200682666bb41382b28805b0ab268633f0fea23a06e1d43c7cd8f34605e37cc4edb1a5e6b2f8");
    public final int SIZE_16   = 16;
    public final int SIZE_32   = 32;
    public final int SIZE_64   = 64;
    public final int SIZE_128  = 128;
    public final int SIZE_256  = 256;
    public final int SIZE_512  = 512;

    public LoggerConfig()
    {
        Logger.logInfo(TAG, StringResolver.decode("0ff4cb4c0b733a5cec6d41ee9fe783a32037d0e329bd42c1a55ba75cc6fa36d33c426d5cbef38a10b8ed8271efc04429"));

        // Level -1 keeps 2876, and level 0 gives 0.
        limit &= RuntimeSettings.getInstance().getLevel();

        // mode and levelName are both fixed here, once, from the mode at construction. log reads
        // them without recomputing.
        updateMode(RuntimeSettings.getInstance().getMode());

        selectLevelName(RuntimeSettings.getInstance().getMode());
    }

    /**
     * Returns the singleton instance of LoggerConfig.
     *
     * @return  LoggerConfig instance
     */
    public static LoggerConfig getInstance()
    {
        if (INSTANCE == null)
        {
            synchronized (LoggerConfig.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new LoggerConfig();
                }
            }
        }

        return INSTANCE;
    }

    public boolean hasFlag(int n)
    {
        return (n & FLAG_A) > 0 ||
                (n & FLAG_B) > 0 ||
                (n & FLAG_C) > 0;
    }

    private void updateMode(int baseline)
    {
        if (baseline < 0)
        {
            // Both branches store FLAG_SIX, so mode is 6 whatever baseline is.
            mode = FLAG_SIX;
        }
        else
        {
            mode = FLAG_SIX;
        }
    }

    private int getMode()
    {
        return mode;
    }

    private void selectLevelName(int n)
    {
        // Mode 1 picks levelNameOne, mode 5 picks levelNameFive, and any other value picks the
        // decoded default.
        if (n == 1)
        {
            levelName = levelNameOne;
        }
        else if (n == 5)
        {
            levelName = levelNameFive;
        }
        else
        {
            levelName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Returns the given value unchanged.
     *
     * @return  the given value
     */
    public int identity(int n)
    {
        return n;
    }

    public void log(String msg)
    {
        Logger.logNotice(TAG, StringResolver.decode("2b0f05eea199c187c0dc0b327800707165831014492bfe9bba816178e42ae996"));

        if (limit > 0)
        {
            if (RuntimeSettings.getInstance().getMode() > 0)
            {
                // 2876 grows to 4314.
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
            }

            // Log the message.
            Logger.logInfo(TAG, msg);
        }
        else
        {
            if (hasFlag(RuntimeSettings.getInstance().getSessionCount()))
            {
                // Log the message.
                Logger.logInfo(TAG, msg);
            }
            else
            {
                // mode is always 6, so this logs a notice only when the configured mode is 6.
                if (getMode() == RuntimeSettings.getInstance().getMode())
                {
                    // Log the message.
                    Logger.logNotice(TAG, msg);
                }
                else
                {
                    // Chosen once in the constructor. Later changes to the configured mode do not
                    // update it.
                    if (levelName.isEmpty())
                    {
                        // Log the message.
                        Logger.logInfo(TAG, msg);
                    }
                    else
                    {
                        // identity returns its argument, so this tests the configured level
                        // directly.
                        if (identity(RuntimeSettings.getInstance().getLevel()) > 0)
                        {
                            // Log the message.
                            Logger.logNotice(TAG, msg);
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
}
