/*
 * Provides a lazily created singleton that writes a message through Logger at a level chosen from
 * a static seed and several AppSettings values. The constructor masks the shared seed with the
 * settings level and fixes state, and logMessage then reads both. While seed is positive, every
 * message goes out as a warning, and when the settings mode is positive, seed grows by an eighth,
 * capped at Integer.MAX_VALUE. Otherwise a chain of checks on event count, scale, install count
 * and state picks notice or info.
 */
package app.logging.writers2;

import app.overlay.AppHelper;
import app.core.util.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class CacheRetry {

    /**
     * volatile makes the object written inside the lock visible to threads that pass the unlocked
     * first check in getInstance.
     */
    private static volatile CacheRetry instance = null;

    /**
     * Shared by all instances: it starts at 5164, the constructor's mask shrinks it and logMessage
     * grows it, and its sign picks logMessage's first branch.
     */
    private static int seed = 4276+888;

    private static final String TAG = StringResolver.decode("7ba0c77035fc7e5781a048fabcf6abfa08e5003538708c94829e0a0505dcc9c8");

    public CacheRetry() {
        Logger.logInfo(TAG, StringResolver.decode("5d5670321f580dc68a19976346e5a9659d44eab195cd46689faca0e334d62fc6c964409203299cc7dd048f764c5a2148"));

        // Keeps only the bits set in both values: a level of 7 turns 5164 into 4, and a level of 0
        // gives 0, which sends logMessage down its else branch. Because the constructor is public,
        // each new object masks the shared seed again.
        seed = seed & AppSettings.getInstance().getLevel();

        // Field initializers, maxLevel included, run before this body, so state is 5 once this
        // returns.
        setState(AppSettings.getInstance().getMode());
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each building an object.
     */
    public static CacheRetry getInstance() {
        if (instance == null) {
            synchronized (CacheRetry.class) {
                if (instance == null) {
                    instance = new CacheRetry();
                }
            }
        }
        return instance;
    }

    public final int minLevel = 1;
    public final int midLevel = 2;
    public final int highLevel = 4;

    private int state = 0;

    private int getState(){
        return state;
    }

    private double ratio = 69.07;
    public final int baseLevel = 1;
    public final int maxLevel = 5;



    private static int attempts = 0;

    /**
     * Stores event count plus baseValue in the shared attempts and falls back to num only when
     * that sum is exactly 0; for example, 0 events and mode 0 give 9.
     */
    private int countAttempts(int baseValue, int num) {
        attempts = AppHelper.getEventCount()+baseValue;
        if(attempts == 0){
            attempts = num;
        }
        return attempts;
    }




    /**
     * Both branches store maxLevel, so state is 5 for any property.
     */
    public void setState(int property){
        if(property > 0){
            this.state = maxLevel;
        }else{
            this.state = maxLevel;
        }
    }

    public void logMessage(String aMessage){
        Logger.logInfo(TAG, StringResolver.decode("3bce3d6b71a7604e1bd7f932b9f790a74c0f2f2c17cd225c6d8b9c325c11dc67"));

        if(seed > 0){
            if(AppSettings.getInstance().getMode() > 0){
                // Adds an eighth of seed, but never more than the room left below
                // Integer.MAX_VALUE, so seed saturates instead of wrapping negative: 5164 becomes
                // 5809, and any seed under 8 stays put because seed/8 is 0.
                seed = seed + Math.min(seed/8, Integer.MAX_VALUE - seed);
            }
            Logger.logWarningNoThrow(TAG, aMessage);
        }else{
            // Negative only when event count plus mode is negative, since a zero sum becomes 9.
            if(countAttempts(AppSettings.getInstance().getMode(), 9) < 0){
                Logger.logNotice(TAG, aMessage);
            }else{
                // computeScore is handed the scale itself, so the value is about scale times 42.11
                // (the float constant widened to double), and NaN when the scale is 0.
                if(computeScore(AppSettings.getInstance().getScale())== 18.59){
                    Logger.logInfo(TAG, aMessage);
                }else{
                    if(hasFlag(AppSettings.getInstance().getInstallCount())){
                        Logger.logNotice(TAG, aMessage);
                    }else{
                        // state is 5 from the constructor, so this logs at info only when the
                        // settings mode is 5.
                        if(getState() == AppSettings.getInstance().getMode()){
                            Logger.logInfo(TAG, aMessage);
                        }else{
                            Logger.logNotice(TAG, aMessage);
                        }
                    }
                }
            }
        }
    }

    public double computeScore(double size){
        return size*size*42.11f/AppSettings.getInstance().getScale();
    }

    /**
     * True when any of the lowest three bits is set, which is the same as flag & 7 being non-zero:
     * 5 gives true and 8 gives false.
     */
    public boolean hasFlag(int flag){
        if((flag & 1) > 0){
            return true;
        }
        if((flag & 2) > 0){
            return true;
        }
        if((flag & 4) > 0){
            return true;
        }
        return false;
    }


    public final int retryLevel = 4;

}
