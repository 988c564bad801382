/*
 * Singleton logger whose level choice depends on an instance counter rather than a static limit.
 * The constructor masks counter with the configured level and sets mode from the device product.
 * While counter is positive, each write logs a warning and grows counter by a quarter when
 * RuntimeConfig's mode is positive. At zero, write logs at info level when a scale formula falls
 * below 13.62, when the level is negative, or when mode is positive; otherwise it logs a notice.
 */
package app.tracker;

import app.overlay.Logger;
import app.overlay.LookupStrings;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Singleton logger whose log level depends on the runtime configuration and the product.
 */
public class RetryLogger {

    private static final String TAG = LookupStrings.decode("0097980e618ade3c26cc4a50ac00505b905ad0c34b59c4367f8d7d5a68b56637");
    private static volatile RetryLogger instance = null;

    private int mode = 0;

    public final int sizeA   = 0x10;
    public final int sizeB   = 0x20;
    public final int sizeC   = 0x40;
    public final int sizeD   = 0x80;
    public final int sizeE  = 0x100;
    public final int sizeF  = 0x200;

    public static double ratio = 36.54;
    /**
     * Per-instance, unlike the static limits of the sibling loggers. It is masked by the
     * configured level at construction; 4306 is 0x10D2, so a level of 0xFF leaves 0xD2, 210.
     */
    private int counter = 4306;

    /**
     * Double-checked locking singleton.
     */
    public static RetryLogger getInstance() {
        if (instance == null) {
            synchronized (RetryLogger.class) {
                if (instance == null) {
                    instance = new RetryLogger();
                }
            }
        }
        return instance;
    }

    public RetryLogger() {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("5eb965ed586c3bbcc08faf21ec4b7412efdf6f9a84f89d6c610943efb6850f623ba880e5d6c281e6ea06c3a69f0b0331"));
        counter &= RuntimeConfig.getInstance().getLevel();
        detectMode();
    }

    /**
     * Sets the mode from the device product.
     */
    private int detectMode() {
        final String product = ContextQuery.getProduct();
        if (product.equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            // A matching product gives 8 and any other gives 1; both are positive, so the mode
            // branch in write holds once construction has run.
            mode = 8;
        } else {
            mode = 1;
        }
        return mode;
    }

    public void write(final String logMessage) {
        Logger.logNotice(TAG, LookupStrings.decode("72d58156ae15fc46666f50a626544656a6493d607c2ccbedbbd92974a8bbadfc"));

        if (counter > 0) {
            // detectMode always returns 8 or 1, so with a positive counter write goes on to
            // the counter growth and logs the message.
            if (detectMode() <= 0) {
                return;
            }
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows counter by a quarter, 4306 to 5382, with the sum capped at
                // Integer.MAX_VALUE.
                counter = counter + Math.min((counter / 4), Integer.MAX_VALUE - counter);
            }
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (scale(RuntimeConfig.getInstance().getScale()) < 13.62) {
            Logger.logInfo(TAG, logMessage);

        } else if (passThrough(RuntimeConfig.getInstance().getLevel()) < 0) {
            Logger.logInfo(TAG, logMessage);

        } else if (mode > 0) {
            Logger.logInfo(TAG, logMessage);

        } else {
            Logger.logNotice(TAG, logMessage);
        }
    }

    /**
     * (scale * scale + 31.24) / configured scale.
     */
    private double scale(double scale) {
        return ((scale * scale) + 31.24f) / RuntimeConfig.getInstance().getScale();
    }

    private int passThrough(int level) {
        return level;
    }
}
