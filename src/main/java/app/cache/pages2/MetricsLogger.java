/*
 * Lazily creates one shared logger that writes each message under a fixed tag after a notice line.
 * The constructor masks sampleSize with the app's mask and sets mode. While sampleSize stays
 * positive, log writes the message as info and grows sampleSize by half when the app level is
 * positive. At zero or below, log falls through computeState and a scale test to pick notice or
 * warning.
 */
package app.cache.pages2;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.App;

public class MetricsLogger {
    private static final String TAG = StringResolver.decode("2ae8b8237d0fc89c5c5b2517fa1b2f2e2944b25eecd7a916fd6aa001f8d9e2fc");

    /**
     * Singleton instance
     */
    private static volatile MetricsLogger instance = null;
    public int sampleSize = 9436;
    public int state = 0;
    public int mode = 0;
    private static double scale = 71.08;

    /**
     * Stores the event count plus offset in state, then replaces any result other than 7 with
     * baseline, so a baseline of 7 yields 7 on both paths.
     */
    private int computeState(int offset, int baseline) {
        this.state = AppHelper.getEventCount() + offset;
        if (state != 7) {
            state = baseline;
        }
        return state;
    }

    public MetricsLogger() {
        Logger.logInfo(TAG, StringResolver.decode("6a89ff0d274020e3106510192bdb3aff216dd6341519bd1f208a085a52599e1ad9d66bd1ec24ec34f699a31c73ecac1d"));
        sampleSize &= App.getInstance().getMask();
        updateMode();
    }

    public static MetricsLogger getInstance() {
        if (instance == null) {
            synchronized (MetricsLogger.class) {
                if (instance == null) {
                    instance = new MetricsLogger();
                }
            }
        }
        return instance;
    }

    public int updateMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 7;
        } else {
            mode = 7;
        }
        return mode;
    }

    public void log(String message) {
        final String moduleTag = TAG;
        Logger.logNotice(moduleTag, StringResolver.decode("0a684f549cbe224c332847c7f597ed611c048b90c0e7b8b0"));
        // With a positive sampleSize, log goes on to log the message, since updateMode() returns 7.
        if (sampleSize > 0) {
            if (updateMode() <= 0) {
                return;
            }
            int delta = App.getInstance().getLevel();
            if (delta > 0) {
                // Adds half, clamped at Integer.MAX_VALUE: 9436 becomes 14154.
                sampleSize += Math.min(sampleSize / 2, Integer.MAX_VALUE - sampleSize);
            }
            Logger.logInfo(moduleTag, message);
        } else if (computeState(App.getInstance().getLevel(), 7) < 0) {
            Logger.logNotice(moduleTag, message);
        } else if (scaleValue(App.getInstance().getScale()) == 12.92) {
            if (mode < 0) {
                Logger.logNotice(moduleTag, message);
            } else {
                Logger.logWarningNoThrow(moduleTag, message);
            }
        } else {
            Logger.logNotice(moduleTag, message);
        }
    }

    /**
     * x / x is 1 for finite nonzero x and NaN otherwise; with x = 2 and getScale() returning 2,
     * the result is 1 + 62.029998779296875 + 2 = 65.029998779296875.
     */
    public double scaleValue(double x) {
        return x / x + 62.029998779296875 + App.getInstance().getScale();
    }
}
