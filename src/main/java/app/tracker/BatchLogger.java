/*
 * Singleton logger that routes each message to a warning, info or notice call on the shared
 * Logger. It chooses the level from a static limit, a call count, a mode taken from the device
 * product, and values read from RuntimeConfig. The constructor masks limit with the configured
 * level and sets the mode. write then reruns the product check on every call. While limit is
 * positive, the message is logged only when the product matches, which makes the mode zero;
 * otherwise write returns after its entry log line.
 */
package app.tracker;

import app.overlay.Logger;
import app.overlay.LookupStrings;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.RuntimeConfig;

public class BatchLogger {

    private static final String TAG = LookupStrings.decode("3d82566467b552fe1b1a06bd3f3e68ff99e6b0e7fdb94f5c22e7100e95345375");
    /**
     * volatile, so the unlocked first check in getInstance sees a fully constructed object or
     * null.
     */
    private static volatile BatchLogger instance = null;

    public int mode = 0;

    /**
     * Counts write calls and is raised before any branch, so the first call compares 1 against the
     * configured mode.
     */
    private int callCount = 0;

    public final int flagA   = 0x01;
    public final int flagB   = 0x02;
    public final int flagC   = 0x04;
    public final int flagD  = 0x10;
    public final int flagE  = 0x20;
    public final int flagF  = 0x40;
    public final int flagG  = 0x80;
    public final int flagH  = 0x100;
    public final int flagI   = 0x200;

    /**
     * Static and shared, so growth in write carries across calls. The constructor ANDs it with the
     * configured level, keeping only the bits set in both; for example, a level of 0 yields 0 and
     * sends every write past the first branch.
     */
    public static int limit = 9659;

    /**
     * Double-checked locking singleton.
     */
    public static BatchLogger getInstance() {
        if (instance == null) {
            synchronized (BatchLogger.class) {
                if (instance == null) {
                    instance = new BatchLogger();
                }
            }
        }
        return instance;
    }

    public BatchLogger() {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("5b5bc3ee5b218d4b8783a31a9b87a1ff9f716d2cf3d65d09846d06eab9d67855a14b6de7110761c0811f3bd44ab2411d"));
        limit &= RuntimeConfig.getInstance().getLevel();
        detectMode();
    }

    /**
     * True when bit 0, 1 or 2 of the flags is set.
     */
    private boolean hasFlags(int flags) {
        // Each of the three tests can return true; the result depends on the 0x01, 0x02 and 0x04
        // bits.
        if ((flags & flagA) > 0) return true;
        if ((flags & flagB) > 0) return true;
        if ((flags & flagC) > 0) return true;
        return false;
    }

    /**
     * Sets the mode from the device product.
     */
    private int detectMode() {
        final String product = ContextQuery.getProduct();
        // A matching product gives mode 0, the only case where the positive-limit branch of write
        // logs the message; any other product gives flagC, 4.
        if (product.equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 0;
        } else {
            mode = flagC;
        }
        return mode;
    }

    public int passThrough(int level) {
        return level;
    }

    private void incrementCalls() {
        callCount++;
    }

    public void write(final String logMessage) {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("55dcb7ab741c13ca6925e985304b1e23d44847b7317478e04eced1f65a0c4b71"));
        incrementCalls();

        if (limit > 0) {
            if (detectMode() > 0) {
                return;
            }
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows limit by a quarter, 9659 to 12073. The Math.min term caps the sum at
                // Integer.MAX_VALUE, so it cannot wrap to a negative value.
                limit = limit + Math.min((limit / 4), Integer.MAX_VALUE - limit);
            }
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (callCount < RuntimeConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (hasFlags(RuntimeConfig.getInstance().getSessionCount())) {
            Logger.logInfo(TAG, logMessage);

        } else if (passThrough(RuntimeConfig.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (mode == 0) {
            Logger.logInfo(TAG, logMessage);

        } else {
            Logger.logNotice(TAG, logMessage);
        }
    }
}
