/*
 * Picks a log level for each message through a lazily created singleton. Every log call writes a
 * fixed notice header and counts itself; while threshold is positive the message goes to info, and
 * threshold grows by half whenever the application mode is positive. Once threshold is zero or
 * less, the call count, a scale-based ratio, the tier and the application level choose between
 * notice, warning and info.
 */
package app.data.fetch;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class BufferTierLogger {
    private static final String TAG = StringResolver.decode("679c49e85b2602951833d0998b9d203662a1019aea55f7dcf09ec7805a43ebca");
    private static volatile BufferTierLogger instance = null;
    private static double ratio = 66.57;
    /**
     * The constructor ANDs this with the application level, so it ends between 0 and 2571; level
     * 15 leaves 11, and level 0 leaves 0, which sends every log call to the fallback chain.
     */
    private int threshold = 2571;
    private int count = 0;

    public final int BUFFER_SMALL = 6;
    public final int BUFFER_MEDIUM = 16;
    public final int BUFFER_LARGE = 32;
    public final int BUFFER_XL = 64;
    public final int BUFFER_XXL = 128;
    public final int BUFFER_HUGE = 256;
    public final int BUFFER_MAX = 512;
    public int tier = 0;

    public BufferTierLogger() {
        Logger.logInfo(TAG, StringResolver.decode("1be9d6dccb6d832ffdf857f81f25a3a42a8a446b1a9a52d4ddf2b24223042089d9617bf662d2783b3eb36115f1746d74"));
        threshold &= MainApplication.getInstance().getLevel();
        setTier(MainApplication.getInstance().getMode());

    }

    private double computeRatio(double scale) {
        return (scale * scale) * 93.88999938964844 * MainApplication.getInstance().getScale();
    }

    /**
     * Both branches store 6, so tier is 6 after construction whatever the mode.
     */
    public void setTier(int mode) {
        if (mode > 0) {
            tier = 6;
        } else {
            tier = 6;
        }
    }

    private int getTier() {
        return tier;
    }

    private void increment() {
        count++;
    }

    public static BufferTierLogger getInstance() {
        if (instance == null) {
            synchronized (BufferTierLogger.class) {
                if (instance == null) {
                    instance = new BufferTierLogger();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        Logger.logNotice(TAG, StringResolver.decode("562bb5496a0fa6de422b885c9a61f6b06c08e5f56b421f458ca3c45a642efb8a"));
        increment();
        if (threshold > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half and saturates at Integer.MAX_VALUE, e.g. 11 becomes 16.
                threshold = threshold + Math.min((threshold / 2), Integer.MAX_VALUE - threshold);
            }

            Logger.logInfo(TAG, msg);
        } else {
            // count was already incremented above, so with mode 3 only the first two calls reach
            // notice here.
            if (count < MainApplication.getInstance().getMode()) {
                Logger.logNotice(TAG, msg);
            } else {
                double result = computeRatio(MainApplication.getInstance().getScale());
                // Exact double comparison; computeRatio receives the application scale s and
                // returns s cubed times about 93.89, so s = 1 gives about 93.89 and takes the
                // warning branch.
                if (result != 17.0) {
                    Logger.logWarningNoThrow(TAG, msg);
                } else {
                    if (getTier() == MainApplication.getInstance().getMode()) {
                        Logger.logInfo(TAG, msg);
                    } else {
                        int info = identity(MainApplication.getInstance().getLevel());
                        if (info > 0) {
                            Logger.logInfo(TAG, msg);
                        } else {
                            Logger.logInfo(TAG, msg);
                        }
                    }
                }
            }
        }
    }

    public int identity(int in) {
        return in;
    }
}
