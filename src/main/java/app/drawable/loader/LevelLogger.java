/*
 * A lazily created singleton that writes messages through Logger, picking the priority from a
 * static quota, the static counter, the chosen level name and the application level. The
 * constructor masks the quota with the level and sets levelName from the mode, so log can rely on
 * levelName being non-null. Because quota and counter are static, all instances and callers share
 * them.
 */
package app.drawable.loader;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class LevelLogger {
    private static final String logTag = StringResolver.decode("615dee282e156ce8fba326ce4195cc020a3a96dd62b16186eb83763414e14ba8");
    private static volatile LevelLogger instance = null;
    public static int quota = 5801;
    public static int counter = 0;
    public final String levelDebug = StringResolver.decode("753fd7b2b518e65596216976bd7fd6fa330ca11776b3b1d4db9229c060bfd4951a17c0f835acda411c2c5909bea945b8146cf05038da2454d2b3786080d95d1db58bb6a060fe28e504c1fe9a30d87cd23ef9ac2777aabe37183f3b8d26b87d243cddc34038a55450975e91d7563814a2");
    public String levelName;
    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    public LevelLogger() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("40307fbfb092a4819772e5596e8168a255288375eecee172d543e172653fd9f39f82e9b3091e149da57736d177266f55"));
        // The quota is static, so this AND works on whatever value it already holds; each further
        // construction can only clear bits, never set them.
        quota &= MainApplication.getInstance().getLevel();

        // Must run here: log calls levelName.isEmpty(), which would throw NullPointerException on
        // a null name.
        setLevel(MainApplication.getInstance().getMode());
    }

    public static LevelLogger getInstance() {
        if (instance == null) {
            synchronized (LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Mode 1 selects levelDebug; any other value, including 0 and negatives, selects the fixed
     * fallback string.
     */
    public void setLevel(int level) {
        if (level == 1) {
            levelName = levelDebug;
        } else {
            levelName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        Logger.logNotice(logTag, StringResolver.decode("205f1cd9466d5a3daaa0e26d3cd6862dfd7b56744f348989e46896e3a24d5141"));

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the quota by an eighth, floor-divided and capped against overflow; a quota
                // of 7 stays 7, while 16 becomes 18.
                quota += Math.min(quota / 8, Integer.MAX_VALUE - quota);
            }

            Logger.logInfo(logTag, message);
        } else if (pickValue(MainApplication.getInstance().getMode(), 1) > 0) {
            Logger.logWarningNoThrow(logTag, message);
        } else if (levelName.isEmpty()) {
            Logger.logNotice(logTag, message);
        } else if (identity(MainApplication.getInstance().getLevel()) > 0) {
            Logger.logWarningNoThrow(logTag, message);
        } else {
            Logger.logInfo(logTag, message);
        }
    }

    /**
     * Sets the static counter to a plus the event count and maps exactly 2 to b; e.g. mode 1 with
     * 1 event returns b.
     */
    public int pickValue(int a, int b) {
        counter = a + SettingsSnapshot.getEventCount();

        if (counter == 2) {
            counter = b;
        }

        return counter;
    }

    public int identity(int value) {
        return value;
    }
}
