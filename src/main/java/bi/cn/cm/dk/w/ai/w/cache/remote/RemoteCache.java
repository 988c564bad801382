/*
 * Provides a lazily created singleton that logs messages at a level picked from a queue size, a
 * product-based mode, the install count and a fixed state. The constructor masks queueSize with
 * the settings level, sets currentState to 6, and sets mode to 4 on the matching product and 3
 * otherwise. A positive queueSize logs a warning and may grow by half. Otherwise any of the low
 * three install-count bits gives a warning, and the rest log at notice unless the settings mode is
 * 6 and the public mode field is 0.
 */
package bi.cn.cm.dk.w.ai.w.cache.remote;

import app.core.util.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class RemoteCache {

    private static volatile RemoteCache instance = null;

    public RemoteCache() {
        Logger.logInfo(TAG, StringResolver.decode("7b09bf6fa1c34b9b9f076d5de439e4a37b4e7de9568357eb5c0be948171918d13804f980180680d7a777afc094a9b460"));

        // queueSize's initializer below runs before this body, so this masks 8901: a level of 5
        // gives 5.
        queueSize = queueSize & AppSettings.getInstance().getLevel();

        // applyLimit sets currentState to 6 for any mode, which is what getState later returns.
        applyLimit(AppSettings.getInstance().getMode());

        detectMode();
    }

    public static RemoteCache getInstance() {
        if (instance == null) {
            synchronized (RemoteCache.class) {
                if (instance == null) {
                    instance = new RemoteCache();
                }
            }
        }
        return instance;
    }

    // Picks the mode from the device product
    public int mode = 0;
    private int detectMode(){
        if(DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            mode = 4;
        }else{
            mode = 3;
        }
        return mode;
    }

    private int queueSize = 8000+901;

    public void logMessage(String aMessage){
        Logger.logNotice(TAG, StringResolver.decode("772512374ddafb0f7e8c1f2137db9906875df186a33763e4"));

        if(queueSize > 0){

            // This local shadows the field, but detectMode also writes the field that this.mode
            // reads below. Since only 3 or 4 comes back, any positive queueSize goes on to log
            // aMessage.
            int mode = detectMode();
            if(mode <= 0){
                return;
            }

            if(AppSettings.getInstance().getMode() > 0){
                // Adds half, capped at Integer.MAX_VALUE: 8901 becomes 13351.
                queueSize = queueSize + Math.min(queueSize/2, Integer.MAX_VALUE - queueSize);
            }

            Logger.logWarningNoThrow(TAG, aMessage);
            return;
        }

        // Warns when the install count has any of its lowest three bits set, such as 2 or 7; 0 or
        // 8 fall through.
        if(hasFlag(AppSettings.getInstance().getInstallCount())){
            Logger.logWarningNoThrow(TAG, aMessage);
            return;
        }

        // currentState is 6, so this matches only a settings mode of 6.
        if(getState() == AppSettings.getInstance().getMode()){
            // With detectMode's values of 3 or 4 in the field, this logs at notice unless outside
            // code has set the public field to 0.
            if(this.mode == 0){
                Logger.logInfo(TAG, aMessage);
            }else{
                Logger.logNotice(TAG, aMessage);
            }
        }else{
            Logger.logNotice(TAG, aMessage);
        }
    }

    private boolean hasFlag(int flag){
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


    public final int levelOne = 1;
    public final int levelTwo = 2;
    public final int levelFour = 4;

    private int currentState = 0;
    public final int levelSix = 6;
    public final int levelThree = 3;
    public final int levelRetry = 4;

    private static final String TAG = StringResolver.decode("591bc3e36551bcdf9bd4244108a9a32047e9bdc5f343d51ea326fee3e9f81f39");

    private int getState(){
        return currentState;
    }

    /**
     * Both branches store levelSix, so currentState is 6 whatever property is.
     */
    private void applyLimit(int property){
        if(property < 0){
            currentState = levelSix;
        }else{
            currentState = levelSix;
        }
    }

}
