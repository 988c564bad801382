/*
 * A lazily created single instance sends each message to one of three Logger levels under the
 * class tag. The constructor masks the starting budget with the session level. logEvent then reads
 * that budget, the session mode and the session level to pick the level. Within this class, budget
 * only grows once it is positive, so the branch taken by logEvent is set when the instance is
 * created.
 */
package app.scheduling;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class BufferedLogger {
    private static final String logTag = StringResolver.decode("7ed7439fc8d59700a48e295ab52714da42eeb8144494ce44585c9fcd1ac6e497");
    private static volatile BufferedLogger instance = null;
    public final int bufferMin = 16;
    public int budget = 4273;
    public final int bufferSmall = 32;
    public final int bufferMid = 64;
    public final int bufferLarge = 128;
    public final int bufferXLarge = 256;
    public final int bufferMax = 512;

    public BufferedLogger() {
        Logger.logNotice(logTag, StringResolver.decode("4948f42c7c68b9d88e51da53bcf0d814cf3b18681e05ebd6da519c9dd239bf19c132313afd809a73ab89f1e7c19a076c"));
        // Bitwise AND keeps only the bits set in both values. 4273 is odd, so level 1 gives 1,
        // while level 2 gives 0 and sends every later logEvent to the else branch.
        budget &= SessionState.getInstance().getLevel();
    }

    /**
     * Double-checked locking on the volatile field: the lock is taken only while no instance
     * exists, and the second read inside the lock stops two threads from each constructing one.
     */
    public static BufferedLogger getInstance() {
        BufferedLogger local = instance;
        if (local == null) {
            synchronized (BufferedLogger.class) {
                local = instance;
                if (local == null) {
                    local = instance = new BufferedLogger();
                }
            }
        }
        return local;
    }

    public void logEvent(final String message) {
        Logger.logInfo(logTag, StringResolver.decode("200e8519bc091e4cdf234d0431d1283617af9775e684ceea3eccc283eb818780"));
        if (budget > 0) {
            if (SessionState.getInstance().getMode() > 0) {
                // Grows by a quarter, capped so that the sum never passes Integer.MAX_VALUE: 100
                // becomes 125, and near the cap the addition shrinks to the room that is left.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(logTag, message);
        } else {
            // passThrough returns its argument, so testScore is simply the session level; a
            // positive level logs at info, and zero or negative logs at warning.
            int testScore = passThrough(SessionState.getInstance().getLevel());
            if (testScore > 0) {
                Logger.logInfo(logTag, message);
            } else {
                Logger.logWarningNoThrow(logTag, message);
            }
        }
    }

    private int passThrough(int val) {
        return val;
    }

}
