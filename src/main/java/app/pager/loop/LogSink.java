/*
 * Holds a label and a level, and picks a Logger level for each message using one lazily created
 * shared instance. The constructor masks the static budget with the application level. It then
 * sets the level, and chooses the label from the application mode. Each log call writes a fixed
 * line and raises this instance's counter. It then checks, in order, the budget, the counter, the
 * level against the application mode, and the label to choose notice, warning or info.
 */
package app.pager.loop;

import app.core.overlay.Logger;
import app.core.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class LogSink {
    private static final String tag = LookupStrings.decode("119e7fd37c1cee385768d88f929c7bb1880262aebd88e6fb1fb366ef9ef8a85a");
    private static volatile LogSink instance = null;
    /**
     * Private static, so every instance shares it, and each constructor call masks it again.
     */
    private static int budget = 4839;
    public final int fullLevel = 1;
    public String label;
    /**
     * Kept per instance, unlike the static budget, and only ever incremented.
     */
    private int callCount = 0;
    private int level = 0;
    public final int mode = 5;
    public final String titleText = LookupStrings.decode("223f36b011f30a93f945cbb2ae6a7518aed0fcbffd630af28fe00bead55cd29404d1e69547b5181d");
    public final String bodyText = LookupStrings.decode("1b566b306553e17a784888fc0ab3901088307cad21d437b3ec10926b2c9336b2881d5923a5b73c07c7661e95ead145a15c25eb1b3fb1de14b3be12b86e605e13a83f2b836bb5b63faeb290c83fcca1fcc891aa2602a3d8aa");
    public final String footerText = LookupStrings.decode("4efbc54d03f588f650ded21bf7f2596f07699b649172b2ab21aec6874ee49370a9319be830c0e1fd5e9c38c8df1d6c1a84b34820bd93e3c3a81a8545bf480684");
    public final String hintText = LookupStrings.decode("2f96ebced54b584ab7ab3180fd4c82996f05c4f8748823984084349211d22493c0caf4316f343ac2446db12fffb9250e159ac443c389f40b0f077c3081ae24174ce7a6c17ab6337c0f604c538ef3ee7d");

    public LogSink() {
        Logger.logWarningNoThrow(this.tag, LookupStrings.decode("26368effeae63a2a66c4eba8919c7adf0df5deabc021f1131c9c62c1beec0597b46dfe22dc650a1b6c7ad3b0a10f3470"));
        // With application level 3, 4839 & 3 gives 3, so log still takes its first branch; with
        // level 8 it gives 0.
        budget = budget & MainApplication.getInstance().getLevel();
        // Both calls read the application mode once, at construction, so a later mode change does
        // not alter level or label.
        this.resetLevel(MainApplication.getInstance().getMode());
        this.applyLevel(MainApplication.getInstance().getMode());
    }

    /**
     * Maps modes 1, 4, 5 and 6 to the four text fields; any other mode, including 0 or a negative
     * one, gets a separate decoded string, so label is assigned on every path.
     */
    private void applyLevel(int mode) {
        if (mode == 1) {
            this.label = this.titleText;
        } else if (mode == 4) {
            this.label = this.bodyText;
        } else if (mode == 5) {
            this.label = this.footerText;
        } else if (mode == 6) {
            this.label = this.hintText;
        } else {
            this.label = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }

    }

    private int getLevel() {
        return this.level;
    }

    public static LogSink getInstance() {
        if (LogSink.instance == null) {
            synchronized (LogSink.class) {
                if (LogSink.instance == null) {
                    LogSink.instance = new LogSink();
                }
            }
        }

        return LogSink.instance;
    }

    /**
     * Either branch stores the mode field, so level becomes 5 whatever the argument is.
     */
    private void resetLevel(int level) {
        if (level < 0) {
            this.level = this.mode;
        } else {
            this.level = this.mode;
        }

    }

    public void log(String message) {
        Logger.logWarningNoThrow(this.tag, LookupStrings.decode("40e7794f8c9cad3c02adfabc4b7cd616587fd5228af119aca7ce6351cdebbb05"));
        this.bumpCount();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds an eighth of the shared budget, rounded down and saturating at
                // Integer.MAX_VALUE: 4839 grows to 5443, while a budget below 8 stays put.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }

            Logger.logNotice(this.tag, message);
        } else if (this.callCount < MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(this.tag, message);
        } else if (this.getLevel() == MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(this.tag, message);
        } else if (!this.label.isEmpty()) {
            Logger.logInfo(this.tag, message);
        } else {
            Logger.logNotice(this.tag, message);
        }

    }

    public void bumpCount() {
        ++this.callCount;
    }
}
