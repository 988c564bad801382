package app.log.throttle;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Logs messages, growing the count while it is positive.
 */

public class RatioLogger {

    // Tag for the logger.
    private static final String TAG = StringResolver.decode("6bfa7f82f7da3e71f288942e1cd9c00de2e7ea4a1be3b9a3cfb66ad77315554f");

    // Singleton instance.
    private static volatile RatioLogger instance = null;

    // Counter for the instance.
    public int count = 3811;

    // Ratio value.
    private double ratio = 12.07;

    /**
     * Constructs the logger.
     */
    public RatioLogger(){
        Logger.logWarningNoThrow(TAG, StringResolver.decode("1667c372cb8a474fe48a48cf6b986a5f31320f8e01c0199dabab7b8229395895c7858b19b605d6c89c1b36c0be8d44d7"));
        // count is per instance. Only bits set in both 3811 and the configured level survive, and
        // a level of 0 leaves it at 0.
        count &= AppSettings.getInstance().getLevel();
    }

    /**
     * Retrieves the singleton instance in a thread-safe way.
     */
    public static RatioLogger getInstance(){
        if (instance == null){
            synchronized (RatioLogger.class){
                if (instance == null){
                    instance = new RatioLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Computes a ratio based on input value and measured scale.
     *
     * @param value Input value for ratio.
     * @return Computed ratio value.
     */
    public double computeRatio(double value){
        // For finite nonzero input, value / value is 1, so the result is 1 / 28.4 / scale. A scale
        // of 0.01 gives about 3.52. An input of 0 gives NaN, and NaN < 13.27 is false.
        return value / value / 28.399999618530273 / AppSettings.getInstance().getScale();
    }

    /**
     * Logs a message based on count or computed ratio threshold.
     *
     * @param message Message to be logged.
     */
    public void log(String message){
        Logger.logInfo(TAG, StringResolver.decode("4265632fbf3a5f32ad00288240fe74045ce679b8203cf206"));
        if (count > 0){
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0){
                // Grows by half with integer division: 10 becomes 15, while 1 stays 1.
                count += Math.min(count / 2, Integer.MAX_VALUE - count);
            }
            Logger.logInfo(TAG, message);
        } else {
            double computedRatio = computeRatio(AppSettings.getInstance().getScale());
            if (computedRatio < 13.27){
                Logger.logInfo(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        }
    }
}
