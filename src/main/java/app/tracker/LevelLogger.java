/*
 * Singleton logger that chooses a log level for each message from a static limit, a level taken
 * from the device product, and values read from RuntimeConfig. Construction masks limit with the
 * configured level, fixes mode at 6, then runs detectLevel. write runs detectLevel again on each
 * call, which rewrites the public level field. With a positive limit every write logs the message
 * as a warning. At zero, write tests a scale formula, then whether the configured mode differs
 * from 6, then the sign of the configured level.
 */
package app.tracker;

import app.overlay.Logger;
import app.overlay.LookupStrings;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Singleton logger whose level depends on the runtime configuration and the product.
 */
public class LevelLogger {

    private static final String TAG = LookupStrings.decode("0f5a881849bcebbb5bdfa7e16fb9266c8255f3b6893835ea1368e28fd6db057c");
    private static volatile LevelLogger instance = null;

    /**
     * Set by detectLevel to 9 or 3, both in the constructor and again on each write with a
     * positive limit.
     */
    public int level;

    /**
     * Static and masked at construction; 1998 is 0x7CE, so a level of 0x0F leaves 0xE, 14.
     */
    public static int limit = 1998;

    private double ratio = 91.8;

    private int mode = 0;

    /**
     * 6 is the value configure stores as the mode, so the mode test in write compares the
     * configured mode with 6.
     */
    public final int flagA = 0x06;
    public final int flagB  = 0x02;
    public final int flagC  = 0x03;
    public final int flagD  = 0x04;
    public final int flagE  = 0x10;
    public final int flagF  = 0x20;
    public final int flagG  = 0x40;
    public final int flagH  = 0x80;
    public final int flagI  = 0x100;
    public final int flagJ  = 0x200;

    /** Double-checked locking singleton. */
    public static LevelLogger getInstance() {
        if (instance == null) {
            synchronized (LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    public LevelLogger() {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("27eb96bdada75f3ef0fae533a3a84df12fbf77360d3b32523aa88f91bfb1cdb5b04aec4f54abca6420d6f6a045f5dc00"));
        // Masking comes first, so the later setup and all writes see the reduced limit.
        limit &= RuntimeConfig.getInstance().getLevel();
        configure(RuntimeConfig.getInstance().getMode());
        detectLevel();
    }

    /**
     * Sets the mode to 6 whatever the argument.
     */
    public void configure(int mode) {
        if (mode > 0) {
            this.mode = flagA;
        } else {
            this.mode = flagA;
        }
    }

    public void write(final String logMessage) {
        Logger.logNotice(TAG, LookupStrings.decode("5f274611f21f7a4650ea0e5f5277716d8c543fa113c5da4704eec6bf6e54c8eb"));

        if (limit > 0) {
            // detectLevel returns 9 or 3, so with a positive limit write logs the message and
            // returns here, and the limit growth below is not reached.
            if (detectLevel() > 0) {
                Logger.logWarningNoThrow(TAG, logMessage);
                return;
            }
            if (RuntimeConfig.getInstance().getMode() > 0) {
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
            }
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (scale(RuntimeConfig.getInstance().getScale()) != 11.09) {
            Logger.logInfo(TAG, logMessage);

        } else if (getMode() != RuntimeConfig.getInstance().getMode()) {
            Logger.logNotice(TAG, logMessage);

        } else if (passThrough(RuntimeConfig.getInstance().getLevel()) < 0) {
            Logger.logNotice(TAG, logMessage);

        } else if (level == 0) {
            Logger.logNotice(TAG, logMessage);

        } else {
            Logger.logNotice(TAG, logMessage);
        }
    }

    /**
     * Sets the level from the device product.
     */
    public int detectLevel() {
        final String product = ContextQuery.getProduct();
        // A matching product gives 9 and any other gives 3; both are positive, which is why a
        // positive limit ends write at the early return.
        if (product.equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 9;
        } else {
            level = 3;
        }
        return level;
    }

    /**
     * (peer / peer + 5.1) / configured scale.
     */
    public double scale(double peer) {
        // For any nonzero finite peer, peer/peer is 1, so the result depends only on the
        // configured scale.
        return ((peer / peer) + 5.1f) / RuntimeConfig.getInstance().getScale();
    }

    public int getMode() {
        return mode;
    }

    private int passThrough(int level) {
        return level;
    }
}
