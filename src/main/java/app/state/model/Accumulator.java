/*
 * Keeps one lazily created instance whose logMessage logs a fixed decoded line first. It then logs
 * the caller's message as a notice while the static counter is positive and as info otherwise.
 * Each constructor call ANDs the counter with the RuntimeConfig mask, so the mask decides which
 * branch later calls take.
 */
package app.state.model;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class Accumulator {
    private static final String logTag = StringResolver.decode("7b6c20b993d0b3da15eb8aa275864e02e332736d4752766ffc95833a0dfb2292");
    private static volatile Accumulator instance = null;
    /**
     * Static, so every instance shares it, and each constructor call masks it again.
     */
    private static int counter = 8469;
    public Accumulator(){
        Logger.logInfo(logTag,StringResolver.decode("091cefeb47c8f565f0025269c506e8d204db21992a58d526a03556a39f2c8511e040c7cf9628cd1907dfb0283598b9b4"));
        counter &= RuntimeConfig.getInstance().getMask();
    }
    public static Accumulator getInstance(){
        if (instance == null){
            synchronized (Accumulator.class){
                if(instance == null){
                    instance = new Accumulator();
                }
            }
        }
        return instance;
    }
    public void logMessage(String str){
        String tag = logTag;
        Logger.logInfo(tag,StringResolver.decode("1aad6530e1a689b58bfeabac79b689beb01319cb146a96997206548a14d268c5"));
        if(counter > 0){
            if(RuntimeConfig.getInstance().getLevel() > 0){
                // Grows by a quarter, e.g. 8469 to 10586; growth saturates at Integer.MAX_VALUE, so
                // counter stays positive.
                counter = counter + Math.min((counter / 4), Integer.MAX_VALUE - counter);
            }
            Logger.logNotice(tag,str);
        }else{
            Logger.logInfo(tag,str);
        }
    }
}
