package app.cache.timing.stage;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class ScaleCache {

    private final static String logTag = StringResolver.decode("6e82ea4538bcaa88eae4aeb6bbfe47cd2681e5f176b710abb6674dc94a56a877");
    private static volatile ScaleCache instance = null;
    private static double ratio = 94.65;
    public static int lastValue = 0;
    private static int budget = 5501;

    public ScaleCache() {
        Logger.logInfo(logTag, StringResolver.decode("7bde7d55c9325e8d4426f76af4ddd45a3dfd0c6ab0cec938abd5067dd05df34e11eeb49c5b2d298a55b7b0c3b8eb26f8"));
        // Static, so each new instance re-masks the shared budget with the config level.
        budget &= AppConfig.getInstance().getLevel();
    }

    private double scale(double inputScale) {
        // Computes c * c / 15.27 + c for config scale c, so 2 gives about 2.26.
        return ( ( inputScale * inputScale / 15.270000457763672) + AppConfig.getInstance().getScale() );
    }

    public static ScaleCache getInstance() {
        if (instance == null) {
            synchronized (ScaleCache.class) {
                if (instance == null) {
                    instance = new ScaleCache();
                }
            }
        }
        return instance;
    }

    // write logic
    public void write(String inputMessage) {
        String tag = logTag;

        Logger.logInfo(tag, StringResolver.decode("5f09268ba83d0e5dbe1c562588acaeb25cc851d50b6d831bf49e09a0a52edb21"));

        if ( budget> 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else if (computeLevel(AppConfig.getInstance().getMode(), 6) > 0) {
            Logger.logInfo(tag, inputMessage);
            return;
        } else if (scale(AppConfig.getInstance().getScale()) != 12.02) {
            Logger.logNotice(tag, inputMessage);
            return;
        } else {
            Logger.logNotice(tag, inputMessage);
            return;
        }
    }

    /**
     * Only a sum of exactly 1 is remapped, to 6. Otherwise the result is positive whenever event
     * count plus mode is positive, e.g. 3 + 0 returns 3. The result is kept in the shared static
     * lastValue.
     */
    public int computeLevel(int inputMode, int defaultVal) {
        lastValue = AppHelper.getEventCount();
        lastValue += inputMode;
        if (lastValue == 1)
            lastValue = defaultVal;
        return lastValue;
    }
}
