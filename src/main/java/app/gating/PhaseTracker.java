package app.gating;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that routes messages to the logger through a chain of
 * settings-dependent checks.
 */
public class PhaseTracker {
    private static final String TAG = StringResolver.decode("2d2b88e63f3cba83c8906caaa06ed94b0da7262462de256fb248e4b5688f7f28");

    private int limit = 3588;
    public int stepValue = 0;
    private int level = 0;
    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    private static volatile PhaseTracker instance = null;
    public final int baseA = 0;
    public final int baseB = 7;
    public final int baseC = 3;
    private int phase = 0;

    /** Masks the limit with the settings value, then sets the level and resolves the phase. */
    public PhaseTracker() {
        Logger.logInfo(TAG, StringResolver.decode("0790a7d23906ed4e021f280774b88b9236001fd239316f195466bb3b74de69461c4b3b542f5c79937e64963f8edd96e9"));
        limit = limit & AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());
        // Sets phase at construction. handleEvent resolves it again on each event when the limit
        // is positive.
        resolvePhase();
    }

    /**
     * @return the shared singleton, created lazily via double-checked locking.
     */
    public static PhaseTracker getInstance() {
        if (instance == null) {
            synchronized (PhaseTracker.class) {
                if (instance == null) {
                    instance = new PhaseTracker();
                }
            }
        }
        return instance;
    }

    // Keeps the sum only when it is at least 6, otherwise stores the fallback.
    private int computeState(int value, int fallback) {
        stepValue = value + SettingsSnapshot.getEventCount();
        if (stepValue < 6) {
            stepValue = fallback;
        }
        return stepValue;
    }

    /** Sets the level; the selector does not change the result. */
    private void setLevel(int levelSel) {
        level = (levelSel > 0 ? 7 : 7);
    }

    /** Sets the phase from the context value and returns it. */
    public int resolvePhase() {
        // The result is always 6 or 5, never zero or negative.
        if (ContextQuery.getValue().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            phase = 6;
        } else {
            phase = 5;
        }
        return phase;
    }

    /**
     * Logs the key hint at a level chosen by the limit, the phase,
     * the settings mode and the level.
     */
    public void handleEvent(String keyHint) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("49cee968cf60d68426f752c7083f1cee62284155ea6e557d"));
        if (limit > 0) {
            // resolvePhase yields 5 or 6, so with a positive limit this goes on to grow the limit
            // and log the hint.
            if (resolvePhase() <= 0) {
                return;
            }
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by an eighth: 80 becomes 90, and a limit below 8 stays unchanged.
                limit = (limit + Math.min(limit / 8, Integer.MAX_VALUE - limit));
            }
            Logger.logWarningNoThrow(TAG, keyHint);
        } else {
            // Returns the sum when it is at least 6 and otherwise 1. It also overwrites stepValue.
            int computedVal = computeState(AppSettings.getInstance().getMode(), 1);
            if (computedVal < 0) {
                Logger.logWarningNoThrow(TAG, keyHint);
            } else {
                if (getLevel() != AppSettings.getInstance().getMode()) {
                    Logger.logWarningNoThrow(TAG, keyHint);
                } else {
                    // phase holds the value set by the constructor, since this branch does not
                    // call resolvePhase.
                    if (phase == 0) {
                        Logger.logInfo(TAG, keyHint);
                    } else {
                        Logger.logInfo(TAG, keyHint);
                    }
                }
            }
        }
    }

    /** @return the current level. */
    public int getLevel() {
        return level;
    }
}
