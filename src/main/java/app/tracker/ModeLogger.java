/*
 * Singleton logger that logs each message at info level while a static limit stays positive, and
 * at notice level once it is zero. The constructor masks limit with the configured level and sets
 * the public mode from the device product. write reruns that product check on each call. When
 * RuntimeConfig reports a positive mode, each write with a positive limit also grows limit by
 * half.
 */
package app.tracker;

import app.overlay.Logger;
import app.overlay.LookupStrings;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Singleton logger whose mode depends on the device product.
 */
public class ModeLogger {

    private static final String TAG = LookupStrings.decode("420896412e771c3be1c0a20e3f9da31f2d81c0cd51b2db111e12b092be84066f");
    private static volatile ModeLogger instance = null;

    public int mode = 0;

    /**
     * Static and masked at construction; 3657 is 0xE49, so a level of 0xFF leaves 0x49, 73.
     */
    public static int limit = 3657;

    /** Double-checked locking singleton. */
    public static ModeLogger getInstance() {
        if (instance == null) {
            synchronized (ModeLogger.class) {
                if (instance == null) {
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    public ModeLogger() {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("23701f174b87d255c4fdb06c1934b44b3948f2d43eb7f61076399653aeb6bc4b82bf953610d07e4a024210b48c25e8c0"));
        limit &= RuntimeConfig.getInstance().getLevel();
        detectMode();
    }

    /**
     * Sets the mode from the device product.
     */
    public int detectMode() {
        final String product = ContextQuery.getProduct();
        // A matching product gives 3 and any other gives 6.
        if (product.equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 3;
        } else {
            mode = 6;
        }
        return mode;
    }

    public void write(final String logMessage) {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("17092130efa126ed92e7aa09f030aed1e10f89a83631f28b5dfe850ef8c6f18e"));

        if (limit > 0) {
            // detectMode returns 3 or 6, so with a positive limit write goes on to
            // the limit growth and logs the message.
            if (detectMode() <= 0) {
                return;
            }
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows limit by half, 3657 to 5485, with the sum capped at Integer.MAX_VALUE so
                // it stays positive.
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(TAG, logMessage);

        } else if (mode > 0) {
            Logger.logNotice(TAG, logMessage);

        } else {
            Logger.logNotice(TAG, logMessage);

        }
    }
}
