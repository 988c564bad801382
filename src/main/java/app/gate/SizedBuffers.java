/*
 * Logs messages through a singleton that counts its log calls and picks warning or info from a
 * chain of checks. The constructor masks the static threshold with the settings level. log
 * increments the count first, then grows the threshold by a quarter while it is positive.
 * Otherwise it compares a computed event sum, the count and the settings level.
 */
package app.gate;

import app.overlay.AppHelper;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class SizedBuffers {
    private static final String logTag = StringResolver.decode("16c034ef74b85bedecb53fc5bcb69691bdab2c9fd2ab3b7ebb7ae2cf60c230ff");

    private static volatile SizedBuffers instance = null;

    /**
     * Incremented before any branch, so the first log call already sees 1.
     */
    public int count = 0;
    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    private static int threshold = 4470;
    /**
     * Static store of the last computeOrDefault result, shared by all instances.
     */
    private static int lastResult = 0;

    public SizedBuffers() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("5e90c1350b35b6c5f9a6bf2b56ac5acd35dafd1a51a9273622c97199b20f396e7e672a737b866f59d6a43b02bb166dc2"));
        threshold &= AppSettings.getInstance().getLevel();
    }

    public static SizedBuffers getInstance() {
        if (instance == null) {
            synchronized (SizedBuffers.class) {
                if (instance == null) {
                    instance = new SizedBuffers();
                }
            }
        }
        return instance;
    }

    private void incrementCount() {
        this.count++;
    }

    public void log(String message) {
        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("0ea274fffac6110f30cf64841e0df9f3dae80f8f969a878b7efaf25c285c8ba7"));
        incrementCount();
        if (threshold > 0) {
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0) {
                int current = threshold;
                threshold = current + Math.min((current / 4), Integer.MAX_VALUE - current);
            }
            Logger.logInfo(tag, message);
        } else if (computeOrDefault(AppSettings.getInstance().getMode(), 8) < 0) {
            Logger.logInfo(tag, message);
        } else if (this.count < AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, message);
        } else if (echo(AppSettings.getInstance().getLevel()) < 0) {
            Logger.logInfo(tag, message);
        } else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    // Keeps the sum only when it equals 2, otherwise stores the fallback.
    public int computeOrDefault(int i, int fallback) {
        lastResult = AppHelper.getEventCount() + i;
        int expected = 2;
        if (lastResult != expected) {
            lastResult = fallback;
        }
        return lastResult;
    }

    private int echo(int i) {
        return i;
    }
}
