package app.scheduling;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Logger-oriented singleton whose log level depends on a call budget, the device product and the application mode.
 */
public class HandlerLogger
{
    private static final String tag = StringResolver.decode("4a653751b0e83d73792625805c5f172f24acde954524d070989802a1514531ce");
    private static volatile HandlerLogger instance = null;
    /**
     * Static and masked by the level on each construction, so it starts between 0 and 9047.
     */
    private static int budget = 9047;
    private int count = 0;
    private Handler handler = null;
    private int mode = 0;

    public HandlerLogger() {
        Logger.logNotice(tag, StringResolver.decode("52cb20a11c7db94fbe1897bb0cdede9cb53b7715d8beb8be881521a8022a7183a8c3300995661b155805650216183f67"));

        budget &= MainApplication.getInstance().getLevel();

        detectMode();
    }


    /**
     * Sets the mode from the device product.
     *
     * @return the new mode, 1 or 8
     */
    private int detectMode() {

        // Runs on every log call, so mode follows the current device product; it is only ever 1 or
        // 8.
        if (DeviceInfo.getProduct().equals( StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 1;
        } else {
            mode = 8;
        }

        return mode;
    }



    private void incrementCount(){
        count ++;
    }

    public static HandlerLogger getInstance()
    {
        if( instance == null )
        {
            synchronized( HandlerLogger.class )
            {
                if( instance == null )
                {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }


    /**
     * Synchronized so only one Handler is made; it uses the main Looper, whichever thread calls
     * first.
     */
    private synchronized void postToMain( Runnable action ) {
        if( handler == null ) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post( action );
    }


    /**
     * Our package specific log function.
     *
     * @param message the Info information to log
     */
    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("5f7bd2a1a23e6e1c8936324b52b851260aa94d764e16b32ee536fb9b1a76a3ad"));

        incrementCount();

        if( budget > 0 ) {

            // detectMode always returns 1 or 8, so while budget is positive log goes on and
            // the message is logged.
            if( detectMode() <= 0 ){ return; }

            if( MainApplication.getInstance().getMode() > 0 ){
                //~ 50%
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);

                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        incrementCount();
                    }
                });
            }

            Logger.logInfo(tag, message);

        }else if( count < MainApplication.getInstance().getMode() ){

            Logger.logInfo(tag, message);

        } else if( mode == 0 ){

            Logger.logWarningNoThrow(tag, message);

        } else{
            Logger.logWarningNoThrow(tag, message);
        }
    }

}
