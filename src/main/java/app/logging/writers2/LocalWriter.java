/*
 * Provides a lazily created singleton that counts and logs messages, picking the level from a
 * static seed, a product-based mode, a call count and AppSettings. The constructor masks the
 * shared seed, fixes level at 5 and sets mode to 1 or 8. With a positive seed, every message logs
 * at info and the seed may grow by an eighth. Otherwise the call count, a scaled value, the level
 * and the mode choose among info, warning and notice.
 */
package app.logging.writers2;

import app.core.util.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class LocalWriter {

    public static double ratio = 40.36;

    private static final String TAG = StringResolver.decode("16ca20e046f8239948578560203b1f7094fa7bafe7e9a88074d008cdb3d8ebfd");

    private static volatile LocalWriter instance = null;

    /**
     * Starts at 9035 and is shared by all instances; the constructor's mask and logMessage's
     * growth both change it.
     */
    private static int seed = 5877+3158;


    public LocalWriter() {
        Logger.logNotice(TAG, StringResolver.decode("51a47bcdea51449eb9982cf0aeedfc7fbe190799566ba07f7813f2e542c6284f2f1dffe79019724c579dd00bd3a2c994"));

        // A level of 15 leaves 9035 & 15 = 11, while a level of 0 clears it and sends logMessage
        // past its seed branch.
        seed = seed & AppSettings.getInstance().getLevel();

        // setLevel stores 5 for any mode, so level is 5 afterwards.
        setLevel(AppSettings.getInstance().getMode());
        detectMode();
    }

    public static LocalWriter getInstance() {
        if (instance == null) {
            synchronized (LocalWriter.class) {
                if (instance == null) {
                    instance = new LocalWriter();
                }
            }
        }
        return instance;
    }

    // Picks the mode from the device product
    public int mode = 0;
    public int detectMode(){
        if(DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            mode = 1;
        }else{
            mode = 8;
        }
        return mode;
    }

    /**
     * Per instance and never reset; logMessage increments it before any check, so the first call
     * sees 1.
     */
    private int callCount = 0;
    public void recordCall() {
        callCount++;
    }

    public final int levelFive = 5;
    public final int levelTwo = 2;
    public final int levelThree = 3;
    public final int levelFour = 4;
    public int level = 0;
    public int getLevel(){
        return level;
    }

    /**
     * Both branches store 5.
     */
    public void setLevel(int property){
        if(property > 0){
            level = 5;
        }else{
            level = 5;
        }
    }

    /**
     * Adds size divided by 54.31 (a float widened to double) to size, then multiplies by the
     * settings scale. With size equal to the scale, the result is about scale squared times
     * 1.0184.
     */
    public double scale(double size){
        return (size+size/54.31f)*AppSettings.getInstance().getScale();
    }

    public void logMessage(String aMessage){
        Logger.logNotice(TAG, StringResolver.decode("398f0bb4ccab427211f86f1e52b516146f3b16783abbc2f55d9b8e87112b92b4"));

        recordCall();

        if(seed > 0){

            // The local shadows the field. With only 1 or 8 possible, a positive seed goes on
            // to log aMessage.
            int mode = detectMode();
            if(mode <= 0){
                return;
            }

            if(AppSettings.getInstance().getMode() > 0){
                // Adds an eighth, capped at Integer.MAX_VALUE: 9035 becomes 10164.
                seed = seed + Math.min(seed/8, Integer.MAX_VALUE - seed);
            }

            Logger.logInfo(TAG, aMessage);
            return;
        }

        // callCount already includes this call, so the first call logs here only when the mode is
        // 2 or more.
        if(callCount < AppSettings.getInstance().getMode()){
            Logger.logInfo(TAG, aMessage);
            return;
        }

        if(scale(AppSettings.getInstance().getScale()) == 19.12){
            Logger.logWarningNoThrow(TAG, aMessage);
            return;
        }

        // level is 5, so reaching notice here means the settings mode is 5.
        if(getLevel() == AppSettings.getInstance().getMode()){
            Logger.logNotice(TAG, aMessage);
        }else{
            // After construction the field holds 1 or 8, so unless other code writes this public
            // field, this logs a warning.
            if(mode != 0){
                Logger.logWarningNoThrow(TAG, aMessage);
            }else{
                Logger.logNotice(TAG, aMessage);
            }
        }

    }


}
