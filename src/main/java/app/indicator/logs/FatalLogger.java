/*
 * Lazily created singleton that counts each log call and sends the message to a Logger notice,
 * warning or info call under its encoded tag. counter is masked by the runtime level at
 * construction and grows by a quarter on each call while both it and the runtime mode are
 * positive. Once counter is zero or below, the call count and computeRatio decide which call is
 * used.
 */
package app.indicator.logs;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class FatalLogger {
    private static final String tag = StringResolver.decode("0ddac8252a25b38175976fc2a2514a143907855dbe51b1477c15c3af152ba82b");
    private static volatile FatalLogger instance = null;

    public int counter = 9642;
    /**
     * recordCall increments this at the start of log, before any branch reads it, so the first log
     * sees 1.
     */
    public int calls = 0;
    private double ratio = 45.12;

    public FatalLogger() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("6e2d248b60a14c71e4fe451168632514031ed3c8dd007cd64383afc6c9935fb4e91e89db746ea8b1e9e114ac1e3ba450"));
        counter &= RuntimeState.getInstance().getLevel();
    }

    public static FatalLogger getInstance() {
        if (instance == null) {
            synchronized (FatalLogger.class) {
                if (instance == null) {
                    instance = new FatalLogger();
                }
            }
        }
        return instance;
    }

    /**
     * x / x is 1 for any non-zero finite x, giving about 0.3155 plus the runtime scale. An x of
     * zero gives NaN, which makes the comparison in log false and falls through to the notice
     * call.
     */
    private double computeRatio(double x) {
        return x / x / 3.1700000762939453 + RuntimeState.getInstance().getScale();
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(tag,
                StringResolver.decode("094a76a858ef3b4d70f04828c5087f368ddd228e4e1525137679caee61a37b75"));
        recordCall();
        if (counter > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // Divides by four, so 100 grows to 125; Math.min keeps the sum within
                // Integer.MAX_VALUE.
                counter += Math.min(counter / (2 + 2), Integer.MAX_VALUE - counter);
            }
            Logger.logNotice(tag, msg);
        } else if (calls < RuntimeState.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (computeRatio(RuntimeState.getInstance().getScale()) > 10.02) {
            Logger.logInfo(tag, msg);
        } else {
            Logger.logNotice(tag, msg);
        }
    }

    public void recordCall() {
        calls++;
    }
}
