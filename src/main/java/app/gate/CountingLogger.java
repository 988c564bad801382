/*
 * Wraps Logger as a lazily created singleton that counts log calls and picks a log level from
 * AppSettings. The constructor masks the threshold with the settings level once. Each log call
 * then picks a branch from that threshold, the call count, the mode and a scale ratio, re-reading
 * AppSettings every time.
 */
package app.gate;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class CountingLogger {
    private static final String logTag = StringResolver.decode("19191204e86cd0446a8926f93f6386b7020cef1f6cd9bff9984d99815362230e");

    private static volatile CountingLogger instance = null;

    /**
     * After the constructor's bitwise AND the value lies between 0 and 8298. It grows only inside
     * log's positive branch, so a zero here keeps log on the later branches for the object's life.
     */
    private int threshold = 8298;
    public int callCount = 0;
    private double scale = 87.87;

    public CountingLogger() {
        Logger.logInfo(logTag, StringResolver.decode("354c4a565c2eb8b8189d2d2bf0a09e70405319a08d1aaf78d16fb11e8a5242e1c00762375124f1dad406991f0341bfc0"));
        threshold &= AppSettings.getInstance().getLevel();
    }

    public static CountingLogger getInstance() {
        if (instance == null) {
            synchronized (CountingLogger.class) {
                if (instance == null) {
                    instance = new CountingLogger();
                }
            }
        }
        return instance;
    }

    public void incrementCount() {
        this.callCount++;
    }

    public void log(String message) {
        String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("0e727d92401d147f308eb1786c7108142d787841ca69247a"));
        incrementCount();
        if (this.threshold > 0) {
            int mode = AppSettings.getInstance().getMode();
            // The threshold grows by half while a mode is set.
            if (mode > 0) {
                int current = this.threshold;
                this.threshold = current + Math.min((current / 2), Integer.MAX_VALUE - current);
            }
            Logger.logInfo(tag, message);
        } else if (this.callCount < AppSettings.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        } else if (computeScale(AppSettings.getInstance().getScale()) != 13.0d) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }

    public double computeScale(double d) {
        return d / d / 21.190000534057617d * AppSettings.getInstance().getScale();
    }
}
