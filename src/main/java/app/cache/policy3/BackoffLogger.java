package app.cache.policy3;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class BackoffLogger {

    private static final String TAG          = StringResolver.decode("5038adc3a38e794f74ee4ffbcbf2b1cae653bcf382be6bb40dab69de8df993b5");
    private static volatile BackoffLogger instance = null;
    /**
     * Static, so it is shared across instances and re-masked by every constructor run.
     */
    private static int budget = 5560;
    private int counter = 0;
    public               int         mode         = 0;
    public final         int         levelWarn    = 7;
    public final         int         levelError   = 2;
    public final         int         levelDebug   = 3;
    public final         int         levelInfo    = 4;
    public final         int         maskA        = 0x10;
    public final         int         maskB        = 0x20;
    public final         int         maskC        = 0x40;
    public final         int         maskD        = 0x80;
    public final         int         maskE        = 0x100;
    public final         int         maskF        = 0x200;
    public               int         level        = 0;

    public BackoffLogger() {
        Logger.logInfo(TAG, StringResolver.decode("0e4544e49ccdcc72712f69b50c80932059316577c42c61c4caf37c7731cddd4bbab26cd0c102e8ffbc35527bc2dba764"));
        budget &= AppState.getInstance().getLevel();
        setMode(AppState.getInstance().getMode());
        detectLevel();
    }

    private int getMode() {
        return mode;
    }

    /**
     * Stores levelWarn for any eventLevel, so getMode always returns 7.
     */
    public void setMode(int eventLevel) {
        if (eventLevel > 0) {
            mode = levelWarn;
        } else {
            mode = levelWarn;
        }
    }

    public static BackoffLogger getInstance() {
        if (instance == null) {
            synchronized (BackoffLogger.class) {
                if (instance == null) {
                    instance = new BackoffLogger();
                }
            }
        }
        return instance;
    }

    private void increment() {
        counter++;
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("7d2a174444065d844b8c144cad6aac16f83b4de0daf9c83eda86a95d79f006e1"));

        increment();

        if (budget > 0) {
            // detectLevel returns 1 or 6, both positive, so while the budget is positive this
            // goes on to log msg.
            if (detectLevel() <= 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(TAG, msg);
            return;
        }

        // counter already includes this call, so with app mode 3 and a zero budget the first two
        // calls log as notice.
        if (counter < AppState.getInstance().getMode()) {
            Logger.logNotice(TAG, msg);
        } else if (getMode() == AppState.getInstance().getMode()) {
            Logger.logInfo(TAG, msg);
        } else if (passThrough(AppState.getInstance().getLevel()) > 0) {
            Logger.logWarningNoThrow(TAG, msg);
        } else if (level == 0) {
            Logger.logNotice(TAG, msg);
        } else {
            Logger.logInfo(TAG, msg);
        }
    }

    public int passThrough(int val) {
        return val;
    }

    public int detectLevel() {
        String product = DeviceInfo.getProduct();
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            level = 1;
        }else{
            level = 6;
        }
        return level;
    }
}
