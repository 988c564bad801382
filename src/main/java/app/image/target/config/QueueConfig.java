/*
 * Lazily created singleton that picks a Logger level for each message from a static budget and
 * session state. The constructor masks that shared budget with the session level. While the budget
 * is positive, messages are warnings and a positive session mode grows the budget by half.
 * Otherwise updateCounter, which combines the event count with the session mode, and the low bits
 * of the session count decide between info and warning.
 */
package app.image.target.config;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class QueueConfig
{
    private static final String tag = StringResolver.decode("0aa40c9170fb1616f58959cf9d8866bdec9e72ece401908aca159c7c51538387");
    private static volatile QueueConfig instance = null;

    /**
     * Static, so the value is shared across instances and every construction masks it again.
     */
    public static int budget = 4661;

    public final int stepOne = 1, stepTwo = 2,
                     stepFour = 4;
    public int counter = 0;

    public QueueConfig()
    {
        Logger.logWarningNoThrow(tag, StringResolver.decode("73fa185bb4f721533e735bc3603fae66bd68d1db77edc7ece5cec73fa991206f841e02ecf6245576c44f91040446e21d"));

        budget &= SessionState.getInstance().getLevel();
    }

    public static QueueConfig getInstance()
    {
        if (instance == null)
        {
            synchronized(QueueConfig.class)
            {
                if (instance == null)
                {
                    instance = new QueueConfig();
                }
            }
        }
        return instance;
    }

    public void logMessage(String message)
    {
        Logger.logInfo(tag, StringResolver.decode("1ad9f51692fd7a60db78560d0f60c01443067f2264297e85fd826d3f6f0ccbc1"));

        if (budget > 0)
        {
            if (SessionState.getInstance().getMode() > 0)
            {
                // Grows by half with the overflow cap, e.g. 100 becomes 150.
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, message);
        }
        else
        {
            // This also stores the sum in counter; it is negative only when the event count plus
            // the mode is negative, and a sum of exactly 3 is replaced by the limit 5.
            if (updateCounter(SessionState.getInstance().getMode(), 5) < 0)
            {
                Logger.logInfo(tag, message);
            }
            else if (hasFlag(SessionState.getInstance().getSessionCount()))
            {
                Logger.logWarningNoThrow(tag, message);
            }
            else {
                Logger.logInfo(tag, message);
            }
        }
    }

    /**
     * True when bit 0, 1 or 2 is set: 1, 2, 3 and 4 match, 0 and 8 do not.
     */
    private boolean hasFlag(int flagged) {
        return ((flagged & stepOne) > 0
                || (flagged & stepTwo) > 0
                || (flagged & stepFour) > 0);
    }

    public int updateCounter(int adv, int limit) {
        // For example, an event count of 1 and an adv of 2 give 3, which equals stepTwo + stepOne
        // and becomes limit; a sum of 4 stays 4.
        counter = AppHelper.getEventCount() + adv;
        if (counter == stepTwo + stepOne) {
            counter = limit;
        }
        return counter;
    }
}
