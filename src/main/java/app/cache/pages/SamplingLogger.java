/*
 * Provides one lazily created logger that writes messages under a fixed tag, choosing warning or
 * notice from a static sample count and the AppSettings mode. Construction masks the sample count
 * with the settings level and sets the instance level, which is always 6.
 */
package app.cache.pages;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class SamplingLogger {
    private static final String logTag = LookupStrings.decode("1dd3ae1313b7f5520f561fdd52525dc992dd71238de6548d1dd8d5783e48931d");
    private static volatile SamplingLogger instance = null;

    private static int sampleCount = 3289;

    private int level = 0;

    public final int baseLevel = 1;
    public final int maxLevel = 6;

    public SamplingLogger() {
        Logger.logNotice(logTag, LookupStrings.decode("72399a72aa0e56cd1900016071394f99919087dccf3ccbcf5f0b56e7c7a3010571e0f8c737a345114c2344b690da34b2"));
        // sampleCount is static and is masked only here, so the instance built by getInstance
        // decides whether log starts in the positive branch.
        sampleCount &= AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());
    }

    public static SamplingLogger getInstance() {
        if (instance == null) {
            synchronized (SamplingLogger.class) {
                if (instance == null) {
                    instance = new SamplingLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches assign maxLevel, so level is 6 whatever the mode.
     */
    private void setLevel(int mode) {
        if (mode < 0) {
            level = this.maxLevel;
        } else {
            level = this.maxLevel;
        }
    }

    public int getLevel() {
        return level;
    }

    public void log(String text) {
        Logger.logNotice(logTag, LookupStrings.decode("48810a5c7a7a6a83da9c10295634c5cf6bb1731c780d56f62bc7884a1fca6fa9"));

        if (sampleCount > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Adds a quarter, capped so the total stops at Integer.MAX_VALUE at most, which
                // keeps the count positive and in this branch.
                sampleCount += Math.min(sampleCount / 4, Integer.MAX_VALUE - sampleCount);
            }
            Logger.logWarningNoThrow(logTag, text);
        } else {
            // Because level is always 6, a notice is logged only when the mode equals 6, and any
            // other mode logs a warning.
            if (getLevel() == AppSettings.getInstance().getMode()) {
                Logger.logNotice(logTag, text);
            } else {
                Logger.logWarningNoThrow(logTag, text);
            }
        }
    }
}
