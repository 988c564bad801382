/*
 * Keeps one shared reporter whose logEvent logs each message and, while budget lasts, re-applies
 * the level on the main thread. The constructor masks budget with the configured level and sets
 * currentLevel to maxLevel, which is 7. While budget is positive, each call with mode above zero
 * grows budget by a quarter and posts a task that runs applyLevel again. Once budget is zero, the
 * low bits of the session count decide between warning and info.
 */
package app.timing;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class DelayedReporter { // Singleton

    private static final String logTag = StringResolver.decode("12c6f69e8d23a8b0db857365b598b141c6be34e8b27206e320238775b14b3c6e");

    public final int primaryLevel = 1;

    /**
     * Doubling gives secondaryLevel 2 and tertiaryLevel 4; highLevel below is 2 * 2, also 4.
     */
    public final int secondaryLevel = primaryLevel * 2;

    public final int tertiaryLevel = secondaryLevel * 2;

    // Singleton using Double-Checked Locking
    private static volatile DelayedReporter instance = null;

    public int currentLevel = 0;

    public final int minLevel = 1;

    /**
     * 1 * 7, so maxLevel is 7.
     */
    public final int maxLevel = minLevel * 7;

    public final int midLevel = 3;

    public final int highLevel = secondaryLevel * secondaryLevel;

    /**
     * Public and null until the first post creates it.
     */
    public Handler handler = null;

    private int budget = 6897;

    /**
     * Synchronized so concurrent first posts create a single Handler. The Handler binds to the
     * main Looper, whichever thread posts first.
     */
    private synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    /**
     * Constructor
     */
    public DelayedReporter() {
        Logger.logInfo(logTag, StringResolver.decode("6d93b70525b9584f33b1a1edca2bba562b66ba730fe75e32a3ae748425380cd220fc5b1c15186c23566b7c379658874f"));
        // The mask leaves budget between zero and 6897. For example, level 255 leaves 6897 & 0xFF
        // = 241.
        budget = budget & AppConfig.getInstance().getLevel();
        this.applyLevel(AppConfig.getInstance().getMode());
    }

    public static DelayedReporter getInstance() {
        if (instance == null) {
            synchronized (DelayedReporter.class) {
                if (instance == null) {
                    instance = new DelayedReporter();
                }
            }
        }
        return instance;
    }

    public void applyLevel(int mode) {

        {
            if (mode < 0) {
                // Both branches use maxLevel, so currentLevel is 7 for every mode.
                currentLevel = maxLevel;
            } else {
                currentLevel = maxLevel;
            }
        }
    }

    public void logEvent(String prefix) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("0ec23ac072feebee2d4516ed74f97db8e853838b99ac2a60"));
        if (budget <= 0) {
            if (isFlagged(AppConfig.getInstance().getSessionCount())) {
                Logger.logWarningNoThrow(logTag, prefix);
            } else {
                // Both outcomes of the comparison log at info, so only the isFlagged check above
                // changes the level.
                int lv = getCurrentLevel();
                if (lv == AppConfig.getInstance().getMode()) {
                    Logger.logInfo(logTag, prefix);
                } else {
                    Logger.logInfo(logTag, prefix);
                }
            }
        } else {
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division, for example 241 to 301, capped at
                // Integer.MAX_VALUE.
                budget = budget + Math.min((budget / 4), Integer.MAX_VALUE - budget);
                // Anonymous class
                this.postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the main thread and reads mode afresh. applyLevel sets 7
                        // whatever the mode, so this resets currentLevel to 7.
                        applyLevel(AppConfig.getInstance().getMode());
                    }
                });
            }
            Logger.logNotice(logTag, prefix);
        }
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public boolean isFlagged(int val) {
        // Flagged when val & 7 is non-zero. For example, 6 is flagged, while 8 and -8 are not.
        boolean a = (val & 0x01) > 0;
        boolean b = (val & 0x02) > 0;
        boolean c = (val & 0x04) > 0;
        return a || b || c;
    }
}
