/*
 * Provides one shared logger that picks the severity of each entry from a sample counter, the
 * application mode and a score built from the application scale. The constructor masks the counter
 * with the application level and sets level from the mode. Each log call then grows the counter
 * while both it and the mode are positive.
 */
package app.cache.policy.variant;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class MetricsLogger {
    private static final String logTag = StringResolver.decode("17477e84b7769307810ead137f6933702e7a406222f3f189d199924fea106d8a");
    private static volatile MetricsLogger instance = null;
    private int sampleCount = 9868;
    public double ratio = 82.95;
    public int level = 0;
    public final int levelOne = 1;
    public final int levelTwo = 6;
    public final int levelThree = 2;
    public final int levelFour = 3;

    public MetricsLogger() {
        Logger.logInfo(logTag, StringResolver.decode("3eb6395a11513d64622279fbe5fd3e1ed83faf17d5a28e2b8461613c417bdfb7a5e579ea83e807a14ebf96ef68d0a83d"));
        // Masking with the level keeps the counter between 0 and 9868.
        sampleCount = sampleCount & MainApplication.getInstance().getLevel();
        applyLevel(MainApplication.getInstance().getMode());
    }

    private void applyLevel(int m) {
        if (m > 0)
            level = levelTwo;
        else level = levelTwo;
    }

    private double computeScore(double scale) {
        // log passes the application scale s here, so the result is s*s*s/4.66, and s = 2 gives
        // about 1.72.
        return scale * scale / 4.659999847412109 * MainApplication.getInstance().getScale();
    }

    public static MetricsLogger getInstance() {
        if (instance == null) {
            synchronized (MetricsLogger.class) {
                if (instance == null) {
                    instance = new MetricsLogger();
                }
            }
        }
        return instance;
    }

    public void log(String entry) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("6bae9ddf8ce6bd4206ad3a39b10434c59104430f7553a04f"));
        if (sampleCount > 0) {
            // Grows by a quarter but stops at Integer.MAX_VALUE, so 100 becomes 125.
            if (MainApplication.getInstance().getMode() > 0) sampleCount += Math.min(sampleCount / 4, Integer.MAX_VALUE - sampleCount);
            Logger.logWarningNoThrow(logTag, entry);
        } else
            if (computeScore(MainApplication.getInstance().getScale()) < 17.57) {
                Logger.logInfo(logTag, entry);
            } else if (getLevel() == MainApplication.getInstance().getMode())
                Logger.logInfo(logTag, entry);
            else Logger.logWarningNoThrow(logTag, entry);
    }

    public int getLevel() {
        return level;
    }

}
