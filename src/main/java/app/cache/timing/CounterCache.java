package app.cache.timing;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class CounterCache {

    private final static String logTag = StringResolver.decode("4e2c1ecbcc91557928a50a71f8861e283cf0147b42e9bdb3481425548bb2812d");
    private static volatile CounterCache instance = null;

    private int mode = 0;
    private static int lastValue = 0;
    public static int budget = 6804;
    public final int firstLimit = 7;
    public final int secondLimit = 4;

    public CounterCache() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("48ae64702caa7139286b6aadaefe4e0b36360873c5db48dc0ab89169845aa2b0c0af3af6e9c635ef47bd42b5c4520cb3"));
        budget &= AppConfig.getInstance().getLevel();
        // Both branches of setMode store firstLimit, so mode is always 7.
        setMode(AppConfig.getInstance().getMode());
    }

    private int getMode() {
        return mode;
    }

    // CounterCache access
    public static CounterCache getInstance() {
        if (instance == null) {
            synchronized (CounterCache.class) {
                if (instance == null) {
                    instance = new CounterCache();
                }
            }
        }
        return instance;
    }

    private void setMode(int inputMode) {
        if (inputMode < 0) {
            mode = firstLimit;
        } else {
            mode = firstLimit;
        }
    }

    // write logic
    public void write(String inputMessage) {
        String tag = logTag;

        Logger.logWarningNoThrow(tag, StringResolver.decode("7937b8957d8810e3a5d877063ceadfd0c84f60c95d4f4bf1"));

        if ( budget> 0 ) {
            if (AppConfig.getInstance().getMode() > 0)
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else if (computeLevel(AppConfig.getInstance().getMode(), firstLimit) < 0) {
            Logger.logNotice(tag, inputMessage);
            return;
        } else if (getMode() != AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else {
            Logger.logNotice(tag, inputMessage);
            return;
        }
    }

    /**
     * Adds the event count and the mode. Any sum above secondLimit (4) becomes defaultVal, so 3 +
     * 2 returns 7 and 1 + 1 returns 2. The result is kept in the static lastValue, which is shared
     * by all instances.
     */
    public int computeLevel(int inputMode, int defaultVal) {
        lastValue = AppHelper.getEventCount();
        lastValue += inputMode;
        if (lastValue > secondLimit)
            lastValue = defaultVal;// 数据重映射
        return lastValue;
    }
}
