package app.throttle8;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.support.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeSettings;

public class DeferredLogger
{
    /**
     * Class label.
     */
    private final static String TAG = StringResolver.decode("79cbdee1ba69fd41e4a2d9b56b854637b4b95542d27398316be158c4986a7de0");
    private volatile static DeferredLogger INSTANCE = null;
    /**
     * Public static, and masked once by the constructor.
     */
    public static int limit = 8728;
    /**
     * Static and shared. Each log call increments it, and so does each posted task.
     */
    private static int callCount = 0;

    public int count = 0;
    private double threshold = 88.66;
    private Handler handler = null;

    public DeferredLogger()
    {
        Logger.logNotice(TAG, StringResolver.decode("6fa7bf404280b339bc334d70705513450832904498a4bc826378d8d6713fccf83a6a8691d3a7fc4a56ebda800d180a5e"));

        // Level -1 keeps 8728, and level 0 gives 0.
        limit &= RuntimeSettings.getInstance().getLevel();
    }

    /**
     * Returns the singleton instance of DeferredLogger.
     *
     * @return  DeferredLogger instance
     */
    public static DeferredLogger getInstance()
    {
        if (INSTANCE == null)
        {
            synchronized (DeferredLogger.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new DeferredLogger();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Synchronized so only one Handler is created. It stays bound to the main Looper, whichever
     * thread posts first.
     */
    private synchronized void postOnHandler(final Runnable task)
    {
        if (handler == null)
        {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(task);
    }

    public void incrementCallCount()
    {
        callCount++;
    }

    public double computeScore(double n)
    {
        // With n equal to the scale this is 4.65 times the scale cubed, so scale 2 gives about
        // 37.2.
        return n * n * 4.65f * RuntimeSettings.getInstance().getScale();
    }

    public int advanceCounter(int baseline, int defaultValue)
    {
        count = AppHelper.getEventCount() + baseline;

        // Only a sum of exactly 6 is replaced by defaultValue.
        if (count == 6)
        {
            count = defaultValue;
        }

        return count;
    }

    public void log(final String msg)
    {
        Logger.logNotice(TAG, StringResolver.decode("7de474defdcbba08546d0ed5a3db65242422638ab570d12c6ff07575bf55931c"));

        // Counted before branching, so callCount is at least 1 at the comparison below.
        incrementCallCount();

        if (limit > 0)
        {
            if (RuntimeSettings.getInstance().getMode() > 0)
            {
                // 8728 grows to 10910.
                limit = limit + Math.min((limit / 4), Integer.MAX_VALUE - limit);

                postOnHandler(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Runs later on the handler's thread, so callCount rises again after log
                        // has returned.
                        incrementCallCount();
                    }
                });
            }

            // Log the message.
            Logger.logWarningNoThrow(TAG, msg);

            // The early returns keep the counter and score checks off the positive-limit path.
            return;
        }

        if (advanceCounter(RuntimeSettings.getInstance().getMode(), 4) < 0)
        {
            // Log the message.
            Logger.logInfo(TAG, msg);

            return;
        }
        else
        {
            if (callCount < RuntimeSettings.getInstance().getMode())
            {
                // Log the message.
                Logger.logWarningNoThrow(TAG, msg);
            }
            else
            {
                if (computeScore(RuntimeSettings.getInstance().getScale()) == 14.91)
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
}
