/*
 * Routes each message to a Logger level under one shared tag, through a lazily created singleton.
 * The constructor masks a threshold with the runtime config level and stores a mode taken from the
 * device product. While the threshold is positive, log refreshes the mode, may grow the threshold
 * and post to the main thread, then logs at notice level. Once the threshold is zero, an adjusted
 * config scale and the stored mode pick the level.
 */
package app.logging.writers2;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class AdLogWriter {
    private static final String logTag = StringResolver.decode("15c22e3867d480b38496407df528cdcdfd3bc4a6ce2041ae68526d39b0394b95");
    private static volatile AdLogWriter instance = null;
    private Handler handler = null;

    private int threshold = 1950;
    private static double ratio = 8.71;

    private int mode = 0;

    public AdLogWriter() {

        Logger.logWarningNoThrow(logTag, StringResolver.decode("1f31eaf8d3f9988538385f0c5eaac333934e3e8ca28c426622bb5943505584ab41ff2f2fb07937ee0e135f50e22fc313"));

        // ANDing with the config level keeps only bits set in both. Since 1950 is positive, the
        // result is zero or positive, and zero stays zero because the threshold only grows while
        // positive.
        threshold = threshold & RuntimeConfig.getInstance().getLevel();

        detectMode();
    }

    private double adjust(double base) {
        // Adds base / 52.63 and the config scale to base. The float divisor is widened to double,
        // so a base of 52.63 with scale 0 gives about 53.63.
        double ad = (double) base / 52.63f;
        return base + ad + RuntimeConfig.getInstance().getScale();
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * check inside the lock stops two racing threads from both constructing an instance.
     */
    public static AdLogWriter getInstance() {
        if (instance == null) {
            synchronized (AdLogWriter.class) {
                if (instance == null) {
                    instance = new AdLogWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Stores 5 when the device product equals the decoded string and 1 for any other product, and
     * also returns the value it stored.
     */
    private int detectMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 5;
        } else {
            mode = 1;
        }
        return mode;
    }

    public void log(String message) {

        Logger.logNotice(logTag, StringResolver.decode("0f13e8992365acff37e683635dda8cee875ee766faa9cbbb104577f263dbcdfb"));

        if (threshold > 0) {
            // Re-reads the device product on each call, so the stored mode follows it before the
            // else branch can use it.
            int r = detectMode();
            if (r <= 0) {
                return;
            }
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division, so 1950 becomes 2437 while 1 to 3 never
                // grow. Growth saturates at Integer.MAX_VALUE.
                threshold = threshold + Math.min((threshold / 4), Integer.MAX_VALUE - threshold);
                // Only queues onto the main Looper; log carries on without waiting for the post to
                // run.
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logNotice(logTag, message);
        } else {
            // Reached only when the threshold is zero. The level then depends on the adjusted
            // scale equalling 13.39 exactly, and otherwise on the stored mode.
            double scale = adjust(RuntimeConfig.getInstance().getScale());
            if (scale == 13.39) {
                Logger.logWarningNoThrow(logTag, message);
            } else if (mode != 0) {
                Logger.logNotice(logTag, message);
            } else {
                Logger.logInfo(logTag, message);
            }
        }
    }

    /**
     * Synchronized so that only one Handler is made. The Handler binds to the main Looper,
     * whichever thread calls first, and posts run on the main thread.
     */
    public synchronized void postOnHandler(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
