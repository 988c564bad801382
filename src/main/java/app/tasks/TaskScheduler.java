/*
 * Lazily created singleton that counts events and picks a log level for each message from a static
 * budget, the app mode and a stored state. While the budget and the mode are positive, each event
 * posts a runnable to the main thread. That runnable raises the count through bumpCounter and sets
 * the state again from the mode current at that time. With no budget, the level is chosen from
 * count against mode, then state against mode, then level; only state matching mode gives info.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AimingMasterApp;

public class TaskScheduler {

    /**
     * Public and static, so all instances share it; each constructor ANDs it with the app level,
     * so a level of 0 sets it to 0.
     */
    public static int budget = 0xD90;
    public int count = 0;
    public Handler handler = null;
    private final static String TAG = StringResolver.decode("3991c3d7cbb238ffda98343c3f230ce825ffd39afd8e92726d1542b69bc01b4f");
    private static volatile TaskScheduler instance = null;
    private int state = 0;
    public final int FLAG_NONE = 0;
    public final int FLAG_SIX = 6;
    public final int FLAG_TWO = 2;
    public final int FLAG_SIXTEEN = 16;
    public final int FLAG_THIRTY_TWO = 32;
    public final int FLAG_SIXTY_FOUR = 64;
    public final int FLAG_ONE_TWENTY_EIGHT = 128;
    public final int FLAG_TWO_FIFTY_SIX = 256;
    public final int FLAG_FIVE_TWELVE = 512;

    public TaskScheduler() {
        Logger.logNotice(TAG, StringResolver.decode("7d50538372503be5bf2e7dbd70d7ff66c0f5539f8140532e724cd13becaf19d8e00afd4586805af8cad88be5d877fc94"));
        budget &= AimingMasterApp.getInstance().getLevel();
        setState(AimingMasterApp.getInstance().getMode());
    }

    /**
     * Static entry point that lets the posted runnable raise the private count of the captured
     * scheduler.
     */
    public static void bumpCounter(TaskScheduler batcher) {
        batcher.incrementCount();
    }

    private void incrementCount() {
        count += 1;
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    private int getState() {
        return state;
    }

    /**
     * The Handler binds to the main Looper, so the first post may come from any thread.
     */
    private synchronized void postTask(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public void logEvent(String string) {
        Logger.logInfo(TAG, StringResolver.decode("53d8b5ca427ae9c716c6bc27ed1a9b948ebeb8f33fed4732e045109430994543"));
        incrementCount();
        if (budget > 0) {
            if (AimingMasterApp.getInstance().getMode() > 0) {
                // A final local, so the anonymous runnable can reach this scheduler.
                final TaskScheduler batcher = this;
                int n8 = budget;
                // budget grows by an eighth per event, so 256 becomes 288. Below 8 it stops
                // growing. Growth saturates at Integer.MAX_VALUE.
                budget += Math.min(n8 / 8, Integer.MAX_VALUE - budget);
                postTask(new Runnable(){

                    public void run() {
                        TaskScheduler.bumpCounter(batcher);
                        // Runs later on the main thread, so it reads the mode at run time, not at
                        // post time.
                        batcher.setState(AimingMasterApp.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(TAG, string);
        } else if (count < AimingMasterApp.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, string);
        } else if (this.getState() == AimingMasterApp.getInstance().getMode()) {
            Logger.logInfo(TAG, string);
        } else if (limitValue(AimingMasterApp.getInstance().getLevel()) > 0) {
            Logger.logWarningNoThrow(TAG, string);
        } else {
            Logger.logWarningNoThrow(TAG, string);
        }
    }

    public void setState(int n2) {
        // Both branches store FLAG_SIX, so the stored state is 6 for any mode.
        if (n2 > 0) {
            state = FLAG_SIX;
        } else {
            state = FLAG_SIX;
        }
    }

    private int limitValue(int n) {
        return n;
    }
}
