package app.log.throttle;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Logs messages at a level chosen from the limit and a counter.
 */

public class CappedLogger {

    // Tag for the logger.
    private static final String TAG = StringResolver.decode("115d5484bbd763522288d7d44eafbccd10b9482d440a5d5aca68e8fbda38acee");

    // Singleton instance.
    private static volatile CappedLogger instance = null;

    // A limit value masked by the configured level.
    private static int limit = 4031;

    // Counter for logs.
    public int count = 0;

    /**
     * Constructs the logger.
     */
    public CappedLogger(){
        Logger.logWarningNoThrow(TAG, StringResolver.decode("48ea36b9218b1bd08b52bf21582d7b31742b2a73b209e5e2cf2d55a54a82e17068e635c93d654f751a5c45e9eb59930f"));
        // limit is static, so each construction narrows it further. A configured level of 0 zeroes
        // it.
        limit &= AppSettings.getInstance().getLevel();
    }

    /**
     * Retrieves the singleton instance in a thread-safe way.
     */
    public static CappedLogger getInstance(){
        if (instance == null){
            synchronized (CappedLogger.class){
                if (instance == null){
                    instance = new CappedLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Increments the internal counter.
     */
    private void increment(){
        count++;
    }

    /**
     * Logs a message at a level chosen from the limit and the counter.
     *
     * @param message Message to be logged.
     */
    public void log(String message){
        Logger.logWarningNoThrow(TAG, StringResolver.decode("4678ef16216a023a74334efd5dc0edd46e1325b61d9dc8474631366eb92ae85a"));
        // Counted before the branch, so count includes this call even when limit is positive.
        increment();
        if (limit > 0){
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0){
                // Grows by half with integer division: 4 becomes 6, while 1 stays 1. Growth
                // saturates at Integer.MAX_VALUE, so the limit stays positive.
                limit += Math.min(limit / 2, Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(TAG, message);
        } else {
            // With mode 3, the first two calls log a notice and later ones log info.
            if (count < AppSettings.getInstance().getMode()){
                Logger.logNotice(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        }
    }
}
