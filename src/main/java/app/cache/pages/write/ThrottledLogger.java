package app.cache.pages.write;

import app.overlay.util.Logger;
import app.overlay.util.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

/**
 * Process-wide logger that picks a log level for each call from a budget, a shared call counter
 * and AppConfig values.
 */
public class ThrottledLogger
{
    private static final String TAG = LookupStrings.decode("330446450e84f4af32724c54a86cca565cb3a7a11854449d87a56e9884756677");

    /**
     * Volatile so the double-checked getInstance hands other threads a fully built object.
     */
    private static volatile ThrottledLogger instance = null;

    /**
     * The constructor ANDs this with AppConfig's level, keeping only bits set in both. A level of
     * 0 leaves a budget of 0, so log() skips its first branch.
     */
    private int budget = 9775;

    // number of log calls so far
    public static int sendCount = 0;


    public final int MODE_BASIC       = 1;
    public final int MODE_EXTENDED    = 2;
    public final int MODE_FULL        = 4;
    public final String messageBasic    = LookupStrings.decode("5e0d6a8f6341b48387fa1f2b0cc6c6db");
    public final String messageExtended = LookupStrings.decode("0b9429034840b5c51c12df510f57cdc345b1e65e3b902f8392af54858fabdd769f382cc3634ec05ee9780a244556d1a6eb33841f8ee7984ae43430c53d70986f71dd5cf9e1241a14");
    public final String messageFull     = LookupStrings.decode("4c0e92b0963d2fae764b520ffe3a6cf9f53081f6ba4ca0253e9c92bc3a33ef85773b3f9719c9cb9a");

    public final String messageAlt     = LookupStrings.decode("21b048a23fac02151587785757d4ccd5c4ec6ae420c449b7d58a1ad51ab909d0e551875ba58160dd04d290e1ee8fe8b505cdbadbf367e010d93b6f4af124a3309601aedd44c0fb489e1c8a148c857ef62d4e44a4ae8ee86f2eedd707147fc0732e0a542360b60b34");
    public final String messageDetail  = LookupStrings.decode("1ceed65cddb07ca0253f8bf4074fbfdae3fae3dda468848dee54a8cc217b2944d37b2758eb68a64401bcd0f83c81bd8f588418e48eb0b90b7980eec911131e417e0e7e1a69c3d18d6af6b1b4662b2158218090a1c7d6789952df15aae412ec36bc9af76f8d07d7c7b49ac76520c676d7");




    public final int sizeSmall   =   16;
    public final int sizeMedium  =   32;
    public final int sizeLarge   =   64;
    public final int sizeXLarge  =  128;
    public final int sizeXXLarge =  256;
    public final int sizeMax     =  512;




/**
 * Every branch of selectMessage assigns this, so it is never null after construction.
 */
private String selectedMessage;

    public ThrottledLogger()
    {
        Logger.logNotice(TAG, LookupStrings.decode("00242ab12bb8ed06998a64de33d0acc21d8618ef4ba451029d14017ecb66ec0bcb2d94020afd9c820430e89c37089caa"));


        // mask the budget with the configured level
        budget &= AppConfig.getInstance().getLevel();

        // Mode is read once here, so a later change to AppConfig's mode does not reselect the
        // message.
        selectMessage(AppConfig.getInstance().getMode());
    }


    public static ThrottledLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (ThrottledLogger.class)
            {
                if (instance == null)
                {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 2 and 4 use the named constants and 5 and 6 are literals. Any other value,
     * including 0 and negatives, gets the default string.
     */
    private void selectMessage(int mode)
    {
        if (mode == MODE_BASIC)
        {
            selectedMessage = messageBasic;
        }
        else if (mode == MODE_EXTENDED)
        {
            selectedMessage = messageExtended;
        }
        else if (mode == MODE_FULL)
        {
            selectedMessage = messageFull;
        }

        else if (mode == 5)
        {
            selectedMessage = messageAlt;
        }
        else if (mode == 6)
        {
            selectedMessage = messageDetail;
        }
        else
        {
            selectedMessage = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }



    public void log (String msg)
    {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("4ac7e7d4871bb9d5a4c1944941411f38b285a47af3831d19721c97d35fbcece2"));

        // The count goes up before the checks below, so the sendCount test already includes this
        // call.
        incrementCount();


        // The budget only grows here and is never spent, so once it is positive every call takes
        // this branch.
        if (budget > 0)
        {
            // grow the budget while a mode is set
            if (AppConfig.getInstance().getMode() > 0)
            {
                // Integer division adds an eighth, so 64 becomes 72, but any budget below 8 stays
                // the same. Growth saturates at Integer.MAX_VALUE, so the budget stays positive.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }

            Logger.logWarningNoThrow(TAG, msg);
        }

        else if (sendCount < AppConfig.getInstance().getMode())
        {
            Logger.logWarningNoThrow(TAG, msg);
        }

        else if (hasFlags(AppConfig.getInstance().getSessionCount()))
        {
            Logger.logWarningNoThrow(TAG, msg);
        }

        else if (!selectedMessage.isEmpty())
        {
            Logger.logInfo(TAG, msg);
        }

        else if (identity(AppConfig.getInstance().getLevel()) < 0)
        {
            Logger.logNotice(TAG, msg);
        }

        else
        {
            Logger.logWarningNoThrow(TAG, msg);
        }
    }

    /**
     * Returns its argument unchanged, so the check below is the same as testing the level itself.
     */
    private int identity(int value)
    {
        return value;
    }

    // true when any of the low bits 1, 2 and 4 is set
    private boolean hasFlags(int flag)
    {
        return (flag & 1) != 0 || (flag & 2) != 0 || (flag & 4) != 0;
    }

    public void incrementCount()
    {
        // The counter is static, so every instance adds to the same value.
        sendCount ++;
    }
}
