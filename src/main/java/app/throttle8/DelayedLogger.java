package app.throttle8;

import android.os.Handler;
import android.os.Looper;

import app.overlay.support.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeSettings;

public class DelayedLogger
{
    /**
     * Class label.
     */
    private final static String TAG = StringResolver.decode("0a9f4faae79adf6299ede2dd5383841fb8d7d3bb0a818b21f5cee392ee5aba61");

    private volatile static DelayedLogger INSTANCE = null;
    /**
     * Public, and masked with the level in the constructor. It takes the role that limit has in
     * the other loggers.
     */
    public int count = 9675;
    public double threshold = 54.00f;
    private Handler handler = null;

    public final int MODE_A = 1;
    public final int MODE_B = 2;
    public final int MODE_C = 4;

    public DelayedLogger()
    {
        Logger.logNotice(TAG, StringResolver.decode("7249eddbdda3ea832055b3672c4cb9689313c0e0d9d7817394ce700b17645b3d98e61b58d0c6664a2306f68a5e3f9ba8"));

        // Level -1 keeps 9675, and level 0 gives 0.
        count &= RuntimeSettings.getInstance().getLevel();
    }

    /**
     * Returns the singleton instance of DelayedLogger.
     *
     * @return  DelayedLogger instance
     */
    public static DelayedLogger getInstance()
    {
        if (INSTANCE == null)
        {
            synchronized (DelayedLogger.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new DelayedLogger();
                }
            }
        }

        return INSTANCE;
    }

    public void log(final String msg)
    {
        Logger.logNotice(TAG, StringResolver.decode("63146aa8dc65a6a2fb4e80796ba5f6473fb3c232213b19c9"));

        if (count > 0)
        {
            if (RuntimeSettings.getInstance().getMode() > 0)
            {
                // Growth by half: 9675 becomes 14512.
                count = count + Math.min((count / 2), Integer.MAX_VALUE - count);

                postOnHandler(new Runnable()
                {
                    @Override
                    public void run()
                    {

                    }
                });
            }

            // Log the message.
            Logger.logWarningNoThrow(TAG, msg);
        }
        else
        {
            // Exact double comparison: only a result equal to 11.51 reaches the else branch.
            if (computeDelay(RuntimeSettings.getInstance().getScale()) != 11.51)
            {
                // Log the message.
                Logger.logNotice(TAG, msg);
            }
            else
            {
                if (hasFlag(RuntimeSettings.getInstance().getSessionCount()))
                {
                    // Log the message.
                    Logger.logNotice(TAG, msg);
                }
                else
                {
                    // Log the message.
                    Logger.logInfo(TAG, msg);
                }
            }
        }
    }

    private double computeDelay(double n)
    {
        // 57.76f is widened from float, so it is not exactly 57.76. With n equal to the scale the
        // result is three times the scale plus that constant, so scale 1 gives about 60.76.
        return n + (n) + 57.76f + RuntimeSettings.getInstance().getScale();
    }

    private boolean hasFlag(int n)
    {
        return ((n & MODE_A) > 0) || ((n & MODE_B) > 0) || ((n & MODE_C) > 0);
    }

    /**
     * Synchronized so concurrent first calls share one Handler, bound to the main Looper
     * whichever thread posts first.
     */
    public synchronized void postOnHandler(final Runnable task)
    {
        if (handler == null)
        {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(task);
    }
}
