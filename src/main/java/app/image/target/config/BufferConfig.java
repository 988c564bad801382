/*
 * Lazily created singleton that picks a Logger level for each message from a budget and from
 * session state read through SessionState. The constructor masks the starting budget with the
 * session level and sets mode from the product check in detectMode. While the budget is positive,
 * logMessage logs at warning level and grows the budget by a quarter when the session mode is
 * positive; otherwise it logs at info level.
 */
package app.image.target.config;

import app.overlay.ContextQuery;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class BufferConfig {

    private static final String logTag = StringResolver.decode("548cf2f7bedb9b2493a5fafef99a37df7ef9b5ea2c8d268c443b7c3194b4018d");

    public final int sizeTiny = 16;
    public final int sizeSmall = 32;
    public final int sizeMedium = 64;
    public final int sizeLarge = 128;
    public final int sizeXLarge = 256;
    public final int sizeHuge = 512;
    // Single instance
    private static volatile BufferConfig instance = null;
    // Current buffer state
    public int mode = 0;
    // Budget, masked by the current level
    private int budget = 7659;

    public BufferConfig()
    {
        Logger.logNotice(logTag, StringResolver.decode("619d716759a63053e13ef765d6ba9ce6d09079166ab091f5383a6620b12a9d3b0b291d3852893c30e704644a57b7c055"));

        // A bitwise AND keeps only bits set in both values, so the budget can only shrink here and
        // stays between 0 and 7659; a level sharing no bits with 7659 leaves it at 0, which sends
        // every later message down the info branch.
        budget  &= SessionState.getInstance().getLevel();

        detectMode();
    }

    public static BufferConfig getInstance()
    {
        // Double-checked locking: the volatile field lets this unlocked read see a fully built
        // instance, and the second check inside the lock stops two threads from each constructing
        // one.
        if (instance == null)
        {
            synchronized(BufferConfig.class)
            {
                if (instance == null)
                {
                    instance = new BufferConfig();
                }
            }
        }
        return instance;
    }

    public int detectMode()
    {
        // mode becomes 3 when the product matches the decoded string and 1 otherwise, so after any
        // call it is never 0 or negative.
        if (ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
        {
            mode = 3;
        }
        else
        {
            mode = 1;
        }

        return mode;
    }

    public int identity(int x) { return x; }

    public void logMessage(String message)
    {
        Logger.logNotice(logTag, StringResolver.decode("71f291ce4c4058d343fcc7fde5daea0ff49510136fdc0ca8aacc7c49ba26dd31"));

        // first check budget status
        if (budget > 0)
        {
            // detectMode() is always positive, so this goes on to log the message
            if (detectMode() <= 0)
            {
                return;
            }
            if (SessionState.getInstance().getMode() > 0)
            {
                // increase budget when a mode is set
                budget += Math.min((budget / 4), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(logTag, message);
        }
        else
        {
            // Each of the three branches below logs the message at info level.
            if (identity(SessionState.getInstance().getLevel()) > 0)
            {
                Logger.logInfo(logTag, message);
            }
            else if (mode != 0)
            {
                Logger.logInfo(logTag, message);
            }
            else
            {
                Logger.logInfo(logTag, message);
            }
        }
    }
}
