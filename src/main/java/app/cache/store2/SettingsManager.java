/*
 * Keeps a lazily created shared instance whose constructor narrows a static seed by the
 * application's level, fixes its level and picks a label from the mode. Each log call then uses
 * that state to choose the severity the message is written at. The static seed and state are
 * shared by every instance, including any made through the public constructor.
 */
package app.cache.store2;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class SettingsManager {

    private static final String logTag = StringResolver.decode("7867ef832ce389b9807cfaffd45b6640e430b2aa48c8dbd2acb42d51d85f1404");

    public static int state = 0;

    public static int sessionSeed = 3187;

    private static volatile SettingsManager instance = null;

    public SettingsManager() {
        Logger.logInfo(logTag, StringResolver.decode("087d8100d6c2dfb562607b11f1912f0671d56610905268d5dfe290b9c1f97714ed907f782beff532b63d9d72812bf557"));
        // Bitwise AND only clears bits, so the seed ends in the range 0 to 3187. A level of 7, for
        // example, leaves 3187 & 7 = 3, while a level sharing no bits with 3187 leaves 0 and sends
        // log past its first branch.
        sessionSeed &= MainApplication.getInstance().getLevel();
        applyLevel(MainApplication.getInstance().getMode());
        selectLabel(MainApplication.getInstance().getMode());
    }

    public static SettingsManager getInstance() {
        // 双重检查锁定的单例
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    public int level = 0;

    public int getLevel() {
        return level;
    }

    /**
     * Both branches set 6, so level is 6 for any mode.
     */
    private void applyLevel(int mode) {
        if (mode > 0) {
            level = 6;
        } else {
            level = 6;
        }
    }

    public void log(String w) {
        Logger.logInfo(logTag, StringResolver.decode("1f358d63edabe8045fa9eda29b0282fb292e78d21ab3593e429fdd1fdfe09ceb"));
        if (sessionSeed > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the seed by half, with the min capping the sum at Integer.MAX_VALUE so it
                // cannot overflow; a seed of 3 becomes 3 + 1 = 4.
                sessionSeed += Math.min(sessionSeed / 2, Integer.MAX_VALUE - sessionSeed);
            }
            Logger.logWarningNoThrow(logTag, w);
        } else if (updateState(MainApplication.getInstance().getMode(), 4) > 0) {
            Logger.logWarningNoThrow(logTag, w);
        } else if (getLevel() != MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(logTag, w);
        } else if (!label.isEmpty()) {
            Logger.logNotice(logTag, w);
        } else {
            Logger.logWarningNoThrow(logTag, w);
        }
    }

    public String label;

    public final String primaryKey = StringResolver.decode("3225e7272ffa15c7ac819dc217ff6ab324f51514dfd3cd7550c9c723ac33d7be5cffd4f5b968d294b5172b507fbbebb9e4cc3e30afcc2004aaa028f0e635c63d10bc5ac85b51e6210181804a692a6585");

    public final String secondaryKey = StringResolver.decode("35a9a0b0bb0c08756278a6aa821c1b1d");

    public void selectLabel(int mode) {
        if (mode == 1) {
            label = primaryKey;
        } else if (mode == 5) {
            label = secondaryKey;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public final int minLevel = 1;
    public final int maxLevel = 6;

    public final int defaultLevel = 3;

    /**
     * Stores and returns 5 when event count plus seedState is exactly 5, and newState otherwise;
     * log passes 4, so its result there is 5 or 4.
     */
    public int updateState(int seedState, int newState) {
        state = SettingsSnapshot.getEventCount() + seedState;
        if (state != 5) {
            state = newState;
        }
        return state;
    }

}
