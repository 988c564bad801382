/*
 * Logs each recorded message at info or warning level, based on a static pass budget and a variant
 * string picked from AppState's mode. The lazily created single instance masks the budget with
 * AppState's level and sets the variant in its constructor. Record logs at info while the budget
 * is positive, growing it by an eighth when AppState's mode is positive. Once the budget is zero
 * or less, it logs at warning.
 */
package app.guard.rate;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class VariantGuard {

    private static final String logTag = StringResolver.decode("3059c20c1238f45f5d1442e7c4badee5f5143d8a24dc7a89cf92dd184d29230f");
    private static volatile VariantGuard instance = null;
    private String variant;
    public final String variantA = StringResolver.decode("10a59cef153b8099bdca56fce6924f2c974a4a27e3c14181bcc45a6b5b37bfaf68ab5e82680dfc0cc984534a7fea3b34b6785f55f0d7e57d");
    public final String variantB = StringResolver.decode("6e431be4467ca351462aaa721f65dfda0650f6b674b98217ab3cdede1a949cf792b9d21e4b6cf8e3a4a3d74b70797299ba04f300ceb503272b77a5a7178d8163b4811983290614bb4a833d6a72041b6caa75cc1dd244a45d3ad471fd69867fb684fdd27b173cb41806edd36514da421188de3f2957b66604");
    public static int passes = 3065;

    public VariantGuard() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("23ebe74bdcf7b28ae00ccdd1fbb938b15652577b66d8dfcc749c1eb5897cfe4cdfac7fd10f01201f87a0d13a6acaf55c"));
        // The budget is static and public, so other code can change it. Masking with the level
        // keeps only the shared bits: level 1 gives 3065 & 1 = 1.
        passes &= AppState.getInstance().getLevel();

        setVariant(AppState.getInstance().getMode());
    }

    public static VariantGuard getInstance() {
        if (instance == null) {
            synchronized (VariantGuard.class) {
                if (instance == null) {
                    instance = new VariantGuard();
                }
            }
        }
        return instance;
    }

    /**
     * Mode 1 selects variantA and mode 6 selects variantB. Every other value, including 0 and
     * negatives, stores the decoded default string.
     */
    private void setVariant(int value) {
        if (value == 1) {
            variant = variantA;
        } else if (value == 6) {
            variant = variantB;
        } else {
            variant = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void record(String message) {
        String tag = logTag;

        Logger.logInfo(tag, StringResolver.decode("6533009079a9ee2d2ac59c3e30a5349ce82b49003032a0bd6f16270d8bff9728"));
        if (passes > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Integer division means a budget below 8 never grows. The Math.min cap keeps the
                // sum at or under Integer.MAX_VALUE, so it cannot wrap negative.
                passes = (passes + Math.min(passes / 8, Integer.MAX_VALUE - passes));
            }
            Logger.logInfo(tag, message);
        } else {
            if (variant.isEmpty()) {
                Logger.logWarningNoThrow(tag, message);
                return;
            }
            Logger.logWarningNoThrow(tag, message);
        }
    }
}
