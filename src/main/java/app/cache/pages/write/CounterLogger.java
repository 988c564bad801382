package app.cache.pages.write;

import app.overlay.util.Logger;
import app.overlay.util.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

/**
 * Unlike the other loggers, log() here keeps no call count.
 */
public class CounterLogger
{
    private final static String TAG = LookupStrings.decode("10c8a27500db5e5770c9a8cded585c387f0f21aedf72461f340d802bbb55f9f3");

    private static volatile CounterLogger instance = null;

    /**
     * Public and static, so code outside this class can change it and change which branch log()
     * takes.
     */
    public static int budget = 2731;



    public final int MODE_BASIC       = 1;
    public final int MODE_EXTENDED    = 2;
    public final int MODE_FULL        = 4;
    public final String messageBasic      = LookupStrings.decode("0e13605b495df6264cf3df889003a9b0375525eeeb22c609e83580deabf2a2c4242e8c0876b1798bfe596e1b7579e985");
    public final String messageExtended   = LookupStrings.decode("157ee37ae04d8e052a4eccb73c9308b510d22999ff44fcd212395af85ba0e935f224322a3b3f6d6d13c4120cac685827");

    public final int sizeSmall   =   16;
    public final int sizeMedium  =   32;
    public final int sizeLarge   =   64;
    public final int sizeXLarge  =  128;
    public final int sizeXXLarge =  256;
    public final int sizeMax     =  512;

    private String selectedMessage;

    public CounterLogger()
    {
        Logger.logNotice(TAG, LookupStrings.decode("7c4d332fef6d14e6640a311bd03c78b2e0082ba37863957300debe7b0760b62f59643207df4fc7576f6296b51ff713da"));

        // mask the budget with the configured level
        budget &= AppConfig.getInstance().getLevel();

        selectMessage(AppConfig.getInstance().getMode());
    }


    private void selectMessage(int mode)
    {
        if (mode == MODE_BASIC)
        {
            selectedMessage = messageBasic;
        }
        else if (mode == 3)
        {
            selectedMessage = messageExtended;
        }
        else
        {
            selectedMessage = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }




    // get the single instance
    public static  CounterLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (CounterLogger.class)
            {
                if (instance == null)
                {
                    instance = new CounterLogger();
                }
            }
        }
        return instance;
    }

    public void log(String msg)
    {
        // No incrementCount call here, and this class has no counter.
        Logger.logNotice(TAG, LookupStrings.decode("042e9e460a328a47228c682abebf720c59b570f0c49cd1237c4268fb11a3ab6c"));


        if (budget > 0)
        {
            // grow the budget while a mode is set
            if (AppConfig.getInstance().getMode() > 0)
            {
                // Grows by half with integer division, so 10 becomes 15 and 1 stays 1. It reaches
                // Integer.MAX_VALUE, where growth saturates, sooner than a growth of an eighth.
                budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }

            Logger.logWarningNoThrow(TAG, msg);
        }

        else if (hasPositiveFlag(AppConfig.getInstance().getSessionCount()))
        {
            Logger.logWarningNoThrow(TAG, msg);
        }

        else if (selectedMessage.isEmpty())
        {
            Logger.logWarningNoThrow(TAG, msg);
        }

        else if (identity(AppConfig.getInstance().getLevel()) < 0)
        {
            Logger.logNotice(TAG, msg);
        }

        else
        {
            Logger.logNotice(TAG, msg);
        }
    }

    // true if any of the three low bits is set
    public boolean hasPositiveFlag(int flag)
    {
        return (flag & 1) > 0 || (flag & 2) > 0 || (flag & 4) > 0;
    }


    private int identity(int value)
    {
        return value;
    }



}
