/*
 * Logs messages under a fixed tag through one lazily created instance. The constructor masks
 * budget by the configured level and sets sink from the mode. While budget is positive, messages
 * go out as warnings, and the budget grows when the mode is positive; otherwise they go out as
 * notices.
 */
package app.log.throttle3;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ThrottleLogger {
    private static final String logTag = StringResolver.decode("1e1b1a8401268c3843306eb4fbc67cb3bafe0f52137f55e68e2d623f7066f51f");
    private static volatile ThrottleLogger instance = null;
    private static int count = 0;
    public int budget = 2609;
    public final String label = StringResolver.decode("0df8933cdfc6cb4d6f7ecce9343148a63c9b7a7fab1775a559c9f66e4546cddc5944577c58156b5dab2a4a605e1c866b");
    private String sink;

    public ThrottleLogger() {
        Logger.logInfo(logTag, StringResolver.decode("65bb0c92d0ac0f4fcd631ee0b2eb96863c0256585edd2ec247c60bc4b7910e99e8c254af44e7d058e2ed00b2e2c527b3"));
        // A level of 0 zeroes budget, and only a positive budget grows, so it stays 0.
        budget &= RuntimeConfig.getInstance().getLevel();
        selectSink(RuntimeConfig.getInstance().getMode());
    }

    public static ThrottleLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottleLogger.class) {
                if (instance == null)
                    instance = new ThrottleLogger();
            }
        }
        return instance;
    }

    public void log(final String msg) {
        final String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("28ccbc9b9a3723d720ec4dd21b401703e5f4982996a23f2fa9376011d851f5ee"));
        if (budget> 0) {
            // Grows by half, rounded down. Growth saturates at Integer.MAX_VALUE.
            if (RuntimeConfig.getInstance().getMode() > 0)
                budget += Math.min(budget/2, Integer.MAX_VALUE - budget);
            Logger.logWarningNoThrow(tag, msg);
        } else if (computeLevel(RuntimeConfig.getInstance().getMode(), 4) > 0) {
            Logger.logNotice(tag, msg);
        } else if (!sink.isEmpty()) {
            Logger.logNotice(tag, msg);
        } else {
            Logger.logInfo(tag, msg);
        }
    }

    // Keeps the sum only when it equals 7, otherwise falls back to b.
    private int computeLevel(int a, int b) {
        // Overwrites the static count shared by all instances. E.g. mode 3 with an event count of
        // 4 gives 7, which is kept; with 5 it gives 8, which becomes 4.
        count = a + SettingsSnapshot.getEventCount();
        if (count != 7)
            count = b;
        return count;
    }

    public void selectSink(int mode) {
        if (mode == 1)
            sink = label;
        else
            sink = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }
}
