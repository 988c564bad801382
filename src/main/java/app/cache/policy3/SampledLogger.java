package app.cache.policy3;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class SampledLogger {

    private static final String TAG = StringResolver.decode("22ca2995dfcc035fe733f4589e615f354159bec764363968645adf244ebfa756");
    private static volatile SampledLogger instance = null;
    /**
     * Static, so it is shared across instances and re-masked by every constructor run.
     */
    private static int budget    = 5997;
    private static int counter   = 0;

    public final int levelWarn   = 1;
    public final int levelError  = 2;
    public final int levelDebug  = 4;
    private  int mode = 0;
    public final int levelNotice = 1;
    public final int levelInfo   = 5;
    public final int levelTrace  = 2;
    public final int levelFatal  = 3;

    public SampledLogger() {
        Logger.logNotice(TAG, StringResolver.decode("6822d2a024358375acffd97f1ebd2bc831fa3362828320f64f2995b9d31a7f5550745f969cd58b954c170f24f5e034b9"));
        int mask = AppState.getInstance().getLevel();
        budget = budget & mask;
        setMode(AppState.getInstance().getMode());
    }

    public static SampledLogger getInstance() {
        if (instance == null) {
            synchronized (SampledLogger.class) {
                if (instance == null) instance = new SampledLogger();
            }
        }
        return instance;
    }

    private void increment() {
        counter++;
    }

    /**
     * mode becomes levelInfo (5) for every level argument.
     */
    public void setMode(int level) {
        if (level > 0) {
            mode = levelInfo;
        } else {
            mode = levelInfo;
        }
    }

    public int getMode() {
        return mode;
    }

    private boolean hasFlags(int bits) {
        return ((bits & 1) > 0 || (bits & 2) > 0 || (bits & 4) > 0);
    }

    public void log(String msg) {
        Logger.logInfo(TAG, StringResolver.decode("2043eb542cb6141d55f9a13cf717c160b0d77961971bf0a9568229c82edbab2a"));

        increment();

        // No device check, so a positive budget always logs msg at notice. The budget grows by a
        // quarter when app mode is positive, e.g. 400 to 500.
        if (budget > 0) {
            int modeCheck = AppState.getInstance().getMode();
            if (modeCheck > 0) {
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(TAG, msg);
            return;
        }

        // counter is static and already includes this call.
        if (counter < AppState.getInstance().getMode()) {
            Logger.logInfo(TAG, msg);
        } else if (hasFlags(AppState.getInstance().getSessionCount())) {
            Logger.logNotice(TAG, msg);
        } else if (getMode() == AppState.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, msg);
        } else {
            Logger.logNotice(TAG, msg);
        }
    }
}
