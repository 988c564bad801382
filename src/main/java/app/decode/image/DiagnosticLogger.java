/*
 * Routes log messages from a lazily created singleton to one of the `Logger` levels. Construction
 * masks the shared `logQuota` with the app state's level and picks `activeOption` from the current
 * mode. While the quota is positive, `log` writes at info level and, in a positive mode, grows the
 * quota. Once the quota is not positive, `adjustLevel`, the session count's low bits,
 * `activeOption` and the app level choose between notice, warning and info.
 */
package app.decode.image;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class DiagnosticLogger {

    private static final String TAG = StringResolver.decode("338620c103e2d78007de5edefd863d64c452d27fbd9ca415e21a76c10da110f9");
    /**
     * Volatile so that a thread passing the unsynchronized null check in `getInstance` sees a
     * fully constructed object.
     */
    private static volatile DiagnosticLogger instance = null;
    /**
     * Static and shared, so the constructor's mask and each growth in `log` carry across all
     * callers; for example, an app level of 0 masks it to 0 and sends `log` straight to the
     * fallback routing.
     */
    public static int logQuota = 6021;

    public final int debugFlag = 1;
    public final int infoFlag = 2;
    public final int warnFlag = 4;
    public final String firstOption = StringResolver.decode("5c07e089420bc2193b69319dd50a7d48178c9da82b031d0efac3019ff0bf61ec11cab7cf94ac53bf8a03dbf25dc828c57e33e1b768a5b4d4c4e3182e2afe7129a92c5b4e0905add55b756eaff42c41d909b6c0a4dfb39ab515b2d36a429e60da");
    public final String secondOption = StringResolver.decode("51cd0d5b042cca63912a9ca0e97b0a696d34eb4964d1a4d223e92ff289709d40");
    public final String thirdOption = StringResolver.decode("15fa5e9a1efa7eac345144fce9d527a8423091d0fd906a86f2b637d9840e0428b648da4cea2714d22740165ee947f928560f289a42e435ec10090043ebd1c157");

    public final String fourthOption = StringResolver.decode("31a2049df58ea468ecc4cb12015dafc9373d6d345d8c6384c868b92ec068992e03e98b90eccba98b");

    public String activeOption;
    private int level = 0;

    public final int errorFlag = 16;
    public final int fatalFlag = 32;
    public final int traceFlag = 64;
    public final int asyncFlag = 128;
    public final int secureFlag = 256;
    public final int verboseFlag = 512;

    public DiagnosticLogger() {
        Logger.logInfo(TAG, StringResolver.decode("7d1ed4c7626943c8eea31b815c3d43854f93327f8fd3d18ce4b547daabd75dc1a8718163485a22250bda5fe4183372fa"));
        logQuota &= AppState.getInstance().getLevel();
        selectOption(AppState.getInstance().getMode());
    }

    public static DiagnosticLogger getInstance() {
        if (instance == null) {
            synchronized (DiagnosticLogger.class) {
                if (instance == null) {
                    instance = new DiagnosticLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 4, 5 and 6 each map to their own string; any other mode, such as 0, 2 or 7, gets a
     * fallback string.
     */
    private void selectOption(int level) {
        if (level == 1) {
            activeOption = firstOption;
        } else if (level == 4) {
            activeOption = secondOption;
        } else if (level == 5) {
            activeOption = thirdOption;
        } else if (level == 6) {
            activeOption = fourthOption;
        } else {
            activeOption = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Adds the current event count to `level` and keeps that sum only when it is 2 or less;
     * otherwise `jitter` is stored and returned. For example, an event count of 1 and a mode of 1
     * give 2, which is kept; an event count of 1 and a mode of 3 give 9.
     */
    private int adjustLevel(int level, int jitter) {
        level = AppHelper.getEventCount() + level;
        this.level = level > 2 ? jitter : level;
        return this.level;
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("25ae01c32b184d06bdc209123d6409a2093cc43e70c9f9a10ca6ef8adde07a41"));
        if (logQuota > 0) {
            int mode = AppState.getInstance().getMode();
            if (mode > 0) {
                // Grows the quota by an eighth, with the `min` keeping the sum at or below
                // `Integer.MAX_VALUE`. For example, 800 becomes 900, and a quota already at the
                // maximum stays there.
                logQuota = logQuota + Math.min((logQuota / 8), Integer.MAX_VALUE - logQuota);
            }
            Logger.logInfo(TAG, message);
            return;
        }

        // The result is negative only when the event count plus the mode is negative, because any
        // sum above 2 is replaced by 9.
        int level = adjustLevel(AppState.getInstance().getMode(), 9);
        if (level < 0) {
            Logger.logNotice(TAG, message);
            return;
        }

        if (hasFlag(AppState.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (!activeOption.isEmpty()) {
            Logger.logNotice(TAG, message);
        } else if (identity(AppState.getInstance().getLevel()) > 0) {
            Logger.logNotice(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }

    private boolean hasFlag(int i) {
        // True when bit 0, 1 or 2 is set, e.g. 1, 2, 4 or 5. Values with none of them set, such as
        // 0 or 8, give false.
        return (i & 1) > 0 || (i & 2) > 0 || (i & 4) > 0;
    }

    /**
     * Returns its argument unchanged, so the check below tests the app level itself.
     */
    public int identity(int i) {
        return i;
    }

}
