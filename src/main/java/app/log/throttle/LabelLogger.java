/*
 * Routes each message to a log level chosen from a shared counter and a score built from the
 * configured scale. The constructor runs on the first getInstance call: it masks count with the
 * configured level and picks a label from the mode. log writes its own warning entry first and
 * then the message. While count is positive, log grows count and logs at info; otherwise the score
 * decides between info and notice.
 */
package app.log.throttle;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class LabelLogger {

    // Tag used for logging calls from this class.
    private final static String TAG = StringResolver.decode("06208de1fbffc81a76b85962f90219694e94a2176f602308a18b80a32b3142e1");

    /**
     * Starts at 8398; after the constructor's bitwise AND it lies between 0 and 8398, and zero
     * sends log to the score branch.
     */
    public int count = 8398;

    public final String labelOne = StringResolver.decode("34ae5f6c758ebd023ce4afde48e9ac19109e28f0f01372aca377f494dcd3c08b4d5fb08fc970524d02369fc96eef55edd4cbfc124940a74a00115b4fc072ff9310c99abe4ad136b1");

    public final String labelTwo = StringResolver.decode("4bfd6d62cd8db1f5b60728c49e73ccbaf64f0db60edcfc22e7a69a877b6723c2dc7e4fe29817b99d94074c043c4d8e982bb542826df42da4");

    public final String labelFive = StringResolver.decode("33224c31d7cc9d0375cfe12d6591f01c996530f6a192408bbd67d3e1de02649567410106999a61cb3de3a517539fa9c097be1b1fe29ede3cdfb82b49d4c34b0a4ed413720fa0973717d010130ec60d7fa8deab65b933a7ad");

    private String label;

    private static volatile LabelLogger instance = null;
    
    private static double threshold = 70.4;

    public LabelLogger(){
        Logger.logNotice(TAG, StringResolver.decode("291fe73568ae28fc836a8797acbace0490247f1c01ccb181a7d351949efb911b8865652b40cf31e350ee3281cc0007d4"));
        count &= AppSettings.getInstance().getLevel();
        selectLabel(AppSettings.getInstance().getMode());
    }

    /**
     * Double-checked locking on a volatile field, so getInstance creates at most one instance
     * across threads.
     */
    public static LabelLogger getInstance(){
        if (instance == null){
            synchronized (LabelLogger.class){
                if (instance == null){
                    instance = new LabelLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Only modes 1, 2 and 5 pick a named label; any other mode gets the default string.
     */
    public void selectLabel(int mode){
        if (mode == 1){
            label = labelOne;
        } else if (mode == 2){
            label = labelTwo;
        } else if (mode == 5){
            label = labelFive;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message){
        Logger.logWarningNoThrow(TAG, StringResolver.decode("10fd3eaef7b9a1f03b3721f0028bf7ba73079a71fb94eaa2c5d5fb8c6a7edfc0"));
        if (count > 0){
            if (AppSettings.getInstance().getMode() > 0){
                // Integer division grows count by an eighth: 16 becomes 18, while counts below 8
                // stay unchanged. Growth saturates at Integer.MAX_VALUE, so count stays positive.
                count += Math.min(count / 8, Integer.MAX_VALUE - count);
            }
            Logger.logInfo(TAG, message);
        } else { 
            double result = computeScore(AppSettings.getInstance().getScale());
            if (result < 10.15){
                Logger.logInfo(TAG, message);
            } else {
                if (label.isEmpty()){
                    Logger.logNotice(TAG, message);
                } else {
                    Logger.logNotice(TAG, message);
                }
            }
        }
    }

    /**
     * Adds the configured scale to scale squared over 82.32: with scale 10 it gives about 11.21,
     * so log uses notice; with 9 it gives about 9.98, so log uses info.
     */
    public double computeScore(double scale){
        return scale * scale / 82.31999969482422 + AppSettings.getInstance().getScale();
    }
}
