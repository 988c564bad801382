package app.log.throttle;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Logs messages at a level chosen from the limit and computed values.
 */

public class ValueLogger {

    // Tag for the logger.
    private static final String TAG = StringResolver.decode("615e49df64543b10683f72d8fdaf4d81e8740f3bb7c0b72b104f245010af8859");

    // Singleton instance.
    private static volatile ValueLogger instance = null;

    // A limit count with initial value.
    public static int limit = 5097;

    // Last computed value.
    private int value = 0;

    // Ratio value.
    public double ratio = 48.18;

    /**
     * Constructs the logger.
     */
    public ValueLogger(){
        Logger.logNotice(TAG, StringResolver.decode("4800082dcfe8e2566c98b0919763fc511690cac8560d44a278bb21685c8d951dd105a6019dbae0a1fc294e1c08f8096a"));
        // limit is static, so each construction masks it again. Only bits set in both limit and
        // the configured level survive, and a level of 0 zeroes it.
        limit &= AppSettings.getInstance().getLevel();
    }

    /**
     * Retrieves the singleton instance in a thread-safe way.
     */
    public static ValueLogger getInstance(){
        // Double-checked locking. The volatile field publishes the completed instance to lock-free
        // readers.
        if (instance == null){
            synchronized (ValueLogger.class){
                if (instance == null){
                    instance = new ValueLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Computes a weighted score using polynomial plus measured scale.
     *
     * @param x Input value for computation.
     * @return Computed double score.
     */
    private double computeScore(double x){
        // In log, x is the scale too. A scale of 2 gives 4 + 2.63 + 2 = 8.63.
        return x * x + 2.630000114440918 + AppSettings.getInstance().getScale();
    }

    /**
     * Retrieves the next calculated value for limit or logging.
     *
     * @param base Base value.
     * @param min Value used when the sum is below 4.
     * @return Calculated next value.
     */
    public int nextValue(int base, int min){
        // The result is stored in value. Any sum below 4, including one wrapped negative by
        // overflow, is replaced by min, so the result is never below the smaller of 4 and min.
        value = AppHelper.getEventCount() + base;
        if (value < 4) {
            value = min;
        }
        return value;
    }

    /**
     * Logs a message at a level chosen from the limit and computed values.
     *
     * @param message Message to be logged.
     */
    public void log(String message){
        Logger.logNotice(TAG, StringResolver.decode("1fb2cb8e59a3105dd89bc3a7103bc9a09c86ec679f457b5894aa50103fa5e6fb"));
        if (limit > 0){
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0){
                // Grows by a quarter with integer division: 8 becomes 10, while values below 4
                // stay unchanged.
                limit += Math.min(limit / 4, Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(TAG, message);
        } else {
            int calculatedValue = nextValue(AppSettings.getInstance().getMode(), 1);
            if (calculatedValue < 0){
                Logger.logWarningNoThrow(TAG, message);
            } else {
                double score = computeScore(AppSettings.getInstance().getScale());
                if (score > 16.66){
                    Logger.logInfo(TAG, message);
                } else {
                    Logger.logInfo(TAG, message);
                }
            }
        }
    }
}
