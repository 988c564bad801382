/*
 * Keeps one shared logger object that picks the level for each message from its own static state
 * and from values read from MainApplication. getInstance creates the object once, and the
 * constructor narrows the static sessionKey with the application's level. While sessionKey is
 * positive, log writes at notice level, and when the mode is also positive it grows sessionKey and
 * posts a task to the main thread that adds one more to activeCount. When sessionKey is zero, log
 * instead compares activeCount with the mode, then a scaled value, then the level, to choose
 * warning, info or notice.
 */
package app.cache.pages3;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class FrameScheduler {

    private final static String logTag =
            StringResolver.decode("33fe06d76ae9bb215777435a74452a0270d4c82b9de08be115137bb310e87532");

    private static volatile FrameScheduler instance = null;

    private static int sessionKey = 7467;

    private double ratio = 82.95;

    public FrameScheduler() {
        Logger.logInfo(logTag,
                StringResolver.decode("486f80e0cf9cb2274dc43adf24e373796a9e5605002e70149002f88803d812d6fe121ca5bb621b566c700e4c81c70e59")
        );

        // ANDing with a positive constant keeps only its bits, so sessionKey lands in 0..7467; a
        // level of 0 gives 0, which sends every later log call into the else branches.
        sessionKey = sessionKey & MainApplication.getInstance().getLevel();
    }

    public static FrameScheduler getInstance() {
        if (instance == null) {
            synchronized (FrameScheduler.class) {
                if (instance == null) {
                    instance = new FrameScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * Shared by all instances; each log call adds one directly, and one more later when a posted
     * bump task runs.
     */
    public static int activeCount = 0;

    public static void bump(FrameScheduler caller) {
        caller.increment();
    }

    private void increment() {
        activeCount = activeCount + 1;
    }

    public void log(String msg) {

        final String tag = logTag;

        Logger.logNotice(tag,
                StringResolver.decode("755d5fda9bc7ce61e10d44657576809b831a3b15d9b93fce99769e212ba82d5f")
        );

        increment();

        if (sessionKey > 0) {

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth, capped so the sum never passes Integer.MAX_VALUE: 7467
                // becomes 7467 + 933 = 8400, and once at the maximum it stays there.
                sessionKey = sessionKey + Math.min((sessionKey / 8), Integer.MAX_VALUE - sessionKey);

                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        FrameScheduler.bump(FrameScheduler.this);
                    }
                });
            }

            Logger.logNotice(logTag, msg);

        } else if (activeCount < MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, msg);

        } else if (scale(MainApplication.getInstance().getScale()) == 16.01) {
            Logger.logInfo(tag, msg);

        } else if (identityValue(MainApplication.getInstance().getLevel()) > 0) {
            Logger.logInfo(tag, msg);

        } else {
            Logger.logNotice(tag, msg);
        }
    }

    private Handler handler = null;

    /**
     * Equals previousRatio × 52.19 × the application scale; log passes that same scale in, so a
     * scale of 1.0 yields about 52.19.
     */
    public double scale(double previousRatio) {
        return (previousRatio + 51.189998626708984 * previousRatio) * MainApplication.getInstance().getScale();
    }

    // Posts the task on a lazily created handler
    public synchronized void postOnHandler(Runnable task) {
        // The handler is bound to the main looper, so posted tasks run on the main thread
        // whichever thread calls this; synchronized keeps the lazy creation to a single handler.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public int identityValue(int value) {
        return value;
    }

    public final int sizeTiny = 16;
    public final  int sizeSmall = 32;
    public final int sizeMedium = 64;
    public final int sizeLarge = 128;
    public final int sizeXLarge = 256;
    public final int sizeHuge = 512;

}
