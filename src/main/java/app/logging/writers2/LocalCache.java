/*
 * Provides a lazily created singleton that logs a message at a level picked from a static seed,
 * the device product and AppSettings. The constructor masks the shared seed with the settings
 * level and sets mode by comparing the device product with a fixed string. A positive seed makes
 * each call log a warning and possibly grow seed by a quarter. Otherwise computePhase decides, and
 * since it returns 1 or 3, that path also logs a warning.
 */
package app.logging.writers2;

import app.overlay.AppHelper;
import app.core.util.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class LocalCache {

    private static volatile LocalCache instance = null;

    public LocalCache() {
        Logger.logInfo(TAG, StringResolver.decode("53cb1a79824786f710adcdad19a319c043223277a3e340c2af1b3deb033f2d142dcf83e1c909c6ebb5db1f2bf8202f39"));

        // A level of 0 clears the static 3512 and routes logMessage past its first branch; a level
        // of 8 keeps 8.
        seed = seed & AppSettings.getInstance().getLevel();

        detectMode();
    }

    public static LocalCache getInstance() {
        if (instance == null) {
            synchronized (LocalCache.class) {
                if (instance == null) {
                    instance = new LocalCache();
                }
            }
        }
        return instance;
    }

    // Picks the mode from the device product
    private int mode = 0;
    public int detectMode(){
        // equals is called on the product, so a null product would throw NullPointerException
        // here.
        if(DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            mode = 1;
        }else{
            mode = 8;
        }
        return mode;
    }


    private static final String TAG = StringResolver.decode("2cf271f3343030638f52af5f24f66e2cb416058c5f98df946b6da1fb01d78553");

    public void logMessage(String aMessage){

        Logger.logNotice(TAG, StringResolver.decode("0a3eea79f6413c37b641b8dc8fc791ca2a8346dfc16378f1fafc57810a3e4710"));

        if(seed > 0){

            // The local shadows the field. Because detectMode yields 1 or 8, a positive seed
            // always goes on to log aMessage.
            int mode = detectMode();
            if(mode <= 0){
                return;
            }

            if(AppSettings.getInstance().getMode() > 0){
                // Adds a quarter of seed, capped at Integer.MAX_VALUE so it never wraps: 3512
                // becomes 4390.
                seed = seed + Math.min(seed/4, Integer.MAX_VALUE - seed);
            }

            Logger.logWarningNoThrow(TAG, aMessage);
            return;
        }

        // computePhase returns either 1 or the fallback 3, both positive, so every call that
        // reaches this line ends with a warning.
        if(computePhase(AppSettings.getInstance().getMode(), 3) > 0){
            Logger.logWarningNoThrow(TAG, aMessage);
            return;
        }

        if(mode > 0){
            Logger.logInfo(TAG, aMessage);
        }else{
            Logger.logWarningNoThrow(TAG, aMessage);
        }
    }

    private static int seed = 3512;
    private static int phase = 0;

    /**
     * Stores event count plus baseValue in the shared phase and returns it only when it equals 1.
     * Any other sum is replaced by fallback; for example, 5 events and mode 0 give fallback.
     */
    public int computePhase(int baseValue, int fallback) {
        phase = AppHelper.getEventCount()+baseValue;
        if(phase == 1){
            return phase;
        }
        phase = fallback;
        return phase;
    }



}
