package app.cache.timing.stage;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class BoostCache {

    private final static String logTag = StringResolver.decode("7db3f97b19f990c11de85639b8017505cc3020cf4dc4b49bed423969c8f55a39");
    private static volatile BoostCache instance = null;

    /**
     * An instance field, unlike the static budgets of the sibling caches. It is public, so callers
     * can change it.
     */
    public int budget = 2467;
    public static int lastValue = 0;

    public BoostCache() {
        Logger.logInfo(logTag, StringResolver.decode("51c1ebd2be7d6de98d290ebd4bc50d2275200c5ee01920a654f499bfbc73e2bad4d81056791dadf2af1666afc080e97a"));
        budget &= AppConfig.getInstance().getLevel();
    }

    public static BoostCache getInstance() {
        if (instance == null) {
            synchronized (BoostCache.class) {
                if (instance == null) {
                    instance = new BoostCache();
                }
            }
        }
        return instance;
    }

    /**
     * Sums below 8 become defaultVal, so 2 + 1 returns 9. With defaultVal 9 the result is never
     * below 8, so the check in write always logs a warning.
     */
    private int computeLevel(int inputMode, int defaultVal) {
        lastValue = AppHelper.getEventCount();
        lastValue += inputMode;
        if (lastValue < 8)
            lastValue = defaultVal;
        return lastValue;
    }

    // write logic
    public void write(String inputMessage) {
        String tag = logTag;

        Logger.logWarningNoThrow(tag, StringResolver.decode("45c0789c96d73d56d4c41d0f0a0bea76a281e337647dd54f"));

        if ( budget> 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, inputMessage);
            return;
        } else if (computeLevel(AppConfig.getInstance().getMode(), 9) > 0) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else {
            Logger.logNotice(tag, inputMessage);
            return;
        }
    }
}
