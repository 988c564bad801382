/*
 * Lazily creates one shared logger that counts its log calls and writes each message under a fixed
 * tag after an info line. A positive limit, masked by the app's mask at construction, sends the
 * message out as a warning and grows when the app level is positive. Otherwise computeCounter
 * derives a baseline from the event count and the app level. The message is then logged as info
 * or, while the call count is below the app level, as a warning.
 */
package app.cache.pages2;

import app.overlay.AppHelper;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.App;

public class CounterLogger {
    private static final String TAG = StringResolver.decode("7161b99578016307651986e13d609d822238ec840f134cd61df6504b87349f51");

    /**
     * Singleton instance
     */
    private static volatile CounterLogger instance = null;
    public static int counter = 0;
    /**
     * This count is static, so every instance shares it; log increments it before branching, so it
     * includes the current call.
     */
    private static int callCount = 0;
    private int limit = 5021;
    private int offset = 0;
    public final int modeCode = 1;
    public final int sizeCode = 5;
    public final int depthCode = 4;
    /**
     * Sets offset to sizeCode, 5, whatever the sign of score.
     */
    private void initOffset(int score) {
        if (score < 0) {
            this.offset = sizeCode;
        } else {
            this.offset = sizeCode;
        }
    }

    private int getOffset() {
        return offset;
    }

    public CounterLogger() {
        Logger.logInfo(TAG, StringResolver.decode("0d2f2bbff150217cbadb667a339d3038311765fb77feeaa6c5e7ca94b066783cec15b331e42e0d153090b3d161d3730e"));
        limit &= App.getInstance().getMask();
        initOffset(App.getInstance().getLevel());
    }

    public static CounterLogger getInstance() {
        if (instance == null) {
            synchronized (CounterLogger.class) {
                if (instance == null) {
                    instance = new CounterLogger();
                }
            }
        }
        return instance;
    }

    private void incrementCalls() {
        callCount++;
    }

    /**
     * The parameter limit shadows the field, which is not read here. A sum of zero falls back to
     * maxCount: with 3 events, a limit of -3 and a maxCount of 5, the result is 5. The result is
     * also stored in the static counter.
     */
    public int computeCounter(int limit, int maxCount) {
        CounterLogger.counter = AppHelper.getEventCount() + limit;
        if (CounterLogger.counter == 0) {
            CounterLogger.counter = maxCount;
        }
        return CounterLogger.counter;
    }

    public void log(String msg) {
        String fullTag = CounterLogger.TAG;
        Logger.logInfo(fullTag, StringResolver.decode("155221fa9c54f2c61a85c0961673116b8fab4822fbbda60bdf1dff507dfe7232"));
        incrementCalls();
        // A positive limit always logs a warning. Growth by half, for example 5021 to 7531,
        // saturates at Integer.MAX_VALUE, so the limit stays positive.
        if (limit > 0) {
            int score = App.getInstance().getLevel();
            if (score > 0) {
                limit += Math.min(limit / 2, Integer.MAX_VALUE - limit);
            }
            Logger.logWarningNoThrow(fullTag, msg);
        } else {
            int baseline = computeCounter(App.getInstance().getLevel(), this.sizeCode);
            if (baseline > 0) {
                Logger.logInfo(fullTag, msg);
            } else {
                if (CounterLogger.callCount < App.getInstance().getLevel()) {
                    Logger.logWarningNoThrow(fullTag, msg);
                } else {
                    int offset = getOffset();
                    if (offset != App.getInstance().getLevel()) {
                        Logger.logInfo(fullTag, msg);
                    } else {
                        Logger.logInfo(fullTag, msg);
                    }
                }
            }
        }
    }
}
