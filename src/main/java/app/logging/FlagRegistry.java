/*
 * Holds a singleton that routes each logEvent message to a Logger level chosen from its own state
 * and from AppSettings. The constructor masks state with the settings level and fixes mode at 5;
 * afterwards logEvent counts calls, grows a positive state, and otherwise walks an ordered chain
 * of checks on the settings mode, event count, session count and level. resolveCount writes the
 * static sharedCounter, so its result is visible to every caller of the class.
 */
package app.logging;

import app.core.overlay.SettingsSnapshot;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class FlagRegistry {

    private static final String logTag = StringResolver.decode("2c63c866b9f2f2a1aace5ea323f49a57bf42311ef57afd6bbf624886f61c4d76");

    // Lazy singleton instance
    private static volatile FlagRegistry instance = null;

    /**
     * Masked in the constructor with the settings level; since 7045 is positive the result is zero
     * or positive, and a zero value sends logEvent down the check chain for the life of the
     * instance.
     */
    public int state = 7045;
    private int count = 0;

    // Constants
    public final int codeOne = 1;
    public final int codeTwo = 2;
    public final int codeFour = 4;
    public final int codeFive = 5;
    public final int codeThree = 3;
    public final int codeFourAlt = 4;
    public final int codeSixteen = 16;
    public final int codeThirtyTwo = 32;
    public final int codeSixtyFour = 64;
    public final int codeOneTwentyEight = 128;
    public final int codeTwoFiftySix = 256;
    public final int codeFiveTwelve = 512;

    public int mode = 0;
    public static int sharedCounter = 0;

    public FlagRegistry() {
        Logger.logInfo(logTag, StringResolver.decode("07d994f7a27f915f4436d649054fd21309190c68ad0edc59206c5d3c22154332a2489f28c699a27da8c63f6a4fd75d23"));

        state &= AppSettings.getInstance().getLevel();

        applyMode(AppSettings.getInstance().getMode());
    }

    private int getMode() {
        return this.mode;
    }

    private void applyMode(int base) {

        if (base < 0) {
            this.mode = 5;
        } else {
            this.mode = 5;
        }
    }

    // Double-checked locking lazy singleton
    public static FlagRegistry getInstance() {
        if (instance == null) {
            synchronized (FlagRegistry.class) {
                if (instance == null) {
                    instance = new FlagRegistry();
                }
            }
        }
        return instance;
    }

    // Offsets the base by the event count; results above 7 are replaced by the fallback
    public int resolveCount(int base, int fallback) {
        FlagRegistry.sharedCounter = base + SettingsSnapshot.getEventCount();
        // Example: base 3 with an event count of 6 gives 9, which exceeds 7, so the fallback is
        // stored and returned; base 3 with 2 events returns 5.
        if (FlagRegistry.sharedCounter > 7) {
            FlagRegistry.sharedCounter = fallback;
        }

        return FlagRegistry.sharedCounter;
    }

    public void logEvent(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("62ac3325fe61023c3ac68aed8af4c954f5bbce6b2580f258fe33f3c48da0b056"));
        incrementCount();

        if ( this.state > 0) {
            if ( AppSettings.getInstance().getMode() > 0 ) {
                // Grows state by an eighth, saturating at Integer.MAX_VALUE; for example a state
                // of 7045 would become 7925.
                state +=Math.min(this.state/8, Integer.MAX_VALUE - this.state);
            }
            Logger.logNotice(tag, message);
            return;
        }

        if ( resolveCount(AppSettings.getInstance().getMode(), 6) < 0) {
            Logger.logWarningNoThrow(tag, message);
            return;
        }
        if ( this.count < AppSettings.getInstance().getMode() ) {
            Logger.logWarningNoThrow(tag, message);
            return;
        }
        // Reached with state at 0, a non-negative resolveCount result and count at least the
        // settings mode; a session count with any of its three low bits set logs at info level.
        if ( this.hasFlag(AppSettings.getInstance().getSessionCount()) ) {
            Logger.logInfo(tag, message);
            return;
        }
        if ( this.getMode() == AppSettings.getInstance().getMode() ) {
            Logger.logInfo(tag, message);
            return;
        }
        if ( passThrough(AppSettings.getInstance().getLevel()) < 0 ) {
            Logger.logInfo(tag, message);
            return;
        }
        Logger.logInfo(tag, message);
    }

    public void incrementCount() {
        count += 1;
    }

    public int passThrough(int base) {
        return base;
    }

    // Flag checker
    public boolean hasFlag(int value) {
        return ((value & codeOne) > 0) || ((value & codeTwo) > 0) || ((value & codeFour) > 0);
    }
}
