/*
 * Chooses the Logger level for a message from a per-instance budget, and from the session count,
 * level and mode compared with AppSettings values. getInstance lazily creates one shared instance
 * under double-checked locking. Its constructor masks the budget with the settings level, sets
 * level to 6 and picks a mode string from the settings mode. logEntry logs a fixed warning, then
 * logs the message at info while the budget is positive, or else at notice, info or warning,
 * following its checks in order.
 */
package app.cache.policy.variant;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class EvictionPolicy {
    private static final String tag = LookupStrings.decode("75b3d3806e55ce43ec1d466a0dc9d1a81ce11b317fde7c556622c7e0b496e709");
    private static volatile EvictionPolicy instance = null;

    /**
     * Held per instance, so an object built directly with the public constructor keeps its own
     * count, apart from the singleton's.
     */
    private int budget = 8475;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public int level = 0;

    public final int flagSix = 6;

    public final int flagThree = 3;

    public final String nameA = LookupStrings.decode("3a6af5c79a187c4625db70b34ac8b9adac18fb02a2265b706ab8a27451124c4805a89fbc78af5a99b33073c2bdd613eb532dd8513bb4f969c8888832e01200c0766e21b9ab4d99f709dbffa1664d103e3b60e4ffd5e0eb280637b4f7e4653c44db075b377211bc2e2ce85b136680e4fc");
    public final String nameB = LookupStrings.decode("0b00b7832c9120854a2b5604ea0335114206954e64d43652f232816152586e10f89ff3b6a99156280ae2d640c205ed62b7ac8e5ff7adc6c6");

    private String mode;

    public EvictionPolicy() {
        Logger.logNotice(tag, LookupStrings.decode("0259e4647c2b83864a13421125d42e25bad8f8f10ad01121044bc0c2c1daac605c9e47b46ad978ecab9ce29714dff297"));
        // 8475 has bits 1, 2, 8, 16, 256 and 8192 set. A level of 3 keeps 3, a level of 8 keeps 8,
        // and a level of 4 gives 0.
        budget &= AppSettings.getInstance().getLevel();
        // setLevelDefault stores 6 whatever the settings mode is.
        setLevelDefault(AppSettings.getInstance().getMode());
        chooseMode(AppSettings.getInstance().getMode());
    }

    public static EvictionPolicy getInstance() {
        if (instance == null) {
            synchronized (EvictionPolicy.class) {
                if (instance == null) {
                    instance = new EvictionPolicy();
                }
            }
        }
        return instance;
    }

    public int currentLevel() {
        return level;
    }

    private boolean hasInvalidFlag(int value) {
        // Equivalent to (value & 7) != 0. It is true when any of the three lowest bits is set, as
        // for 5 or 6, and false for 0 or 8.
        return (value & flagOne) != 0 || (value & flagTwo) != 0 || (value & flagFour) != 0;
    }

    private void setLevelDefault(int value) {
        if (value < 0) {
            level = flagSix;
        } else {
            level = flagSix;
        }
    }

    public void logEntry(String msg) {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("07d20dc324f51f0995c96855de1e708a26f2c37f6ad0bcbeefb672cc762cd7af"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by half, rounding down: 4 becomes 6. Growth saturates at Integer.MAX_VALUE.
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, msg);
        } else if (hasInvalidFlag(AppSettings.getInstance().getSessionCount())) {
            Logger.logNotice(tag, msg);
        } else if (currentLevel() == AppSettings.getInstance().getMode()) {
            Logger.logInfo(tag, msg);
        } else {
            // Reached when the session count has none of the three low bits and level differs from
            // the mode. An empty mode string switches the message to warning.
            if (!mode.isEmpty()) {
                Logger.logInfo(tag, msg);
            } else {
                Logger.logWarningNoThrow(tag, msg);
            }
        }
    }

    /**
     * Settings modes 1 and 2 pick the two named strings. Any other value, including 0 and
     * negatives, picks a third looked-up string.
     */
    private void chooseMode(int value) {
        if (value == 1) {
            mode = nameA;
        } else if (value == 2) {
            mode = nameB;
        } else {
            mode = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
}
