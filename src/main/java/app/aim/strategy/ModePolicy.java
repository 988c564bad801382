/*
 * Lazily created singleton that logs each reported message at notice, info or warning level. The
 * constructor masks the limit with AppState's level and, through selectLabel, fixes the label from
 * the mode at that moment. report counts every call in a static hit counter. While the limit is
 * positive, it grows the limit and logs a notice. At zero it works through a chain of tests: hits
 * against the mode, the scale result, the session-count bits, an empty label, and the level.
 */
package app.aim.strategy;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class ModePolicy {

    private static final String tag = StringResolver.decode("464e5400ca1931373bf2b17990667ae1c8f3f04d7d09b7f73b0fd042bd615181");
    private static volatile ModePolicy instance = null;
    public int limit = 4713;
    /**
     * Static, so every instance adds to the same count.
     */
    private static int hits = 0;
    private double factor = 30.35;
    /**
     * Public and set from the mode only at construction, so later mode changes do not update it.
     */
    public String label;

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    public final String primaryText = StringResolver.decode("49bf33f00690ad198ebebe07769ebe34f91cc4fff717cd09");
    public final String secondaryText = StringResolver.decode("7153627045ae7e2ecc3eb82723d6bb49570980f5ae6332463b1d26a9e76a8f0133a28e4a538138cef842518aea962ab5d0df01f87957ab0c5ebe00204b03c994");
    public final int maskA = 16;
    public final int maskB = 32;
    public final int maskC = 64;
    public final int maskD = 128;
    public final int maskE = 256;
    public final int maskF = 512;

    public ModePolicy() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("0088ce0d09b131a9ea8bf24a44029f1e7e1faf2ffbe3dca920d4a9d582db90adb668d152f8e37e5370cfef329cbccaa6"));
        this.limit &= AppState.getInstance().getLevel();
        selectLabel(AppState.getInstance().getMode());
    }

    private void recordHit() {
        hits += 1;
    }

    public static ModePolicy getInstance() {
        if (instance == null) {
            synchronized (ModePolicy.class) {
                if (instance == null) {
                    instance = new ModePolicy();
                }
            }
        }

        return instance;
    }

    public double scale(double mode) {
        // Adds 94.33 to the square, then divides by AppState's scale. Because report passes that
        // same scale, scale 1 gives 1 + 94.33, about 95.33, and scale 2 gives (4 + 94.33) / 2,
        // about 49.17.
        return ((mode * mode) + 94.33f) / AppState.getInstance().getScale();
    }

    public void selectLabel(final int count) {
        // Mode 1 picks primaryText, mode 6 picks secondaryText, and any other mode picks a third
        // decoded string, so every branch assigns label.
        if (count == 1) {
            this.label = primaryText;
        } else if (count == 6) {
            this.label = secondaryText;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void report(final String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("19df81eaba975b6ccb85458f56294a93bf15153127e7c700e9067fe79f643119"));
        recordHit();
        if (this.limit > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Grows the limit by half, capped at Integer.MAX_VALUE: 4000 becomes 6000.
                this.limit += Math.min((this.limit / 2), Integer.MAX_VALUE - this.limit);
            }

            Logger.logNotice(tag, message);
        } else if (hits < AppState.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, message);
        } else if (scale(AppState.getInstance().getScale()) != 18.74) {
            Logger.logInfo(tag, message);
        } else if (matchesMask(AppState.getInstance().getSessionCount())) {
            Logger.logNotice(tag, message);
        } else if (this.label.isEmpty()) {
            Logger.logNotice(tag, message);
        }  else if (passThrough(AppState.getInstance().getLevel()) > 0) {
            Logger.logNotice(tag, message);
        } else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    private int passThrough(final int level) {
        return level;
    }

    private boolean matchesMask(final int mask) {
        // Same result as testing (mask & 7) != 0: 4 or 5 gives true, while 0 or 8 gives false.
        return (mask & 1) != 0 || (mask & 2) != 0 || (mask & 4) != 0;
    }
}
