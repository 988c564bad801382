/*
 * A lazily created singleton that logs a caller's message at a level picked from its own state and
 * from MainApplication's mode and level, and that can post work to the main thread. The
 * constructor logs a warning, masks the shared counter with the level, sets the bucket, and
 * compares the device product name with a fixed string to set currentState to 4 or 1. log writes a
 * fixed notice first. While counter is positive it may grow counter and post a main-thread task
 * that sets the bucket again, then logs a warning. Otherwise it tries the checks in order and the
 * first match wins.
 */
package app.cache.timing;

import android.os.Handler;
import android.os.Looper;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.MainApplication;

public class WorkScheduler {
    private static final String TAG = StringResolver.decode("1da25298a1c00a696d578123c46edfe29d177b3c7e1aee31eff82c7f726ac702");
    /**
     * volatile, so double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile WorkScheduler instance = null;
    public int bucket;
    public int currentState;
    public Handler handler = null;
    /**
     * Written only by pickValue and left public, so it holds the last value pickValue chose.
     */
    public int bucket2 = 0;
    /**
     * Static, so every instance shares it: the constructor narrows it and log may grow it.
     */
    private static int counter = 0xCB7; // 3255

    // Состояния
    public final int stateIdle = 0;
    public final int stateReady = 1;
    public final int stateSix = 6;
    public final int stateTwo = 2;
    public final int stateThree = 3;
    public final int stateFour = 4;
    public final int bit16 = 0x10;
    public final int bit32 = 0x20;
    public final int bit64 = 0x40;
    public final int bit128 = 0x80;
    public final int bit256 = 0x100;
    public final int bit512 = 0x200;

    public WorkScheduler() {
        bucket = 0;
        currentState = 0;
        Logger.logWarningNoThrow(TAG, StringResolver.decode("0a886324b0a6ebcad1fa05bc67574e7a319e31a078f10ff0d46bf5771a08ff563c86c073bee08e5d61183e2958383979"));
        // Keeps only the bits of 3255 that the level also has; a level of 0 leaves 0, so log skips
        // the counter branch.
        counter &= MainApplication.getInstance().getLevel();
        setBucket(MainApplication.getInstance().getMode());
        // Its return value is ignored here; the call only sets currentState.
        detectPlatform();
    }

    // Сравнивает значение DeviceInfo.getProduct() с эталонной строкой
    private int detectPlatform() {
        // equals is called on the product, so a null product would throw NullPointerException.
        String product = DeviceInfo.getProduct();
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            currentState = stateFour;
        } else {
            currentState = stateReady;
        }
        return currentState;
    }

    public static WorkScheduler getInstance() {
        if (instance == null) {
            synchronized (WorkScheduler.class) {
                if (instance == null) instance = new WorkScheduler();
            }
        }
        return instance;
    }

    /**
     * Stores the event count plus base in bucket2 and swaps a sum of exactly 9 for fallback; a
     * count of 7 and a base of 2 give 9, so fallback is returned.
     */
    public int pickValue(int base, int fallback) {
        bucket2 = SettingsSnapshot.getEventCount() + base;
        if (bucket2 == 9) bucket2 = fallback;
        return bucket2;
    }

    public int getBucket() { return bucket; }

    public void log(String message) {
        String msg = StringResolver.decode("55d198fa0d9f58e306a66b5e56c5fe3eca581aef69639cf287aa89d55f0243d7");
        Logger.logNotice(TAG, msg);

        if (counter > 0) {
            // detectPlatform returns only 1 or 4, so with a positive counter log always goes on
            // to log the message after the notice line.
            int platformState = detectPlatform();
            if (platformState <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows counter by an eighth, capped at Integer.MAX_VALUE; 3255 becomes 3255 + 406
                // = 3661.
                counter += Math.min((counter / 8), Integer.MAX_VALUE - counter);
                // The task runs later on the main thread, not inside this call to log.
                postToHandler(new Runnable() { @Override public void run() { setBucket(MainApplication.getInstance().getMode()); } });
            }
            Logger.logWarningNoThrow(TAG, message);
            return;
        }

        if (pickValue(MainApplication.getInstance().getMode(), 0) < 0) {
            Logger.logWarningNoThrow(TAG, message);
            return;
        }

        // setBucket always leaves 6, so any mode other than 6 is logged as a warning here.
        if (getBucket() != MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, message);
            return;
        }

        if (passThrough(MainApplication.getInstance().getLevel()) > 0) {
            Logger.logWarningNoThrow(TAG, message);
            return;
        }

        // currentState holds 1 or 4, whichever detectPlatform last set.
        if (currentState > 0) {
            Logger.logNotice(TAG, message);
            return;
        }

        Logger.logInfo(TAG, message);
    }

    /**
     * Both branches assign 6, so the mode argument never changes the result.
     */
    public void setBucket(int mode) {
        if (mode < 0) bucket = stateSix;
        else bucket = stateSix;
    }

    public synchronized void postToHandler(Runnable r) {
        // The Handler binds to the main Looper, whichever thread posts first; synchronized keeps
        // it to one handler per instance.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(r);
    }

    /**
     * Returns its argument, so the check in log tests the level itself.
     */
    private int passThrough(int val) { return val; }
}
