package app.gating;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that routes messages to the logger through a chain of
 * settings-dependent checks.
 */
public class FrameThrottler {
    private static final String TAG = StringResolver.decode("5f51215f9a6ecadd273c439e5f5eb8d6c0785ab3db32aa21bf254646073621d0");

    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    private static volatile FrameThrottler instance = null;
    /**
     * Public, static and mutable. It is masked once by the constructor, and any code can change
     * which branch handleEvent takes.
     */
    public static int limit = 8885;
    public static double ratio = 12.01;
    public int state = 0;
    private Handler handler = null;
    public int level = 0;

    public final int flagA = 1;
    public final int flagB = 5;
    public final int flagC = 2;
    public final int flagD = 3;
    public final int flagE = 4;
    public final int flagF = 16;
    public final int flagG = 32;
    public final int flagH = 64;
    public final int flagI = 128;
    public final int flagJ = 256;
    public final int flagK = 512;

    /** Masks the limit with the settings value and sets the level. */
    public FrameThrottler() {
        Logger.logInfo(TAG, StringResolver.decode("026727fc6b472d2574ebf28135282d6370891dc62ecf038ddb8edd0261c990ed466c758b8c03a4211e1a3c3e68fc826e"));
        limit = limit & AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());
    }

    /**
     * @return the shared singleton, created lazily via double-checked locking.
     */
    public static FrameThrottler getInstance() {
        if (instance == null) {
            synchronized (FrameThrottler.class) {
                if (instance == null) {
                    instance = new FrameThrottler();
                }
            }
        }
        return instance;
    }

    private int getLevel() {
        return level;
    }

    private double computeScore(double weight) {
        // 88.69f is a float literal widened to double, so the offset is not exactly 88.69. For
        // example, weight 2 with scale 1 gives about 92.69.
        return (weight * weight + 88.69f) * AppSettings.getInstance().getScale();
    }

    /** Sets the level; the index does not change the result. */
    public void setLevel(int idx) {
        level = (idx < 0 ? 5 : 5);
    }

    /** Increments the call counter. */
    public void advanceCounter() {
        // state serves as the call counter that handleEvent compares against the settings mode.
        state = state + 1;
    }

    /**
     * Counts the call and logs the event name at a level chosen by the limit,
     * the settings mode, the counter, the score and the level.
     */
    public void handleEvent(String eventName) {
        Logger.logInfo(TAG, StringResolver.decode("755bfc614a44e0f9f1604c9062bf1d14d45bf3bb76cbf56f1c30fa54892dab0b"));
        advanceCounter();

        if (limit > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by an eighth: 800 becomes 900. Because of integer division, a limit below
                // 8 no longer grows.
                limit = (limit + Math.min(limit / 8, Integer.MAX_VALUE - limit));
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the handler's thread, so each such event bumps state
                        // twice: once at entry and once here.
                        advanceCounter();
                        setLevel(AppSettings.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(TAG, eventName);
        } else {
            if (state < AppSettings.getInstance().getMode()) {
                Logger.logInfo(TAG, eventName);
            } else {
                // This is an exact double comparison, so a computed score equals 16.49 only if the
                // arithmetic lands on that exact double.
                if (computeScore(AppSettings.getInstance().getScale()) != 16.49) {
                    Logger.logInfo(TAG, eventName);
                } else {
                    if (getLevel() != AppSettings.getInstance().getMode()) {
                        Logger.logInfo(TAG, eventName);
                    } else {
                        if ((identity(AppSettings.getInstance().getLevel())) < 0) {
                            Logger.logWarningNoThrow(TAG, eventName);
                        } else {
                            Logger.logWarningNoThrow(TAG, eventName);
                        }
                    }
                }
            }
        }
    }

    /** Posts the job to a lazily created handler. */
    public synchronized void postTask(Runnable job) {
        // The Handler binds to the main Looper whatever the calling thread, and the lock ensures
        // only one handler is created.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(job);
    }

    /** @return the argument unchanged. */
    public int identity(int v) {
        return v;
    }
}
