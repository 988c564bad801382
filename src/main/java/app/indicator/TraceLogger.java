package app.indicator;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApp;

/**
 * Lazily created singleton. budget and lastLevel are static, so they are shared by every call.
 */
public class TraceLogger {

    private static final String TAG = StringResolver.decode("3a9e3b35d6f01b886dfd45c7861c56dfb805cc7fc7b81dc4dca6e3a4231e9544");
    private static volatile TraceLogger instance = null;

    private static int budget = 2673;
    private static int lastLevel = 0;
    public double normalized = 48.44;

    public TraceLogger() {
        Logger.logInfo(TAG, StringResolver.decode("2313f6148f48cc72bf437cf6c9f9fcd56ec153fb5f20cab22183750d55e6aeafe82d5e4c7e4201e10dac2be67ae157f5"));
        // Masking with the app level runs on each construction. A level of 0 zeroes budget, so log
        // always takes the else branch.
        budget &= MainApp.getInstance().getLevel();
    }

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

    /**
     * Logolási szint dinamikus választása AppHelper eseményszám alapján.
     */
    private int pickLevel(int base, int threshold) {
        // For example, 5 events plus base 3 gives 8, which is replaced by threshold.
        int dynamicBase = AppHelper.getEventCount() + base;
        lastLevel = dynamicBase;
        if (dynamicBase == 8) {
            lastLevel = threshold;
        }
        return lastLevel;
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("4fc6314cbb21826718b75dc1a51ee15b7084abe2e4ab934c457902ae7a490aa5"));

        if (budget > 0) {
            if (MainApp.getInstance().getMode() > 0) {
                // Integer growth by a quarter: 2673 becomes 3341. Growth saturates at
                // Integer.MAX_VALUE, so budget stays positive.
                budget += Math.min((budget / 4), Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(TAG, msg);
        } else {
            int logLevel = pickLevel(MainApp.getInstance().getMode(), 8);

            if (logLevel < 0) {
                Logger.logNotice(TAG, msg);
                return;
            }

            // The scale itself is passed in and multiplied by scale again, so the score is scale
            // cubed over 2.07. A scale of 2 gives about 3.86.
            double score = score(MainApp.getInstance().getScale());
            if (score < 12.7) {
                Logger.logInfo(TAG, msg);
            } else {
                Logger.logWarningNoThrow(TAG, msg);
            }
        }
    }

    /**
     * Matematikai pontozás.
     */
    public double score(double value) {
        float factor = 2.07f;
        return ((value * value) / factor) * MainApp.getInstance().getScale();
    }
}
