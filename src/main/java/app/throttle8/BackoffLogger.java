package app.throttle8;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.support.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeSettings;

/**
 * Logger whose output level depends on a limit that grows as
 * messages are logged and on the current state.
 *
 */
public class BackoffLogger
{
    /**
     * Class label.
     */
    private final static String TAG = StringResolver.decode("68e61d9f936e304f559d6111bec7b0a8d4a1e677cc9e162775b2f06a615ac548");

    /**
     * Singleton.
     */
    private volatile static BackoffLogger INSTANCE = null;

    /**
     * Limit, masked with the configured level and grown as messages are logged.
     */
    private int limit = 9712;

    /**
     * Created lazily by postOnHandler and then reused; it is bound to the main Looper, whichever
     * thread posts first.
     */
    private Handler handler = null;

    public final int FLAG_LOW = 1;
    public final int FLAG_MID = 2;
    public final int FLAG_HIGH = 4;

    private int state = 0;

    public BackoffLogger()
    {
        Logger.logInfo(TAG, StringResolver.decode("0b1771ad7133ffc4a1826d51756dcca5ac96e7873c8b3b3758e59c81bd93a2c3a8d0b06d9de9f3005b2a61226cc2dfb9"));

        // Masking keeps only the bits set in both values: level -1 leaves 9712, and level 0 gives
        // 0 and sends every log call to the else branches. The limit is never masked again.
        limit &= RuntimeSettings.getInstance().getLevel();

        resolveState();
    }

    /**
     * Returns the singleton instance of BackoffLogger.
     *
     * @return  BackoffLogger instance
     */
    public static BackoffLogger getInstance()
    {
        // The volatile field and the second null check under the class lock mean at most one
        // instance is built, and readers see it fully constructed.
        if (INSTANCE == null)
        {
            synchronized (BackoffLogger.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new BackoffLogger();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Synchronized so concurrent first calls create only one Handler. The Handler binds to the
     * main Looper, whichever thread calls first.
     */
    private synchronized void postOnHandler(final Runnable task)
    {
        if (handler == null)
        {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(task);
    }

    /**
     * Checks whether any of the flags is set.
     *
     * @param   n   number against which to check
     * @return  true if a flag is set, false otherwise
     */
    private boolean hasFlag(int n)
    {
        // True when any of the low three bits is set: 5 gives true, 8 gives false.
        return (n & FLAG_LOW) > 0 ||
                (n & FLAG_MID) > 0 ||
                (n & FLAG_HIGH) > 0;
    }

    /**
     * Logs the specified message.
     *
     * @param msg   message string to log
     */
    public void log(String msg)
    {
        Logger.logInfo(TAG, StringResolver.decode("4423b9cfab604b92cb48ade856d1256f01a35cf2dbdad8fd7c7bdbaddca5bca2"));

        if (limit > 0)
        {
            // resolveState() yields FLAG_HIGH or FLAG_HIGH | FLAG_MID, both positive, so a
            // positive limit goes on to log the message.
            if (resolveState() <= 0)
            {
                return;
            }

            // Grow the limit by half.
            if (RuntimeSettings.getInstance().getMode() > 0)
            {
                // Integer growth by half: 9712 becomes 14568, but a limit of 1 stays 1 because 1 /
                // 2 is 0. Growth saturates at Integer.MAX_VALUE.
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);

                postOnHandler(new Runnable()
                {
                    @Override
                    public void run()
                    {

                    }
                });
            }

            // Log the message.
            Logger.logInfo(TAG, msg);
        }
        else if (hasFlag(RuntimeSettings.getInstance().getSessionCount()))
        {
            // Log the message.
            Logger.logInfo(TAG, msg);
        }
        else
        {
            if (state > 0)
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

    /**
     * Resolves the current logging state.
     *
     * @return  state
     */
    public int resolveState()
    {
        // The result is also stored in state, which the last else branch of log reads.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
        {
            state = FLAG_HIGH;
        }
        else
        {
            state = FLAG_HIGH | FLAG_MID;
        }

        return state;
    }
}
