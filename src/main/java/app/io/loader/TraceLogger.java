package app.io.loader;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class TraceLogger {
    private static volatile TraceLogger instance = null;

    /**
     * Tag for every message this class writes.
     */
    private static final String TAG = StringResolver.decode("4869eed11879570696207fb6cca2c4e73bc59dccd3f2b9ec642d0129dd1c87cc");
    private static int callCount = 0x0;
    public int budget = 0xdd6;

    public TraceLogger() {
        Logger.logInfo(TAG, StringResolver.decode("352b0996c901bf3461eda10ce7491ffdb91cd8bd730a0d640874a2465b4ad1ec336406101ce8d9370ffa12eaa6e73743"));
        // Keeps only the bits shared with the runtime level. A level of 0 clears the budget.
        this.budget &= RuntimeConfig.getInstance().getLevel();
    }

    /**
     * Thread-safe singleton access
     * @return The single instance of TraceLogger
     */
    public static TraceLogger getInstance() {
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    private void incrementCount() {
        // Adds 2, then subtracts 1: a net gain of 1 per call.
        callCount += 2;
        callCount = callCount - 1;
    }

    /**
     * Logs a message at a level picked from the budget and the call count.
     *
     * @param message The message to log
     */
    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("445d2f53dd07d62884b94ed6b7c43a067d8005e5945f47d4"));

        this.incrementCount();

        // Every path returns on the first pass. Branch order sets the log level.
        while (true) {
            if (budget > 0) {
                // Grows the budget by half, e.g. 10 becomes 15. Growth saturates at
                // Integer.MAX_VALUE.
                if (RuntimeConfig.getInstance().getMode() > 0) budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
                Logger.logWarningNoThrow(TAG, message);
                return;
            }

            // callCount is at least 1 after incrementCount, so this needs a runtime mode above the
            // count.
            if (callCount < RuntimeConfig.getInstance().getMode()) {
                Logger.logInfo(TAG, message);
                return;
            }

            Logger.logNotice(TAG, message);
            return;
        }
    }
}
