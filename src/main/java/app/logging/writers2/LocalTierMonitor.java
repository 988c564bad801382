/*
 * Provides a lazily created singleton that logs messages at a level drawn from a static seed, a
 * product-based mode and a string picked by the settings mode. The constructor masks the public
 * static seed, sets selected, then sets mode to 0 on the matching product and 8 otherwise. With a
 * positive seed, logMessage returns without logging unless mode is 0. Otherwise it logs a warning,
 * first growing seed by half and posting an empty task to the main thread when the settings mode
 * is positive. With a seed of 0 or less, whether selected is empty picks the level.
 */
package app.logging.writers2;

import android.os.Handler;
import android.os.Looper;

import app.core.util.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class LocalTierMonitor {

    private static volatile LocalTierMonitor instance = null;

    /**
     * Public and static, so all instances share it and outside code can change it; the constructor
     * masks 4129 with the settings level.
     */
    public static int seed = 2909+1220;
    private static final String TAG = StringResolver.decode("1d017948e337c2a625ab10621c8f75c1a85c81bbfb932097afcadf49f3ef4f44");

    public LocalTierMonitor() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("287e7f685814468c66b6e56aab2d4c6238a65ee07cfda8fafdc7dcbda5990db504400537ca62de41a0cd07b4879eb163"));

        seed = seed & AppSettings.getInstance().getLevel();

        // selected must be set before logMessage calls isEmpty on it, since a null there would
        // throw.
        selectValue(AppSettings.getInstance().getMode());
        detectMode();
    }

    public static LocalTierMonitor getInstance() {
        if (instance == null) {
            synchronized (LocalTierMonitor.class) {
                if (instance == null) {
                    instance = new LocalTierMonitor();
                }
            }
        }
        return instance;
    }

    // Picks the mode from the device product
    public int mode = 0;
    private int detectMode(){
        if(DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            // A matching product gives 0, the only value that lets logMessage's positive-seed
            // branch go on to log.
            mode = 0;
        }else{
            mode = 8;
        }
        return mode;
    }

    public final String firstValue = StringResolver.decode("2042b91974709bd76087d1371b2711056ba01ad664e041af7c60ae994f20367ed5cf6efd1b19441d6632bcf48447b183b1f42e7a62b21577b9c994d1b07d7133b4cf077b5337479282707adf94c7c3d3");
    public final String secondValue = StringResolver.decode("52d59ed9a10322db18b7a882a1715b67dfbaa4bd1dc31f8c7713a89c4e7a594e79894794f8a4ecb37698c79dd566067bad48896286e0b519ad4ca71d1e47bab87a22e45c8aee5e3a");
    public final String thirdValue = StringResolver.decode("3f3e4a60b1bac761befd889ce3c3d9b45ed373c3da10ee87efab9c47b6a01f9a4ff6842702e064601ba8f5833efda25dfacc2ba8079764609f0d91fc643dec60fa41c7d9921c9fc15722eabc96b9a402b621c08a1a43cc3d5b53218f619cc4654f0130b42206677577b8ebaa404ff5d0f2a10589b9eaa5e2a820207708382fda");

    public String selected;
    /**
     * Maps 1, 3 and 4 to the three strings above; every other property, 0 and negatives included,
     * gets a separate fallback string.
     */
    public void selectValue(int property){
        if(property == 1){
            selected = firstValue;
        }else if(property == 3){
            selected = secondValue;
        }else if(property == 4){
            selected = thirdValue;
        }else{
            selected = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Created lazily by postToHandler and then reused.
     */
    private Handler handler = null;

    public void logMessage(String aMessage){
        Logger.logInfo(TAG, StringResolver.decode("22dd71f7014e75e33556ca751bc6584d3d67fd2581ab468f7afddd1f7ad2fd98"));
        if(seed > 0){

            // This local shadows the field, but detectMode also rewrites the field that the else
            // branch below reads.
            int mode = detectMode();
            if(mode > 0){
                // Any device whose product does not match gets mode 8 and returns here without
                // logging.
                return;
            }

            if(AppSettings.getInstance().getMode() > 0){
                // Adds half of seed, capped at Integer.MAX_VALUE: 4129 becomes 6193.
                seed = seed + Math.min(seed/2, Integer.MAX_VALUE - seed);
                // The task is empty; its only lasting effect is that the first post creates the
                // Handler on the main Looper.
                postToHandler(() -> {
                });
            }
            Logger.logWarningNoThrow(TAG, aMessage);
        }else{
            if(selected.isEmpty()){
                // This reads the field, which still holds the value from the constructor's
                // detectMode because this branch does not call it.
                if(mode == 0){
                    Logger.logInfo(TAG, aMessage);
                }else{
                    Logger.logWarningNoThrow(TAG, aMessage);
                }
            }else{
                Logger.logNotice(TAG, aMessage);
            }
        }
    }



    /**
     * synchronized so two threads cannot each create a Handler; it binds to the main Looper
     * whichever thread calls first.
     */
    public synchronized void postToHandler(Runnable runnable) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }




}
