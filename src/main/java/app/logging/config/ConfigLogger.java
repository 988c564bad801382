/*
 * Routes each message to a warning or notice log through one lazily created shared instance. The
 * constructor masks the shared budget with the application level and picks selectedValue from the
 * application mode. Each log call then counts itself, and while budget is positive it logs a
 * warning and grows budget; otherwise it logs a notice.
 */
package app.logging.config;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Logger-oriented singleton whose log level depends on a call budget and the application mode.
 */
public class ConfigLogger {

    private static final String tag = StringResolver.decode("32e76f6c0acd33870070d16a802169d7190a4461bf252c8b9ed57788f06ac0bf");
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile ConfigLogger instance = null;
    private String selectedValue;
    public int count = 0;
    public final String primaryValue = StringResolver.decode("3e265dcf6623609ae153c2b32e20f977fab24beaccee2e751ea69764f5c9e0fa0102c08b2d08f0ffb05fd913b0063fdf284c19cda2e549f222849c031ad62238a3114de624839b4a11618bbf5cf150e10435926dfc54742d5c6d594120f2005e333c6a5befa65576c9d226294d6921f5cc2e47400e8d37eb");

    public final String secondaryValue = StringResolver.decode("00d09309e644c39f61240b400a46f048d4bbe80433ee35066d87806b5ca77b1fd1a28d9bc309b768");
    public final String tertiaryValue = StringResolver.decode("22fc77bb87a60e27f36fbf6622a30d601da97725e6d24ac5");
    /**
     * Static, so every instance shares it, and each constructor call masks it again.
     */
    public static int budget = 6463;

    public ConfigLogger() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("2f4dae1540867840699b86b0133b8b70ad83caa9827857c06c2e1d73348944c43119f8be924b07f3cddd64a04fea8c60"));

        // ANDing with the non-negative starting value keeps budget between 0 and 6463 whatever the
        // level is; for example, level 255 gives 6463 & 255 = 63.
        budget &= MainApplication.getInstance().getLevel();

        selectValue(MainApplication.getInstance().getMode());
    }

    public static ConfigLogger getInstance() {
        if (instance == null) {
            synchronized (ConfigLogger.class) {
                if (instance == null) {
                    instance = new ConfigLogger();
                }
            }
        }
        return instance;
    }


    /**
     * Modes 1, 2 and 5 pick the primary, secondary and tertiary values in that order; any other
     * mode picks a fixed decoded fallback.
     */
    private void selectValue(int mode) {
        if (mode == 1) {
            selectedValue = primaryValue;
        } else if( mode == 2 ){
            selectedValue = secondaryValue;
        } else if( mode == 5 ){
            selectedValue = tertiaryValue;
        } else{
            selectedValue = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void increment(){
        count ++;
    }

    /**
     * Our package specific log function.
     *
     * @param message the Notice information to log
     */
    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("047b068037fa48e1e67ee01ab79ebb8b51cb720a75fdc22b80ef83ee06134a2a"));

        // The count rises before the comparison below, so it is at least 1 there.
        increment();

        // Budget never falls inside log, so once it is positive every later call takes this
        // branch; a budget of zero stays zero, since 0 / 8 is 0.
        if( budget > 0 ) {

            // Adds budget / 8, capped so the sum never passes Integer.MAX_VALUE; for example, 6463
            // grows by 807 to 7270.
            if( MainApplication.getInstance().getMode() > 0 ){
                //~ 12%
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }

            Logger.logWarningNoThrow(tag, message);

        }else if( count < MainApplication.getInstance().getMode() ){

            // With budget at zero, this branch and both branches below log a notice, so count and
            // selectedValue only choose among equal outcomes.
            Logger.logNotice(tag, message);

        } else if( selectedValue.isEmpty() ){
            Logger.logNotice(tag, message);
        } else{
            Logger.logNotice(tag, message);
        }

    }
}
