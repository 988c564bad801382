/*
 * Routes each message to a warning, info or notice log through one lazily created shared instance.
 * The constructor masks counter with the application level and sets value from the application
 * mode. While counter is positive, log warns and grows counter. Once counter is zero, a non-empty
 * value gives info level and an empty one gives notice.
 */
package app.scheduling;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Logger-oriented singleton whose log level depends on a call budget and the application mode.
 */
public class BufferConfig {

    private static final String tag = StringResolver.decode("6209eb8647208b26645784553230f9dc7fd7fa82e1902717608d50aace02ae14");
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile BufferConfig instance = null;
    /**
     * This is a per-instance gate for warning-level logging; the constructor masks it and log only
     * ever raises it.
     */
    private int counter = 3925;





    public String value;

    public final String defaultValue = StringResolver.decode("2aaa59a72399e2b6aba20d10bb105769dbfe2397064d4d24c1f41da3625c679174ffe62ba11f952d09b6f15ca8e71a5f8c45f0db604cbde504e065f8bef2b1b56bb76988f048deb1f23ed8747b7e3425f042bdbfb22a68bbc686ef27667e1823");
    public final int sizeSmall = 16;
    public final int sizeMedium = 32;
    public final int sizeLarge = 64;
    public final int sizeXLarge = 128;
    public final int sizeXXLarge = 256;
    public final int sizeHuge = 512;

    public BufferConfig() {
        Logger.logNotice(tag, StringResolver.decode("5b139100a8c1be769d19da2ddd9a94aa73bb51b758e9867cd3b35ef5a688ddc3ec9f222bafa5ce026cde2258808003dd"));

        // Masking keeps counter between 0 and 3925; a result of 0 switches off the warning branch
        // for good, since log never raises zero.
        counter &= MainApplication.getInstance().getLevel();

        setMode(MainApplication.getInstance().getMode());
    }

    public static BufferConfig getInstance() {
        if (instance == null) {
            synchronized (BufferConfig.class) {
                if (instance == null) {
                    instance = new BufferConfig();
                }
            }
        }
        return instance;
    }


    /**
     * Mode 1 selects defaultValue; every other mode selects a fixed decoded value.
     */
    public void setMode(int mode){
        if( mode == 1 ){
            value = defaultValue;
        }
        else{
            value = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }


    /**
     * Our package specific log function.
     *
     * @param message the Info information to log
     */
    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("2373dbf77a727538bbf33e39a77c43fda8239bed8ef1e206fc21a7740d924bfe"));

        // While counter is positive it grows by counter / 8 per call, capped at Integer.MAX_VALUE;
        // for example, 3925 becomes 4415. It never drops, so warnings go on.
        if( this.counter > 0 ) {

            if( MainApplication.getInstance().getMode() > 0 ){
                //~ 12%
                this.counter += Math.min((this.counter / 8), Integer.MAX_VALUE - this.counter);
            }

            Logger.logWarningNoThrow(tag, message);

        }else if( !value.isEmpty() ){

            // This is reached only once counter is zero; a non-empty value logs at info level.
            Logger.logInfo(tag, message);

        }  else{

            // Both branches log a notice, so the level only chooses between identical outcomes.
            if( identity(MainApplication.getInstance().getLevel()) > 0 ) {

                Logger.logNotice(tag, message);

            }else{

                Logger.logNotice(tag, message);
            }
        }
    }

    /**
     * Returns its argument unchanged.
     */
    private int identity( int num ){ return num; }
}
