package app.cache.pages.write;

import android.os.Handler;
import android.os.Looper;

import app.overlay.util.Logger;
import app.overlay.util.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

public class DelayedLogger
{
    private static final String TAG = LookupStrings.decode("40fb2a7540282e7ec320a319fcc369a4ef1f4e26b9d74028f57de72662f95d2a");

    private static volatile DelayedLogger instance = null;

    /**
     * Masked with AppConfig's level in the constructor. It is a public instance field, so callers
     * can reset it.
     */
    public int budget = 6725;

    // handler for posted actions, created on first use
    private Handler handler = null;

    public int level = 0;

    private static double ratio = 4.42;
    public int getLevel() {return level;};


    /**
     * Here MODE_BASIC is 6, not 1 as in the other loggers, and setLevel stores this value.
     */
    public final int MODE_BASIC       = 6;
    public final int MODE_EXTENDED    = 2;

    public final String messageBasic    = LookupStrings.decode("141c6c91ee3e3c533b2a3471ce50a16b785b3d81c1012def0237ad0143bab8e6d6a043d56edf216bb4de46adb96d2210956d63453a072d517b6ad5ef8c84f1dc8caa8de80a27b47eff5908b1820ced098b6619379ccde927");
    public final String messageFull     = LookupStrings.decode("10ebc1a79cee2081454acfa76e6426d70bfc322ae65d3d9d8f49d2fcff0d95ee385378adeb9b54925980743ec694d1801070aed2a91c4f2a636a9135dddb2754a482a2e4cebdf2d0cb45834f9d389059baf9677879c55a73d0bddbed96bfa7d230c1c9d37c88a3a48e511c5264b24a11a20dddfa326de577");

    public String message;

    public DelayedLogger()
    {
        Logger.logInfo(TAG, LookupStrings.decode("618656d6d67b78ba40d2a8a76edb12aa5c0b3a44a01305651a27168f7d8599b15b6d999d680d3284b3ab216f4abb84e3"));

        // mask the budget with the configured level
        budget &= AppConfig.getInstance().getLevel();

        // The mode is passed in, but setLevel stores MODE_BASIC either way.
        setLevel(AppConfig.getInstance().getMode());

        selectMessage(AppConfig.getInstance().getMode());
    }

    /**
     * apply the level to the object
     * @param obj  - the object to apply to
     * @param value - the value passed to setLevel
     */
    public static void applyLevel(DelayedLogger obj, int value)
    {
        obj.setLevel(value);
    }

    // the level is 6 for any value
    private void setLevel(int value)
    {
        if (value > 0)
        {
            level = MODE_BASIC;
        }
        else
        {
            level = MODE_BASIC;
        }
    }

    // get the singleton instance
    public static DelayedLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (DelayedLogger.class)
            {
                if (instance == null)
                {
                    instance = new DelayedLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Compares against the literals 1 and 4, not against this class's MODE_BASIC (6).
     */
    private void selectMessage(int mode)
    {
        if (mode == 1)
        {
            message = messageBasic;
        }
        else if (mode == 4)
        {
            message = messageFull;
        }
        else
        {
            message = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public double computeRatio(double value)
    {
        // For a nonzero finite value this is 58.75 / scale. A scale of 5 gives 11.75. A value of 0
        // or NaN gives NaN.
        value = (value / value * 58.75 / AppConfig.getInstance().getScale());
        return value;
    }


    public void log(String msg)
    {
        Logger.logNotice(TAG, LookupStrings.decode("4f313bcbdb6f4a475dae680d6f9b81f20ddf21e38bf6be6e935dae23966c34a3"));

        if (budget > 0)
        {
            // grow the budget and reapply the level while a mode is set
            if (AppConfig.getInstance().getMode() > 0)
            {
                budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget);
                // The runnable reads the mode when it runs on the handler's thread, not when it is
                // posted. The level it sets is still 6.
                postToHandler(new Runnable() { public void run() { applyLevel(DelayedLogger.this, AppConfig.getInstance().getMode()); } });

            }

            Logger.logWarningNoThrow(TAG, msg);
        }


        else if (computeRatio(AppConfig.getInstance().getScale()) == 11.31)
        {
            Logger.logNotice(TAG, msg);
        }

        else if (getLevel() != AppConfig.getInstance().getMode())
        {
            Logger.logNotice(TAG, msg);
        }

        else if (!message.isEmpty())
        {
            Logger.logNotice(TAG, msg);
        }

        else
        {
            Logger.logInfo(TAG, msg);
        }
    }

    // post the runnable to the handler, creating it on first use
    synchronized public void postToHandler(Runnable runnable)
    {
        if (handler == null)
        {
            // The Handler binds to the main Looper, so the first caller may be on any thread. The
            // synchronized method keeps a second handler from being created.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

}
