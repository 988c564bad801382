/*
 * Lazily creates one shared logger that writes each message through Logger and picks the log call
 * from a static counter and values read from AppConfig. The constructor masks the counter with the
 * configured level and sets level from the configured mode. While the counter is positive,
 * logMessage logs at info level. If the mode is also positive, it grows the counter and posts a
 * main-thread task that reapplies the mode through setLevel. Once the counter is zero or below, a
 * level equal to the configured mode selects logNotice, and logInfo handles every other case.
 */
package app.buffer;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class HandlerLogger {

    private static final String tag = StringResolver.decode("1e01a972092e6d843e5354d6bb496d3023706e305cbb6c555fd3cd1c8676ccc0");

    private static volatile HandlerLogger instance = null;

    /**
     * Static and public, so the value is shared across instances and can be set from outside.
     * logMessage grows it only while it is positive, so a value of 0 stays 0.
     */
    public static int threshold = 7881;
    
    /**
     * Created on the first postToHandler call rather than in the constructor.
     */
    private Handler handler = null;
    public int level = 0;
    
    public final int modeOff;
	public final int modeOn;
	public final int modeFive;
	public final int modeTwo;
	public final int modeThree;
	public final int modeFour;
	public final int flagSixteen;
	public final int flagThirtyTwo;
	public final int flagSixtyFour;
	public final int flagOneTwentyEight;
	public final int flagTwoFiftySix;
	public final int flagFiveTwelve;

    public HandlerLogger() {
        modeOff = 0;
        modeOn = 1;
        modeFive = 5;
        modeTwo = 2;
        modeThree = 3;
        modeFour = 4;
        flagSixteen = 16;
        flagThirtyTwo = 32;
        flagSixtyFour = 64;
        flagOneTwentyEight = 128;
        flagTwoFiftySix = 256;
        flagFiveTwelve = 512;
        Logger.logInfo(tag, StringResolver.decode("1cb2e71e247ec1ebf3044abb0486a05fcccd3a26277852ab60872e707fd248eeacf76ee044eea74c110dd60449aea9e5"));
        // Keeps only the bits set in both values. For example, a level of 1 gives 7881 & 1 = 1,
        // and a level of 0 gives 0, which sends every later message down the non-positive
        // branches.
        threshold &= AppConfig.getInstance().getLevel();
        setLevel(AppConfig.getInstance().getMode());
    }

    /**
     * The volatile field together with the second null check inside the lock means only one
     * instance is built, and other threads see it fully constructed.
     */
    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    public int getLevel() {
        return level;
    }

    public void logMessage(String str) {
        String currentTag = tag;
        Logger.logInfo(currentTag, StringResolver.decode("15bea9ee5c4c5ec2b548ff9bd6662014b0529cd7b8cc9a64eefd39ff8d4d50ae"));
        if (threshold > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Integer division means 7881 becomes 7881 + 3940 = 11821, while 1 stays 1 because
                // 1/2 is 0. The min term stops the sum from passing Integer.MAX_VALUE.
                threshold = threshold + Math.min((threshold / 2), Integer.MAX_VALUE - threshold);
                // The task runs later on the main thread, so level changes after this call
                // returns, not before the log below.
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        setLevel(AppConfig.getInstance().getMode());
                    }
                });
            }
            Logger.logInfo(currentTag, str);
        } else if (getLevel() == AppConfig.getInstance().getMode()) {
            Logger.logNotice(currentTag, str);
        } else if (identity(AppConfig.getInstance().getLevel()) > 0) {
            Logger.logInfo(currentTag, str);
        } else {
            Logger.logInfo(currentTag, str);
        }
    }

    /**
     * Synchronized so that concurrent callers create only one Handler. The Handler binds to the
     * main Looper, whichever thread posts first.
     */
    public synchronized void postToHandler(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    /**
     * Every input, negative or not, leaves level at 5, so the comparison in logMessage holds only
     * when the configured mode is 5.
     */
    public void setLevel(int i) {
        if (i < 0) {
            level = 5;
        } else {
            level = 5;
        }
    }
    
    /**
     * Returns its argument unchanged, so logMessage tests the configured level directly.
     */
    private int identity( int i )
    {
    	return i;
    }

}
