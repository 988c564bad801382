package app.cache.timing;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class RateCache {

    private final static String logTag = StringResolver.decode("66bcf3e2c56691297d369d14956cc9217ec6026ac291ddaa9cf7183d5a85bbd7");
    private static volatile RateCache instance = null;

    public final int kindA = 1;
    public static double ratio = 68.91;
    public final int kindB = 2;
    private static int budget = 1161;
    public final int limit = 4;

    public RateCache() {
        Logger.logNotice(logTag, StringResolver.decode("19a7809dde38d1cb360de8a8abf5c110659bd92992ab896bfe4ddf622db6887cab0fda12f68aa256e1851be2e0a1786b"));
        // budget is static, so every new instance masks the value shared by all of them.
        budget &= AppConfig.getInstance().getLevel();
    }

    // RateCache access
    public static RateCache getInstance() {
        if (instance == null) {
            synchronized (RateCache.class) {
                if (instance == null) {
                    instance = new RateCache();
                }
            }
        }
        return instance;
    }

    public double scale(double inputScale) {
        // Called with the config scale c, this is 76.07 * c * c, so a scale of 1 gives 76.07.
        return (inputScale + 75.06999969482422 * inputScale) * AppConfig.getInstance().getScale();
    }
    // write logic
    public void write(String inputMessage) {
        String tag = logTag;

        Logger.logWarningNoThrow(tag, StringResolver.decode("38f4c703d3075e0480a2ae2ff1e734b5b75b6de22ae8c4ef"));

        if ( budget> 0 ) {
            if (AppConfig.getInstance().getMode() > 0) {
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, inputMessage);
            return;
        } else if ( scale(AppConfig.getInstance().getScale()) == 17.24) {
            Logger.logNotice(tag, inputMessage);
            return;
        } else if (hasFlags(AppConfig.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else {
            Logger.logInfo(tag, inputMessage);
            return;
        }
    }

    /**
     * Bits 0, 1 and 2 count. The result is true exactly when one of them is set in flags, e.g. 3
     * and 6 but not 8.
     */
    public boolean hasFlags(int flags) {
        int temp = flags;

        return ((temp & kindA) > 0)
                || ((temp & kindB) > 0)
                || ((temp & limit) > 0)
                ;
    }
}
