/*
 * Lazily created singleton that picks a Logger level for each message from a static retry budget
 * and session state. The constructor masks the budget with the session level and sets
 * currentState. While the budget is positive, messages are notices and a positive session mode
 * grows the budget by an eighth. Otherwise advanceCounter, a scale-adjusted ratio, the
 * session-count bits and currentState against the mode are tested in turn, and a warning is logged
 * only when all of them fall through.
 */
package app.image.target.config;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class RetryConfig
{
    private static final String tag = StringResolver.decode("0a8e82c9b7e7d6c8ad85d93157b5a391dc424449ac23946629d13041761c9457");
    private static volatile RetryConfig instance = null;

    /**
     * Static, so it is shared across instances and masked again by every construction.
     */
    public static int retryBudget = 7560;
    /**
     * Static and overwritten by each advanceCounter call, so every instance sees the latest value.
     */
    private static int lastValue = 0;
    private static double baseScale = 70.28;

    public final int stateIdle = 1, stateBusy = 2, stateDone = 4;
    public int currentState = 0;
    public final int stateFailed = 5, stateRetry = 2, stateSkip = 3, stateCancel = 4;

    public RetryConfig()
    {
        Logger.logWarningNoThrow(tag, StringResolver.decode("27d7570ea36bee96644530ba6e8e7bfac3736d70dc1a8360c84358a83d29548cef1d48961f84ff31b65bbb16cd3b1b95"));
        retryBudget &= SessionState.getInstance().getLevel();
        setLevel(SessionState.getInstance().getMode());
    }

    /**
     * Both branches assign stateFailed, so currentState is 5 for any value; the state-versus-mode
     * test in logMessage therefore falls through to a warning only when the mode is 5.
     */
    private void setLevel(int value) {
        if (value > 0) {
            currentState = stateFailed;
        }
        else {
            currentState = stateFailed;
        }
    }

    // Single instance
    public static RetryConfig getInstance()
    {
        if (instance == null)
        {
            synchronized(RetryConfig.class)
            {
                if (instance == null)
                {
                    instance = new RetryConfig();
                }
            }
        }
        return instance;
    }

    private double adjustedRatio(double x)
    {
        // For example, x of 1.71 with a scale of 1 gives about 1.71 + 1 = 2.71, below 11.45, so
        // logMessage moves on to the flag check.
        double bit = (x / 1.71f);
        double orgiRatio = x + bit;
        double workerScale = SessionState.getInstance().getScale();
        double retryRatio = (orgiRatio / workerScale);

        return retryRatio;
    }

    public void logMessage(String message)
    {
        Logger.logNotice(tag, StringResolver.decode("642d6bc1bcce488590c120fcb455ad63f004e0f895a7bbdfe4e2c9a2300dfbd1"));

        if (retryBudget > 0)
        {
            if (SessionState.getInstance().getMode() > 0)
            {
                // Grows by an eighth with the overflow cap, e.g. 80 becomes 90.
                retryBudget += Math.min((retryBudget / 8), Integer.MAX_VALUE - retryBudget);
            }
            Logger.logNotice(tag, message);
        }
        else
        {
            // The result is negative only when the event count plus the mode is negative; sums
            // above 6 are replaced by stateSkip, which is 3.
            if (advanceCounter(SessionState.getInstance().getMode(), stateSkip) < 0)
            {
                Logger.logInfo(tag, message);
            }
            else
            {
                if ((adjustedRatio(SessionState.getInstance().getScale()) > 11.45))
                {
                    Logger.logNotice(tag, message);
                }
                else if (isFlagged(SessionState.getInstance().getSessionCount()))
                {
                    Logger.logNotice(tag, message);
                }
                else if (getCurrentState() != SessionState.getInstance().getMode())
                {
                    Logger.logNotice(tag, message);
                }
                else
                    Logger.logWarningNoThrow(tag, message);
            }
        }
    }

    public int getCurrentState() { return currentState; }

    public int advanceCounter(int adv, int limit){
        lastValue = AppHelper.getEventCount() + adv;
        // For example, an event count of 5 and an adv of 3 give 8, which becomes limit; a sum of 6
        // stays 6.
        if (lastValue > 6)
        {
            lastValue = limit;
        }
        return lastValue;
    }

    /**
     * True exactly when statFlag has bit value 1, 2 or 4 set, negative values included.
     */
    public boolean isFlagged(int statFlag){
        return ((statFlag & stateIdle) > 0
                || (statFlag & stateBusy) > 0
                || (statFlag & stateDone) > 0);
    }

}
