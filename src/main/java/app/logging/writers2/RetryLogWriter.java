/*
 * Logs messages under one tag through a lazily created singleton whose static limit is masked with
 * the config level. A mode of 2 or 5 comes from the device product; it is set in the constructor
 * and refreshed on every positive-limit call. While the limit is positive, log may grow it by a
 * quarter and post to the main thread before logging at warning level. Once the limit is zero, an
 * event-count check decides between notice and info.
 */
package app.logging.writers2;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class RetryLogWriter {
    private static final String logTag = StringResolver.decode("1d22c9b4bd37e7f5ecc99af0ea76e3aab11b551958d74c4d6386fe1f517e5beb");
    private static volatile RetryLogWriter instance = null;
    private Handler handler = null;

    private int counter = 0;
    private static int limit = 1178;

    private int mode = 0;

    public RetryLogWriter() {

        Logger.logWarningNoThrow(logTag, StringResolver.decode("1a69885f4c988003162df5a15a04e7cf559cbaeb6d8252a988423a52f1406b0d576335e87a946c8b860e36a023f43772"));

        // Masking the positive 1178 leaves zero or a positive value, and zero stays zero because
        // growth only runs while the limit is positive.
        limit = limit & RuntimeConfig.getInstance().getLevel();

        detectMode();
    }

    public static RetryLogWriter getInstance() {
        if (instance == null) {
            synchronized (RetryLogWriter.class) {
                if (instance == null) {
                    instance = new RetryLogWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Stores 2 when the product equals the decoded string and 5 for any other product, and also
     * returns the stored value.
     */
    private int detectMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 2;
        } else {
            mode = 5;
        }
        return mode;
    }

    /**
     * Stores the event count plus param, and any sum above 2 is replaced by target. With target 2
     * the result never exceeds 2; for example, 4 becomes 2.
     */
    private int updateCounter(int param, int target) {
        counter = AppHelper.getEventCount() + param;
        if (counter > 2) {
            counter = target;
        }
        return counter;
    }

    public void log(String message) {

        Logger.logNotice(logTag, StringResolver.decode("7c64983e269ade9d1dc9c921b143984b29fba3603e64a8a489bc1e093123929d"));

        if (limit > 0) {
            // Re-reads the device product before the mode is used in the else branch on later
            // calls.
            int r = detectMode();
            if (r <= 0) {
                return;
            }
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // 1178 grows to 1472 per call in this branch. Integer division leaves 1 to 3
                // unchanged, and growth saturates at Integer.MAX_VALUE.
                limit = limit + Math.min((limit / 4), Integer.MAX_VALUE - limit);
                // Only queues onto the main Looper; log logs the message without waiting for the
                // post to run.
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(logTag, message);
        } else {
            // Negative only when the event count plus the config mode is below zero, because every
            // sum above 2 becomes 2.
            if (updateCounter(RuntimeConfig.getInstance().getMode(), 2) < 0) {
                Logger.logNotice(logTag, message);
            } else if (mode > 0) {
                Logger.logInfo(logTag, message);
            } else {
                Logger.logInfo(logTag, message);
            }
        }
    }

    /**
     * Lazily creates one Handler under the lock. It is tied to the main Looper, whichever thread
     * calls first.
     */
    public synchronized void postOnHandler(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

}
