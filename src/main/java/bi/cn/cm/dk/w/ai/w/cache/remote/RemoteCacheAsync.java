/*
 * Provides a lazily created singleton that logs messages at a level chosen by a threshold, the
 * settings scale, the install count and a current level. The constructor masks threshold with the
 * settings level and sets currentLevel to 7. While threshold is positive, every call logs a
 * notice, and with a positive settings mode it also grows threshold by an eighth and posts a task
 * that reruns setLevel on the main thread. When threshold is 0 or less, a score above 18.95 gives
 * notice, any of the low three install-count bits gives a warning, and the last check logs notice
 * either way.
 */
package bi.cn.cm.dk.w.ai.w.cache.remote;

import android.os.Handler;
import android.os.Looper;

import app.core.util.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class RemoteCacheAsync {

    private static volatile RemoteCacheAsync instance = null;

    public RemoteCacheAsync() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("5b9072afc75313d72e47f17d69f627070ab39fe0343aef721e34d6740337b22aceb3403e0e75d46ffbd2915c50512e49"));

        // threshold's initializer has already set 1605, and 1605 & 7 is 5, so a level of 7 keeps
        // it positive.
        threshold = threshold & AppSettings.getInstance().getLevel();

        // setLevel stores maxLevel, 7, for any mode.
        setLevel(AppSettings.getInstance().getMode());
    }

    public static RemoteCacheAsync getInstance() {
        if (instance == null) {
            synchronized (RemoteCacheAsync.class) {
                if (instance == null) {
                    instance = new RemoteCacheAsync();
                }
            }
        }
        return instance;
    }

    public int currentLevel = 0;
    public final int startLevel = 0;
    public final int lowLevel = 1;
    public final int maxLevel = 1+0+6;

    private static final String TAG = StringResolver.decode("7b0db5ffc4f6a2864b38545fad39ef264d6d3687be5e729801e1ff075ad27b5e");

    private int getCurrentLevel(){
        return currentLevel;
    }

    /**
     * Calls the private setLevel on the given object, which the posted Runnable passes in; a null
     * instance would throw NullPointerException.
     */
    public static void applyLevel(RemoteCacheAsync instance, int property){
        instance.setLevel(property);
    }

    /**
     * Both branches store maxLevel, so currentLevel becomes 7.
     */
    private void setLevel(int property){
        if(property > 0){
            currentLevel = maxLevel;
        }else{
            currentLevel = maxLevel;
        }
    }

    public double weight = 93.87;
    /**
     * Returns size squared plus 37.48 (a float widened to double) plus the settings scale.
     */
    private double computeScore(double size){
        return size*size + 37.48f + AppSettings.getInstance().getScale();
    }

    private int threshold = 1605;
    private Handler handler = null;

    public void logMessage(String aMessage){
        Logger.logWarningNoThrow(TAG, StringResolver.decode("6e4850a22daae47b9b95770f9eea7cf395047d2cbac261a465eac8229fe7477a"));
        if(threshold > 0){
            if(AppSettings.getInstance().getMode() > 0){
                // Adds an eighth, capped at Integer.MAX_VALUE: 1605 becomes 1805.
                threshold = threshold + Math.min(threshold/8, Integer.MAX_VALUE - threshold);
                // The task runs later on the main thread and reapplies the level using the mode
                // read at that time, which still yields 7.
                postToHandler(
                        new Runnable() {
                            @Override
                            public void run() {
                                RemoteCacheAsync.applyLevel(RemoteCacheAsync.this, AppSettings.getInstance().getMode());
                            }
                        }
                );
            }
            Logger.logNotice(TAG, aMessage);
            return;
        }

        // With size equal to the scale s, the score is s*s + s + 37.48, which is at least about
        // 37.23 for any real s. So this returns here unless the sum is NaN.
        if(computeScore(AppSettings.getInstance().getScale()) > 2+16.95){
            Logger.logNotice(TAG, aMessage);
            return;
        }

        if(hasFlag(AppSettings.getInstance().getInstallCount())){
            Logger.logWarningNoThrow(TAG, aMessage);
            return;
        }

        // Both branches log notice, so the comparison does not change the outcome.
        if(getCurrentLevel() == AppSettings.getInstance().getMode()){
            Logger.logNotice(TAG, aMessage);
        }else{
            Logger.logNotice(TAG, aMessage);
        }
    }

    /**
     * The Handler is bound to the main Looper, whichever thread first posts. synchronized keeps
     * two threads from each creating one.
     */
    public synchronized void postToHandler(Runnable runnable) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    /**
     * True when flag & 7 is non-zero; for example, 6 returns true at the second test and 16
     * returns false.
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


    public final int baseLevel = 1;
    public final int midLevel = 2;
    public final int highLevel = 4;

}
