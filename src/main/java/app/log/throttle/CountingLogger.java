package app.log.throttle;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

/**
 * Logs messages at a level chosen from the limit, a counter and the current state.
 */

public class CountingLogger {

    // Tag for the logger.
    private static final String TAG = StringResolver.decode("36e633cdf5c810f301d1ad2220d09bace15e0c20aa3aa31f22feff0f44d469ad");

    // Singleton instance.
    private static volatile CountingLogger instance = null;

    // A limit value masked by the configured level.
    public static int limit = 9307;

    // Counter for logs.
    public int counter = 0;

    // Current state.
    public int state = 0;

    // Constant initialization value.
    public final int initialValue = 0;

    // Constant value six.
    public final int maxValue = 6;

    // Constant value two.
    public final int minValue = 2;

    // The current level value.
    public int level = 0;

    public CountingLogger(){
        Logger.logInfo(TAG, StringResolver.decode("0b024556786c7be3387a9a48b88efb8533fa47bf0dec518d0ac38b41865276f96fb6d33befc95675c1d4c97597044874"));
        // limit is static and shared with other instances. The mask keeps only the bits set in
        // both limit and the configured level, so a level of 0 zeroes it.
        limit &= AppSettings.getInstance().getLevel();
        setState(AppSettings.getInstance().getMode());
        updateLevel();
    }

    private int getState(){
        return state;
    }

    /**
     * Every mode, positive or not, sets state to maxValue (6).
     */
    private void setState(int mode){
        if (mode > 0){
            state = maxValue;
        } else {
            state = maxValue;
        }
    }

    /**
     * Retrieves the singleton instance in a thread-safe way.
     */
    public static CountingLogger getInstance(){
        // Double-checked locking. The volatile field makes the finished instance visible to
        // threads that skip the lock.
        if (instance == null){
            synchronized (CountingLogger.class){
                if (instance == null){
                    instance = new CountingLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Increments the internal counter.
     */
    public void increment(){
        counter++;
    }

    /**
     * Logs a message if counters and mode allow.
     *
     * @param message Message to be logged.
     */
    public void log(String message){
        Logger.logWarningNoThrow(TAG, StringResolver.decode("4221a719a00adade2f91e9115cadf2e9160df56f677e39d4"));
        // Counts every call, even those that return early. Being an int, it wraps negative after
        // Integer.MAX_VALUE calls.
        increment();
        if (limit > 0){
            // updateLevel returns only 5 or 4, so a positive limit goes on to log the message.
            int currentLevel = updateLevel();
            if (currentLevel <= 0){
                return;
            }
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0){
                limit += Math.min(limit / 2, Integer.MAX_VALUE - limit);
            }
            Logger.logNotice(TAG, message);
        } else {
            // counter already includes this call. With mode 3, the first two calls log a notice.
            if (counter < AppSettings.getInstance().getMode()){
                Logger.logNotice(TAG, message);
            } else {
                int currentState = getState();
                int mode = AppSettings.getInstance().getMode();
                // state is always 6, so only a configured mode of 6 reaches the level check.
                if (currentState != mode){
                    Logger.logNotice(TAG, message);
                    return;
                }
                if (level == 0){
                    Logger.logWarningNoThrow(TAG, message);
                } else {
                    Logger.logInfo(TAG, message);
                }
            }
        }
    }

    /**
     * Updates level based on the current product.
     */
    public int updateLevel(){
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            level = 5;
        } else {
            level = 4;
        }
        return level;
    }
}
