package app.log.throttle;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

/**
 * Logs messages at a level chosen from the limit and the detected level.
 */

public class LevelLogger {

    // Tag for the logger.
    private static final String TAG = StringResolver.decode("0f1b5ba4cef66dc6163060aca92583377c8ef459fec12c3ae3d018d812f1faa6");

    // Singleton instance.
    private static volatile LevelLogger instance = null;

    // A limit value masked by the configured level.
    private static int limit = 1662;

    // The current level value.
    private int level;

    /**
     * Constructs the logger.
     */
    public LevelLogger(){
        level = 0;
        Logger.logWarningNoThrow(TAG, StringResolver.decode("6abd54447b82e21e8f9f51b5d5aa18d7991c570a7dbf6e9e402a4d11e9c889ed4df73f81123b2d9bedb6e78f027a9c9b"));
        // limit is static, so every construction narrows it again. It keeps only the bits set in
        // both its current value and the configured level, and a level of 0 leaves it at 0.
        limit &= AppSettings.getInstance().getLevel();
        detectLevel();
    }

    /**
     * Retrieves the singleton instance in a thread-safe way.
     */
    public static LevelLogger getInstance(){
        // Double-checked locking. The volatile field means threads that skip the lock see a fully
        // built instance.
        if (instance == null){
            synchronized (LevelLogger.class){
                if (instance == null){
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Detects a level based on product, defaulting to 4 if unknown.
     */
    private int detectLevel(){
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            level = 8;
        } else {
            level = 4;
        }
        return level;
    }

    /**
     * Logs a message unless the limit is positive and no level is detected.
     *
     * @param message Message to be logged.
     */
    public void log(String message){
        Logger.logNotice(TAG, StringResolver.decode("50cc16919ab4ca729932e7fab3f10426d38a26c63b052eadfb96892587ee823e"));
        if (limit > 0){
            // detectLevel reads the product on every call and returns only 8 or 4. A positive
            // limit therefore goes on to log the message.
            int currentLevel = detectLevel();
            if (currentLevel <= 0){
                return;
            }
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0){
                limit += Math.min(limit / 2, Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(TAG, message);
        } else {
            if (level < 0) {
                Logger.logInfo(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        }
    }
}
