package app.image.disk;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.Logger;
import app.core.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

/**
 * Process-wide logger; the log level it uses depends on a static counter that only shrinks in the
 * constructor and only grows while AppConfig mode is positive.
 */
public class ThrottledLogger {
    private static final String TAG = StringResolver.decode("52a502ba62fa3b512c26daa994ecb8be77c5727d85b57ff9426c558c43833d28");

    private static volatile ThrottledLogger instance = null;
    public static int level = 0;
    private static int trigger = 2763;

    private Handler handler = null;

    public static void triggerCount(ThrottledLogger self) { self.increment(); }

    /**
     * Double-checked locking. The volatile field makes a fully built instance visible to other
     * threads, and the lock ensures only one is created.
     */
    public static ThrottledLogger getInstance() {
        if (ThrottledLogger.instance == null) {
            synchronized (ThrottledLogger.class) {
                if (ThrottledLogger.instance == null) {
                    ThrottledLogger.instance = new ThrottledLogger();
                }
            }
        }
        return ThrottledLogger.instance;
    }

    public ThrottledLogger() {
        Logger.logWarningNoThrow(ThrottledLogger.TAG,
                StringResolver.decode("55557ffe54fa3ad50f9cc113964ba61c65ba7e81eb4aaa8f700c3d0cf9b0c02abdba7684f17881f647b921263baf3a1e"));
        // Keeps only the bits of trigger that are also set in the config level. If they share no
        // bits, trigger becomes 0 and log() takes the else path from then on. The field is static,
        // so every constructor call narrows it again.
        trigger &= AppConfig.getInstance().getLevel();
    }

    private static int calls = 0;

    private void increment() {
        calls++;
    }

    public int computeLevel(int minimumLevel, int defaultValue) {
        int eventCount = SettingsSnapshot.getEventCount();
        // The result goes into a shared static field. A sum below 8 is replaced by the default,
        // e.g. 3 events + mode 2 = 5 → default.
        ThrottledLogger.level = eventCount + minimumLevel;
        if (ThrottledLogger.level < 8) {
            ThrottledLogger.level = defaultValue;
        }
        return ThrottledLogger.level;
    }


    public void log(final String message) {
        Logger.logWarningNoThrow(ThrottledLogger.TAG,
                StringResolver.decode("552955041eb3dba924f8454dc2d7e4f96f5d4cd265291d561641c39a96a927c7"));
        this.increment();

        if (trigger > 0) {
            boolean eventHasOccured = AppConfig.getInstance().getMode() > 0;
            if (eventHasOccured) {
                // Grows by an eighth on each call while mode is positive, e.g. 2763 → 3108.
                trigger += Math.min(trigger / 8, Integer.MAX_VALUE - trigger);
                // This second increment runs later on the handler thread, so calls counts both the
                // direct and the posted increments.
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        ThrottledLogger.triggerCount(ThrottledLogger.this);
                    }
                });
            }
            Logger.logNotice(ThrottledLogger.TAG, message);
        }
        else {
            int someLevel = this.computeLevel(
                    AppConfig.getInstance().getMode(),
                    2
            );
            if (someLevel > 0) {
                Logger.logInfo(ThrottledLogger.TAG, message);
            }
            else {
                // Logs a warning only while fewer calls have been counted than the mode value.
                if (calls < AppConfig.getInstance().getMode()) {
                    Logger.logWarningNoThrow(ThrottledLogger.TAG, message);
                }
                else {
                    Logger.logInfo(ThrottledLogger.TAG, message);
                }
            }
        }
    }

    /**
     * The handler is created lazily on first post and bound to the main Looper.
     * Synchronization stops two threads from each creating one.
     */
    private synchronized void post(Runnable action) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(action);
    }
}
