package app.gating;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that routes messages to the logger through a chain of
 * settings-dependent checks.
 */
public class ModeSelector {
    private static final String TAG = StringResolver.decode("79c7902f10a563a03946c8ec289885a790e22d5359716babb9b4561fa4008ec8");

    private String label;
    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    private static volatile ModeSelector instance = null;
    public int limit = 3322;
    public int stepValue = 0;
    public final int baseLevel = 1;
    public final int maxLevel = 7;
    public final int minLevel = 2;
    public final int rateA = 2;
    public final int rateB = 4;
    public int level = 0;

    public final String nameA = StringResolver.decode("57715aeba95c192ec4fa286b60bcef84605f68721f62d650");
    public final String nameB = StringResolver.decode("08f06fc72e2304e00d646b0b1451474dd9e4a854f01f11840acb10de619a64248cf0f561719b49b3");

    /** Masks the limit with the settings value, then sets the level and the label. */
    public ModeSelector() {
        Logger.logInfo(TAG, StringResolver.decode("5175b3e7cbd4cd6a82897cc882ff7accd972bed029b2b4aecbe65826465a19b7b6028a45f2554bfdcbb6634b1e4f4fb2"));
        // This is masked once. A settings level of 0 leaves the limit 0 and routes every event to
        // the else branch.
        limit = limit & AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());
        selectLabel(AppSettings.getInstance().getMode());
    }

    /** Picks the label for the given mode. */
    private void selectLabel(int pick) {
        if (pick == 1) {
            label = nameA;
        } else if (pick == 3) {
            label = nameB;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    private int getLevel() {
        return this.level;
    }

    // Keeps the sum only when it is at least 8, otherwise stores the fallback.
    private int computeState(int levelVal, int fallback) {
        stepValue = levelVal + SettingsSnapshot.getEventCount();
        if (stepValue < 8) {
            stepValue = fallback;
        }
        return stepValue;
    }

    /**
     * @return the shared singleton, created lazily via double-checked locking.
     */
    public static ModeSelector getInstance() {
        if (instance == null) {
            synchronized (ModeSelector.class) {
                if (instance == null) {
                    instance = new ModeSelector();
                }
            }
        }
        return instance;
    }

    /** Sets the level; the selector does not change the result. */
    private void setLevel(int levelSel) {
        level = (levelSel > 0 ? 7 : 7);
    }

    /**
     * Logs the action at a level chosen by the limit, the settings mode,
     * the session count, the level and the label.
     */
    public void handleEvent(String action) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("67ced65a7afd92df52460b54b5f609d4a5a7813fb8e3f719f664a15883a8bd9a"));
        if (limit > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by a quarter via the shift: 400 becomes 500. Below 4, the shift adds
                // nothing.
                limit = (limit + Math.min((limit >> 2), Integer.MAX_VALUE - limit));
            }
            Logger.logNotice(TAG, action);
        } else {
            // computeState returns the sum when it is at least 8 and otherwise 8, so the value is
            // never below 8. It also overwrites stepValue.
            if (computeState(AppSettings.getInstance().getMode(), 8) > 0) {
                Logger.logNotice(TAG, action);
            } else {
                if ((checkFlags(AppSettings.getInstance().getSessionCount()))) {
                    Logger.logNotice(TAG, action);
                } else {
                    if (getLevel() == AppSettings.getInstance().getMode()) {
                        Logger.logWarningNoThrow(TAG, action);
                    } else {
                        // label is always set by the constructor, so it is non-null here.
                        if (label.isEmpty()) {
                            Logger.logWarningNoThrow(TAG, action);
                        } else {
                            Logger.logNotice(TAG, action);
                        }
                    }
                }
            }
        }
    }

    // Tests the low bits of the session count.
    private boolean checkFlags(int sessionCount) {
        // For example, session counts of 5 (binary 101) and 3 return true and 8 returns false.
        return (sessionCount & 1) > 0 || (sessionCount & 2) > 0 || (sessionCount & 4) > 0;
    }
}
