/*
 * Singleton that logs each submitted message under its tag at info or warning level. While limit
 * is positive, messages go to info. Otherwise they go to info when the stored level equals the
 * configured mode; failing that, a non-empty mode string sends them to warnings, and after that
 * the sign of the configured level decides. The constructor masks limit and sets level and mode
 * from AppConfig before any submit can run.
 */
package app.logging.sink;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class FrequencyPolicy {

    private static final String TAG = StringResolver.decode("135761fa847466314f5ab4ee6d030e1847992ead661cd3b0650cd63197cfe431");

    private static volatile FrequencyPolicy instance = null;

    public int limit = 8264;

    public int level = 0;

    public final int valueFive = 5;
    public final int valueTwo = 2;
    public final int valueThree = 3;
    public final int valueFour = 4;
    public final String defaultMode = StringResolver.decode("38d92fb713dc4984f84d1d617f03f057a159f493ec1f523e8c89d13e2ca6e35d6914f4ab12dfc40fcc244fd399a4e3c7709c0d655f73e5a18fed41cc0478f7f74d58a72fd38117e2c48f4d5fa59457c7ccc9c9ea2169dcef");

    public final int valueSixteen = 16;
    public final int valueThirtyTwo = 32;
    public final int valueSixtyFour = 64;

    public final int value128 = 128;
    public final int value256 = 256;
    public final int value512 = 512;

    public String mode;

    public FrequencyPolicy() {
        Logger.logInfo(TAG, StringResolver.decode("3cc23ff07fe6bb541fcb22a1057d6144882bdba769326d6e53463f963b3cb5492c23ddad27f0212f6c9c56249e3795d3"));
        // AND with the positive 8264 keeps limit in 0..8264; a zero result routes every submit
        // past the growth branch.
        limit = limit & AppConfig.getInstance().getLevel();
        setLevel(AppConfig.getInstance().getMode());
        // Must stay in the constructor: submit's last branch calls mode.isEmpty(), and mode is
        // null until set.
        setMode(AppConfig.getInstance().getMode());
    }

    public static FrequencyPolicy getInstance() {
        if (instance == null) {
            synchronized (FrequencyPolicy.class) {
                if (instance == null) {
                    instance = new FrequencyPolicy();
                }
            }
        }
        return instance;
    }

    public void setLevel(int testedLevel) {
        if (testedLevel > 0) {
            level = valueFive;
        } else {
            level = valueFive;
        }
    }

    public void submit(final String message) {
        Logger.logInfo(TAG, StringResolver.decode("019566b54788c120d8c1a7f9f91ce9a8a87953d48cc6856b0e71729705fbdf64"));

        if (limit > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by a quarter through integer division, so 8264 becomes 10330; limits of 1
                // to 3 stay put because limit/4 is 0.
                limit = limit + Math.min((limit / valueFour), Integer.MAX_VALUE - limit);
            }

            Logger.logInfo(TAG, message);
        } else if (getLevel() == AppConfig.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else {
            if (!mode.isEmpty()) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                if (passThrough(AppConfig.getInstance().getLevel()) < 0) {
                    Logger.logWarningNoThrow(TAG, message);
                } else {
                    Logger.logInfo(TAG, message);
                }
            }
        }

    }

    public void setMode(int outerState) {
        if (outerState == 1) {
            // Only state 1 selects defaultMode; every other value gets the fixed fallback string.
            mode = defaultMode;
        } else {
            mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public int getLevel() {
        return level;
    }

    public int passThrough(int input) {
        return input;
    }
}
