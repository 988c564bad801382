/*
 * Keeps one lazily made instance that sends a message to one of the app Logger's levels, chosen
 * from a static mask and the application's mode, session count and level. The constructor ANDs
 * mask with the application level, so mask starts between 0 and 9979. While mask is positive,
 * logWarning logs at info and grows mask when mode is positive. At zero it picks warning, notice
 * or info instead. post runs tasks on the main thread through a Handler made on first use.
 */
package codec.lzw;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class FlagLogger {
    private static volatile FlagLogger instance = null;
    private static final String TAG = StringResolver.decode("0595eb4b54234615fd3412b399bd3c3d4918822a7db65d36b3b1bf294445d86d");

    public Handler handler = null;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;

    public static int mask = 9979;

    public FlagLogger()
    {
        Logger.logInfo(TAG, StringResolver.decode("3963c62ed359196933dea2ea0c9d59f0ab99b5ad1805fd04fa8aac45db26431afeb5f35b6f34523db9cd744dc253437b"));
        mask &= MainApplication.getInstance().getLevel();
    }

    /**
     * The volatile field lets other threads see the built object, and the second null test inside
     * the lock stops two racing threads from each constructing one.
     */
    public static FlagLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (FlagLogger.class)
            { if (instance == null) { instance = new FlagLogger(); } }
        }
        return instance;
    }

    /**
     * Synchronized so two threads posting first cannot each create a Handler.
     */
    public synchronized void post(Runnable task) { if (handler == null) { handler = new Handler(Looper.getMainLooper()); } handler.post(task); }

    public void logWarning(String message)
    {
        Logger.logNotice(TAG, StringResolver.decode("15780c139728efd734de4549a37d9c07a39fe631d5762901f8751cf2338cb6bf"));
        // Example: mask 100 and mode 1 give mask += min(25, MAX-100), so mask becomes 125; the min
        // keeps the sum at or below Integer.MAX_VALUE.
        if (mask > 0) { if (MainApplication.getInstance().getMode() > 0) { mask += Math.min((mask / 4), Integer.MAX_VALUE - mask); post(new Runnable() { @Override public void run() { } }); } Logger.logInfo(TAG, message); }
        else { if (hasFlags(MainApplication.getInstance().getSessionCount())) { Logger.logWarningNoThrow(TAG, message); }
        else if (identity(MainApplication.getInstance().getLevel()) < 0) { Logger.logNotice(TAG, message); } else { Logger.logInfo(TAG, message); } }
    }

    private int identity(int v) {
        return v;
    }

    /**
     * Example: 8 (binary 1000) gives false, and 10 gives true through the 2 bit.
     */
    public boolean hasFlags(int sessionCount)
    {
        // The 1, 2 and 4 bits of sessionCount decide the outcome; any of them set gives true.
        return (sessionCount & flagOne) > 0 || (sessionCount & flagTwo) > 0 || (sessionCount & flagFour) > 0;
    }
}
