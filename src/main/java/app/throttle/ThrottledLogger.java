package app.throttle;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ThrottledLogger {
    private static final String TAG = StringResolver.decode("70c34124eba76749b73b209ca7bf0638d2369c0425d4d8d9f6153722e758a667");

    /**
     * The constructor masks this with the settings level. For example, with a level of 0xFF it
     * becomes 1730 & 0xFF = 194. A level of 0 leaves it at 0, which sends every log() call past
     * the rate-limit branch.
     */
    public int rateLimit = 1730;

    private Handler handler = null;

    public final int flagOne = 0x1;
    public final int flagTwo = 0x2;
    public final int flagFour = 0x4;

    /**
     * Called from the Runnable posted in log(), so the level is reset on the handler's thread
     * rather than the logging thread.
     */
    public static void updateLevel(ThrottledLogger logger, int mode) {
        logger.setLevel(mode);
    }

    /**
     * Masks rateLimit with the level from {@link AppSettings} and sets the
     * internal level from its mode.
     */
    public ThrottledLogger() {
        Logger.logNotice(TAG, StringResolver.decode("0037c938d9fd4e3ebc053f1f148d82b85cf0f87ac5f9c8f54ddb32802fd4d1b18bb02e02163be461f61b24a3b06d248f"));
        rateLimit &= AppSettings.getInstance().getLevel();

        setLevel(AppSettings.getInstance().getMode());
    }

    /**
     * volatile lets the unlocked first check in getInstance() see only a fully constructed
     * instance.
     */
    private static volatile ThrottledLogger instance = null;

    /**
     * synchronized, so that concurrent first calls create only one Handler. The Handler is bound to
     * the main Looper, whichever thread calls first.
     */
    private synchronized void postToMain(final Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(r);
    }

    /**
     * Returns the shared ThrottledLogger instance.
     *
     * <p>Double-checked locking ensures thread-safety.</p>
     */
    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }

        return instance;
    }

    public final int flagBitOne = 0x00000001;   // 1
    public final int levelMask = flagBitOne | flagFour | flagTwo; // 1 | 4 | 2  = 7

    public final int flagThree = 0x3;           // 2 + 1

    public final int flagSixteen = 0x10;        // 16
    public final int flagThirtyTwo = 0x20;      // 32
    public final int flagSixtyFour = 0x40;      // 64

    private int level = 0;

    public final int flag128 = 0x80;            // 128
    public final int flag256 = 0x100;           // 256
    public final int flag512 = 0x200;           // 512

    /**
     * Sets the internal level; both branches use the same mask,
     * so the mode does not change the result.
     */
    private void setLevel(int modeFromSettings) {
        this.level = (modeFromSettings > 0) ? levelMask : levelMask;
    }

    private int getLevel() {
        return this.level;
    }

    /**
     * Logs a message; the settings only decide which Logger method is used.
     *
     * <p>If the rateLimit is positive, the method:
     * <ul>
     *   <li>Grows the limit by a quarter when the mode is positive</li>
     *   <li>Then posts a reset of the internal level to the handler</li>
     *   <li>Forwards the message to Logger.logNotice</li>
     * </ul>
     *
     * <p>Otherwise bit checks and value comparisons pick between
     * Logger.logNotice and Logger.logInfo.</p>
     *
     * @param message the log message to emit
     */
    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("25356cd05649c2fe948806010f191b2e011f22c458f6684e"));

        if (rateLimit > 0) {

            if (AppSettings.getInstance().getMode() > 0) {
                // Integer division: 1730 grows by 432 to 2162. Below 4 the increment is 0, and
                // growth saturates at Integer.MAX_VALUE, so rateLimit stays positive.
                rateLimit += Math.min((rateLimit / 4), Integer.MAX_VALUE - rateLimit);

                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        updateLevel(ThrottledLogger.this, AppSettings.getInstance().getMode());
                    }
                });
            }

            Logger.logNotice(TAG, message);
        }

        else if (isFlagged(AppSettings.getInstance().getSessionCount())) {
            Logger.logNotice(TAG, message);
        } else if (getLevel() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else if (identity(AppSettings.getInstance().getLevel()) < 0) {
            Logger.logNotice(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }

    private int identity(int value) { return value; }

    private boolean isFlagged(int mode) {
        // The flagOne, flagTwo and flagFour tests can each pass. The result therefore depends on
        // the 0x1, 0x2 and 0x4 bits of the session count.
        return ((mode & flagOne) > 0)
                || ((mode & flagTwo) > 0)
                || ((mode & flagFour) > 0);
    }

}
