/*
 * Lazily creates one shared logger that writes each message through Logger, driven by a static
 * budget and values from AppConfig. The constructor masks the budget with the configured level and
 * sets level from the configured mode. While the budget is positive, logMessage logs a warning. If
 * the mode is also positive, it grows the budget by an eighth and posts a main-thread task that
 * reapplies the mode through setLevel. With no budget left, a level equal to the mode gives a
 * warning, and logInfo handles the rest.
 */
package app.logging.handler;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class PostingLogger {

    private static final String tag = StringResolver.decode("595ecc362301d9009f92ae0bae1478e649610d2469e895a1ca235bfb0723d9de");

    private static volatile PostingLogger instance = null;

    /**
     * Static, so all instances share it. The constructor ANDs it with the configured level, so a
     * level of 0 leaves it 0 and the growth branch is never reached.
     */
    private static int budget = 1752;
    
    /**
     * Public, but assigned only in postToHandler, on its first call.
     */
    public Handler handler = null;
    
    public int level = 0;
    
    public final int modeOne;
	public final int modeSeven;
	public final int modeSixteen;
	public final int modeThirtyTwo;
	public final int modeSixtyFour;
	public final int modeOneTwentyEight;
	public final int flagTwoFiftySix;
	public final int flagFiveTwelve;

    public PostingLogger() {
        modeOne = 1;
        modeSeven = 7;
        modeSixteen = 16;
        modeThirtyTwo = 32;
        modeSixtyFour = 64;
        modeOneTwentyEight = 128;
        flagTwoFiftySix = 256;
        flagFiveTwelve = 512;
        Logger.logNotice(tag, StringResolver.decode("3f71d63369a3521c408cfaa5525cc6984d82d91da0edf0788f3674f2d77afe2cd96d1d5a9fe422320b10fe8f05328341"));
        // For example, a level of 8 gives 1752 & 8 = 8, while a level of 1 gives 0 because 1752 is
        // even.
        budget &= AppConfig.getInstance().getLevel();
        setLevel(AppConfig.getInstance().getMode());
    }

    public static PostingLogger getInstance() {
        if (instance == null) {
            synchronized (PostingLogger.class) {
                if (instance == null) {
                    instance = new PostingLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that concurrent callers create only one Handler. It binds to the main
     * Looper, whichever thread posts first.
     */
    private synchronized void postToHandler( Runnable task )
    {
        if( handler == null )
        {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public int getLevel() {
        return level;
    }

    public void logMessage(String str) {
        String currentTag = tag;
        Logger.logNotice(currentTag, StringResolver.decode("1259ef8e299fa92cf43cff9be4a81667e1ba90cfba15686b"));
        if (budget > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by an eighth using integer division, so 1752 becomes 1752 + 219 = 1971,
                // and any budget below 8 stays the same. The min term stops the sum from passing
                // Integer.MAX_VALUE.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
                // setLevel runs later on the main thread, after this log call has already been
                // made.
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        setLevel(AppConfig.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(currentTag, str);
        } else if (getLevel() == AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(currentTag, str);
        } else if (identity(AppConfig.getInstance().getLevel()) > 0) {
            Logger.logInfo(currentTag, str);
        } else {
            Logger.logInfo(currentTag, str);
        }
    }

    /**
     * Any input, positive or not, leaves level at 7.
     */
    public void setLevel(int i) {
        if (i > 0) {
            level = 7;
        } else {
            level = 7;
        }
    }

    /**
     * Returns its argument unchanged, so logMessage tests the configured level directly.
     */
    public int identity(int i) {
        return i;
    }

}
