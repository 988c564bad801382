package app.gating;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that counts calls and routes messages to the logger through a
 * chain of settings-dependent checks.
 */
public class CounterGate {
    private static final String TAG = StringResolver.decode("56c5933792798f2c8f740c99370b8942fe24cc63a58ae809670626ab59562979");

    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    private static volatile CounterGate instance = null;
    /**
     * A per-instance counter with no synchronization. It is never reset once the singleton exists.
     */
    private int counter = 0;
    public int limit = 9865;
    private double ratio = 79.09;
    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;

    /** Masks the limit with the settings value. */
    public CounterGate() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("49e2424ca8c995a0e7d75213d12d7d07eac61c690a43aeff14ee87867bc709ca2da8b3ad21cb4649d34055518b620e29"));
        limit = limit & AppSettings.getInstance().getLevel();
    }

    /**
     * @return the shared singleton, created lazily via double-checked locking.
     */
    public static CounterGate getInstance() {
        if (instance == null) {
            synchronized (CounterGate.class) {
                if (instance == null) {
                    instance = new CounterGate();
                }
            }
        }
        return instance;
    }

    /** Increments the call counter. */
    public void incrementCounter() {
        counter = counter + 1;
    }

    /**
     * Counts the call and logs the message at a level chosen by the limit,
     * the settings mode, the counter, the ratio and the session count.
     */
    public void handleEvent(String incoming) {
        Logger.logNotice(TAG, StringResolver.decode("3a4790c876c6f656617f76f30f2569acdcdabcda85751750235248d6eb60fb21"));
        incrementCounter();
        if (limit > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by a quarter: 400 becomes 500. A limit below 4 no longer grows.
                limit = limit + Math.min(limit / 4, Integer.MAX_VALUE - limit);
            }
            Logger.logWarningNoThrow(TAG, incoming);
        } else {
            if (counter < AppSettings.getInstance().getMode()) {
                Logger.logNotice(TAG, incoming);
            } else {
                if (computeRatio(AppSettings.getInstance().getScale()) == 17.94) {
                    Logger.logNotice(TAG, incoming);
                } else {
                    if (checkFlags(AppSettings.getInstance().getSessionCount())) {
                        Logger.logWarningNoThrow(TAG, incoming);
                    } else {
                        Logger.logNotice(TAG, incoming);
                    }
                }
            }
        }
    }

    // Tests the low bits of the session count.
    private boolean checkFlags(int sessionCount) {
        // For example, 1, 2 and 6 return true, while 0 and 8 return false.
        return (sessionCount & 1) > 0 || (sessionCount & 2) > 0 || (sessionCount & 4) > 0;
    }

    /**
     * Divides a constant offset plus {@code magic / magic} by the settings scale.
     *
     * @return the computed ratio.
     */
    public double computeRatio(double magic) {
        // magic / magic is 1 for any finite nonzero value and NaN for zero or infinity. For
        // example, scale 2 gives about (1 + 88.04) / 2 = 44.52, with 88.04f widened from float.
        return (magic / magic + 88.04f) / AppSettings.getInstance().getScale();
    }
}
