/*
 * A lazily created singleton that logs messages and counts them in a static pendingCount, raising
 * it once per log call and once more for each task it posts to the main thread. While both the
 * limit and the mode are positive, log grows the limit and posts a Runnable through a Handler on
 * the main Looper. That Runnable calls recordHit, which raises the same counter. With no limit
 * left, the counter compared with the mode and the chosen level string pick the priority.
 */
package app.drawable.loader;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class TaskDispatcher {
    private static final String logTag = StringResolver.decode("187e92cac3bd657fc773e2a44f4ea1a0415bf7281c6e1b92f3b7cb168854d2be");

    private static volatile TaskDispatcher instance = null;

    /**
     * Created lazily on the first post and bound to the main Looper, whatever the calling thread.
     */
    public Handler handler = null;
    public static int limit = 5244;
    public final String levelDebug = StringResolver.decode("1465e81a8d9d2c8c17163508b3ccdbae");
    public final String levelInfo = StringResolver.decode("22ba50fce511a3e19fb4f33f4e7b6b4f39dc5a0bfea203d83fc9a3f46d0592b74feafaf4fd4796485855156a81a9f6aebc54a5f106c4b6f1b6e931ec6c0301e1");
    public String currentLevel;

    private static int pendingCount = 0;

    public TaskDispatcher() {
        Logger.logInfo(logTag, StringResolver.decode("5637be18346d447fe6d3876e2414fed9b24180e4e8f98d044d0b89a0b4af69d05e19328cf64c2d7ac90ca3ba0d5a684e"));
        // The limit is static, so the AND applies to its current shared value; level 0 leaves it
        // at 0.
        limit &= MainApplication.getInstance().getLevel();

        // Sets currentLevel here so the later isEmpty check in log never sees null.
        setLevel(MainApplication.getInstance().getMode());
    }

    /**
     * Called from the posted Runnable on the main thread; it raises the static count through the
     * given instance, so th must not be null.
     */
    public static void recordHit(TaskDispatcher th) {
        th.incrementPending();
    }

    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so two threads cannot both create a Handler on first use; post only queues the
     * task, which runs later on the main thread.
     */
    private synchronized void postToHandler(final Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(task);
    }

    private void setLevel(int level) {
        if (level == 1) {
            currentLevel = levelDebug;
        } else if (level == 5) {
            currentLevel = levelInfo;
        } else {
            currentLevel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    private void incrementPending() {
        // pendingCount is static and is only ever increased here.
        pendingCount++;
    }

    public void log(String message) {
        Logger.logNotice(logTag, StringResolver.decode("339fe475203d28946faf033a9b574e70e38c1312f2ef342867fa1fd435d18f44"));

        incrementPending();

        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the limit by an eighth, floor-divided and capped against overflow; e.g. 16
                // becomes 18.
                limit += Math.min(limit / 8, Integer.MAX_VALUE - limit);

                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        recordHit(TaskDispatcher.this);
                    }
                });
            }

            Logger.logInfo(logTag, message);
        } else if (pendingCount < MainApplication.getInstance().getMode()) {
            Logger.logInfo(logTag, message);
        } else if (currentLevel.isEmpty()) {
            Logger.logWarningNoThrow(logTag, message);
        } else {
            Logger.logInfo(logTag, message);
        }
    }
}
