/*
 * Logs messages through a singleton that holds one selected option string and a device level. The
 * constructor masks the static threshold with the settings level, selects an option from the
 * settings mode and records the device level, so both are set before log runs. log warns and grows
 * the threshold while the threshold is positive. Otherwise it logs at notice, choosing among
 * branches by the selected string and the level.
 */
package app.gate;

import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class LevelLogger {
    private static final String logTag = StringResolver.decode("3b9cc85d055bcd2c402a381e6be3aa45cac104582ba878ca61d83895c69d9d0d");

    private static volatile LevelLogger instance = null;

    public final String optionOne = StringResolver.decode("7ba8023fc082f3e7671efa4ada0960999e884c2be13cdbe876ca901f3cbd7d9feda2634611a124096dc39e31de03bdfb03c778ac967d4c74dd01802daf8053c0d0a0b367c5b9dad0ab4128f837f9fc60b89a0227961cdb45");
    public final String optionTwo = StringResolver.decode("2f7e6fd8ce80638904f222f1f4e7e0adbbce098d15aceeebd7c1b482146cca40724fa08676a94111d3533500350990f2b898488594cf53250c1ba89fdeb9795fe0ad9fd8b66e71a936f3d4b89cf21f5d");
    public final String optionThree = StringResolver.decode("1d79d7d76e91fd007703df68e78c7707bb8bfb57a46a2ad8e76dd8155f31720a242588ea1140f9d7b883a2e55a5b0591207565db827254cc3220d5c6ec626e878882d3b579db2adfa720681930accacecbe8a50001c4cf535f57f003e6d16fcf416155019ad5d22601621851cb4a00cb7ee8fe0500869f4f");
    public final String optionSix = StringResolver.decode("2470bc52c7d721b9a38c27c420fe8d850c17139a5bebcae738bf4688009b2c35a0e5419eec1aa90559d917999a72fa18ddaafba95093b1dc5bf476ac18f1d6bb686a02bce6ebeeb49432fb1d6588830734f11576d62abf0ada52271066ab59d261aaefbbe0d35156");
    /**
     * Public and static: any code can change it, and each new LevelLogger ANDs it with the
     * settings level again.
     */
    public static int threshold = 1961;
    public int level = 0;
    public String selected;

    public LevelLogger() {
        Logger.logNotice(logTag, StringResolver.decode("4a4bc029884e1872316fb66f1754e4d6e88f4c1dad0cd39cbdb97f41c276f0b5f559d9582a06a7692f7009336b1a863c"));
        threshold &= AppSettings.getInstance().getLevel();
        int mode = AppSettings.getInstance().getMode();
        selectMode(mode);
        detectLevel();
    }

    public static LevelLogger getInstance() {
        if (instance == null) {
            synchronized (LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 6 when the product name equals the stored string and 5 otherwise, so level is always
     * positive after construction.
     */
    private int detectLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.level = 6;
        } else {
            this.level = 5;
        }
        return this.level;
    }

    /**
     * Modes 1, 2, 3 and 6 pick the matching option field. Any other mode, including 0 and
     * negatives, picks the default string; for example, mode 4 takes the default.
     */
    public void selectMode(int i) {
        if (i == 1) {
            this.selected = this.optionOne;
        } else if (i == 2) {
            this.selected = this.optionTwo;
        } else if (i == 3) {
            this.selected = this.optionThree;
        } else if (i == 6) {
            this.selected = this.optionSix;
        } else {
            this.selected = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("10b7247fcb90651d3a7e0cd3be2b82b5a3f14de960e2191cdd3f5e3998348721"));
        if (threshold > 0) {
            // detectLevel() always yields a positive level, so this goes on to log the message.
            if (detectLevel() <= 0) {
                return;
            }
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0) {
                int current = threshold;
                // Grows by half with integer division, so a threshold of 1961 becomes 1961 + 980 =
                // 2941. The min caps the sum at Integer.MAX_VALUE.
                threshold = current + Math.min((current / 2), Integer.MAX_VALUE - current);
            }
            Logger.logWarningNoThrow(tag, message);
        } else if (!this.selected.isEmpty()) {
            Logger.logNotice(tag, message);
        } else if (this.level < 0) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logNotice(tag, message);
        }
    }
}
