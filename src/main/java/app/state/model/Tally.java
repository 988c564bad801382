/*
 * Keeps one lazily created instance that logs a fixed decoded notice first. It then logs the
 * caller's message as a notice while a static counter is positive and as a warning otherwise. Each
 * constructor call ANDs the shared counter with the RuntimeConfig mask again.
 */
package app.state.model;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class Tally {
    private static final String logTag = StringResolver.decode("1ac542e5ecf805f81aa2501c2b991023c9bfa0ca241e24cc4b332b15486bfb63");
    private static volatile Tally instance = null;
    /**
     * Static and shared by all instances. A positive value only grows, so it stays on the notice
     * path until another constructor call masks it.
     */
    private static int counter = 5045;
    public Tally(){
        Logger.logWarningNoThrow(logTag,StringResolver.decode("679d385e7cf63230a53696e3422f18a7884f09cf7ebd6a3f535b2a8c847ccd131f9da7994a15664e9cfc5db0922a2ffe"));
        counter &= RuntimeConfig.getInstance().getMask();
    }
    public static Tally getInstance(){
        if (instance == null){
            synchronized (Tally.class){
                if(instance == null){
                    instance = new Tally();
                }
            }
        }
        return instance;
    }
    public void logMessage(String str){
        String tag = logTag;
        Logger.logNotice(tag,StringResolver.decode("0b575f1d68738ba4fa86788293797a92ab06ed4c49ee2e491aca389d2d4d8f3f"));
        if(counter > 0){
            if(RuntimeConfig.getInstance().getLevel() > 0){
                // Grows by a quarter, e.g. 5045 to 6306; growth saturates at Integer.MAX_VALUE, so
                // counter stays positive.
                counter = counter + Math.min((counter / 4), Integer.MAX_VALUE - counter);
            }
            Logger.logNotice(tag,str);
        }else{
            Logger.logWarningNoThrow(tag,str);
        }
    }
}
