package app.cache.timing.stage;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class LevelCache {

    private final static String logTag = StringResolver.decode("60920c2f1015276c7e6b13fa4057983f6649d900d0a7abc2517dc1bd4cdd0046");
    private static volatile LevelCache instance = null;
    private static int counter = 0;
    private static double ratio = 88.48;
    /**
     * Static, so each new instance re-masks it with the config level.
     */
    private static int budget = 7538;

    public LevelCache() {
        Logger.logInfo(logTag, StringResolver.decode("6c2a6d17ac514a3d737f33e5b157fedd60cbdff5706be7a7e029a09543aaf982a7d1c0b11454afbaac46f559f29ec9d8"));
        budget &= AppConfig.getInstance().getLevel();
    }

    public static LevelCache getInstance() {
        if (instance == null) {
            synchronized (LevelCache.class) {
                if (instance == null) {
                    instance = new LevelCache();
                }
            }
        }
        return instance;
    }

    private void incrementCounter() {
        counter += 1;
    }

    // write logic
    public void write(String inputMessage) {
        String tag = logTag;

        Logger.logInfo(tag, StringResolver.decode("38c2fec4030ec9fd8c7f79fa0ea9865cbc7c42740cdf33fffaff90624a74b9da"));

        // Counted before the budget check, so every call raises counter, including calls taken by
        // the positive-budget branch.
        incrementCounter();

        if ( budget> 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Half growth with integer division, so 7538 becomes 11307. Growth saturates at
                // Integer.MAX_VALUE, so the budget stays positive.
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(tag, inputMessage);
            return;
        } else if ( counter < AppConfig.getInstance().getMode() ) {
            Logger.logInfo(tag, inputMessage);
            return;
        } else if (scale(AppConfig.getInstance().getScale()) == 10.72) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else {
            Logger.logNotice(tag, inputMessage);
            return;
        }
    }

    public double scale(double inputScale) {
        // Equals 62.9 * c * c for config scale c, so 1 gives 62.9.
        return ( (inputScale + 61.900001525878906 * inputScale) * AppConfig.getInstance().getScale() );
    }
}
