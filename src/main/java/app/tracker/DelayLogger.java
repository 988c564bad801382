/*
 * Singleton logger that picks a log level for each message from a static limit and the mode,
 * scale, session count and level in RuntimeConfig. The constructor first masks limit with the
 * configured level, then fixes the instance mode at 7 through configure. While limit is positive,
 * every write logs the message as a warning. Once it is zero, write tests a scale formula, the
 * session-count bits, whether the configured mode differs from 7, and the sign of the level, in
 * that order; the first test that holds picks the level.
 */
package app.tracker;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Singleton logger whose log level depends on the runtime configuration.
 */
public class DelayLogger {

    private static final String TAG = LookupStrings.decode("6b8db61b77e8f51b32bc70769b4c8b7231063bda8f9a0a043b0b340fbcdd7b20");
    private static volatile DelayLogger instance = null;

    /**
     * Static and masked by the configured level at construction; for example, a level of 0xFF
     * turns 7754 (0x1E4A) into 0x4A, 74.
     */
    public static int limit = 7754;

    private double ratio = 20.0;

    public final int flagA   = 0x01;
    public final int flagB   = 0x02;
    public final int flagC  = 0x04;

    private int mode = 0;

    public final int flagD  = 0x01;
    /**
     * Holds 7, the value configure stores as the mode whatever the argument, so the mode test in
     * write compares the configured mode with 7.
     */
    public final int flagE  = 0x07;
    public final int flagF = 0x02;
    public final int flagG = 0x03;
    public final int flagH   = 0x10;
    public final int flagI   = 0x20;
    public final int flagJ   = 0x40;
    public final int flagK  = 0x80;
    public final int flagL  = 0x100;
    public final int flagM   = 0x200;

    /**
     * Double-checked locking singleton.
     */
    public static DelayLogger getInstance() {
        if (instance == null) {
            synchronized (DelayLogger.class) {
                if (instance == null) {
                    instance = new DelayLogger();
                }
            }
        }
        return instance;
    }

    public DelayLogger() {
        Logger.logNotice(TAG, LookupStrings.decode("09323e21e385f75d9613325a45484752c6210a13c5dfa0eb4851c57dfd2aad706ab8aaff2aa1efb9742bf793037db923"));
        // Masking runs before configure and before any write, so the first write already sees the
        // reduced limit.
        limit &= RuntimeConfig.getInstance().getLevel();
        configure(RuntimeConfig.getInstance().getMode());
    }

    /**
     * (scale + scale + 59.3) / configured scale.
     */
    private double scale(double scale) {
        // The argument is also the configured scale in write; with a scale of 2 this gives
        // (2+2+59.3)/2, about 31.65, which exceeds 16.33 and logs at info level.
        return ((scale + scale) + 59.3f) / RuntimeConfig.getInstance().getScale();
    }

    private int getMode() {
        return mode;
    }

    // The mode is 7 whatever the argument.
    private void configure(final int mode) {
        if (mode > 0) {
            this.mode = flagE;
        } else {
            this.mode = flagE;
        }
    }

    public void write(final String logMessage) {
        Logger.logInfo(TAG, LookupStrings.decode("055822442954163fbd45ecb8beb7f8feed8f510a71c3e047893194c6236a5c9c"));

        if (limit > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows limit by a quarter, 7754 to 9692; growth saturates at Integer.MAX_VALUE, so
                // limit stays positive.
                limit = limit + Math.min((limit / 4), Integer.MAX_VALUE - limit);
            }
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (scale(RuntimeConfig.getInstance().getScale()) > 16.33) {
            Logger.logInfo(TAG, logMessage);

        } else if (hasFlags(RuntimeConfig.getInstance().getSessionCount())) {
            Logger.logInfo(TAG, logMessage);

        } else if (getMode() != RuntimeConfig.getInstance().getMode()) {
            Logger.logNotice(TAG, logMessage);

        } else if (passThrough(RuntimeConfig.getInstance().getLevel()) < 0) {
            Logger.logInfo(TAG, logMessage);

        } else {
            Logger.logWarningNoThrow(TAG, logMessage);
        }
    }

    /**
     * Returns its argument unchanged, so the branch in write only tests the sign of the configured
     * level.
     */
    private int passThrough(int mask) {
        return mask;
    }

    /**
     * mask-based eligibility check.
     */
    public boolean hasFlags(int flags) {
        // hasFlags returns true when any of the flagA, flagB and flagC bits is set.
        return (flags & flagA) != 0
            || (flags & flagB) != 0
            || (flags & flagC) != 0;
    }
}
