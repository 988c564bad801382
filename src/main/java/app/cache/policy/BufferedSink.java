/*
 * Lazily created singleton that logs a message at a severity chosen from a static budget and
 * runtime config values. The constructor ANDs budget with the config level. log counts the call
 * and, while budget is positive, grows it when the config mode is positive and logs a warning.
 * Once budget is zero or below, clampRetries combines the settings event count with the mode to
 * pick notice, and otherwise a warning is written. budget and retries are static and shared by all
 * instances, while calls belongs to each instance.
 */
package app.cache.policy;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class BufferedSink {

    private static final String tag = StringResolver.decode("7a17db5f4220138bed58814e692e551eb54ea94a97b78127772758170731997b");

    private static volatile BufferedSink instance = null;

    /**
     * Static and shared by all instances; each constructor call ANDs it with the config level,
     * e.g. 0x264B & 0x00FF leaves 0x4B.
     */
    private static int budget = 0x264B;
    public int calls = 0;
    public static int retries = 0;

    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * object, and the second check inside the lock stops two threads from both constructing one.
     */
    public static BufferedSink getInstance() {
        if (instance == null) {
            synchronized (BufferedSink.class) {
                if (instance == null) {
                    instance = new BufferedSink();
                }
            }
        }

        return instance;
    }

    public BufferedSink() {
        Logger.logInfo(
                tag,
                StringResolver.decode("5ac1a0fe9f078df2b61014080061e8e7d6e2c2502b18d74ef696a16d8a97e7dcc2a311ba7c2711966ee44d26f7a730dd")
        );

        // Keep only the bits enabled by the runtime config
        budget = budget & RuntimeConfig.getInstance().getLevel();
    }

    public void recordCall() {
        calls++;
    }

    public void log(String message) {
        Logger.logNotice(
                tag,
                StringResolver.decode("0b269d8ec5136a5105c842361523789a036b0f6bb991e320da0c67c657254fcf")
        );

        recordCall();

        if (budget > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Adds an eighth using integer division, e.g. 80 becomes 90, while a budget below
                // 8 stays put; the min caps the sum at Integer.MAX_VALUE, so budget cannot wrap
                // negative.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }

            Logger.logWarningNoThrow(tag, message);
        } else {
            // clampRetries also overwrites the static retries; with event count 0 and mode 0 it
            // returns 0, so the call drops to the call-count check.
            if (clampRetries(RuntimeConfig.getInstance().getMode(), 2) > 0) {
                Logger.logNotice(tag, message);
            } else {
                if (calls >= RuntimeConfig.getInstance().getMode()) {

                    if (hasFlagMask(RuntimeConfig.getInstance().getSessionCount())) {
                        Logger.logWarningNoThrow(tag, message);
                    } else {
                        Logger.logWarningNoThrow(tag, message);
                    }
                } else {
                    Logger.logWarningNoThrow(tag, message);
                }
            }
        }
    }

    /**
     * Sums the settings event count and trigger, and any sum above 2 is replaced by maxRetries,
     * e.g. 3 + 1 = 4 becomes 2 when maxRetries is 2, while 1 + 1 = 2 is kept; negative sums pass
     * through unchanged.
     */
    public int clampRetries(int trigger, int maxRetries) {
        retries = SettingsSnapshot.getEventCount() + trigger;

        if (retries > 2) {
            retries = maxRetries;
        }
        return retries;
    }

    private boolean hasFlagMask(int mask) {
        // Returns true exactly when bit value 1, 2 or 4 (flagA, flagB, flagC) is set in mask.
        return (mask & flagA) > 0 || (mask & flagB) > 0 || (mask & flagC) > 0;
    }
}
