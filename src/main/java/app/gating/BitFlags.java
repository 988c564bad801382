/*
 * Lazily creates one shared instance whose write method logs a message under a fixed decoded tag.
 * The log level depends on a static budget and on the mode and level read from RuntimeState. The
 * constructor narrows budget with a bitwise AND against the runtime level and picks a label from
 * the runtime mode, so the state at the first getInstance call fixes both. While budget is
 * positive, write logs at notice level and grows budget. Once budget reaches zero, a chain of
 * checks picks notice or warning.
 */
package app.gating;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.RuntimeState;

public class BitFlags {
    private static final String tag = LookupStrings.decode(
            "4b973e5883e2ae07eb2cb755b5f8d79b2906c93681c9ae1d17fa74e6dc636381");
    private static volatile BitFlags instance = null;
    /**
     * Shared by every instance. 1559 ANDed with any int lies between 0 and 1559, and growth is
     * capped at Integer.MAX_VALUE, so in this code budget never goes negative.
     */
    public static int budget = 1559;
    private static int lastResult = 0;

    public final int flagSixteen = 16;
    public final String title;
    private String label;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;

    public BitFlags() {
        this.title = LookupStrings.decode(
                "1c064cc5f7f96a64b0ab55ba643c90272e90a737fe8f849d590118dde62f279e6305926cb1fcf10c7ef667b1bed6fae18a1f847393ab0f43fb0046d9658f51693fac76772448b9a9eed46677f519457fc672e0c3e19b81288f02c21d481138cee1e9c94c527897f0");
        Logger.logWarningNoThrow(tag, LookupStrings
                .decode("184042337cc466e61d640757f7098a4b2d4343a4983570104f71b661cdbfc17eee595061d2e301983baec52a606a9c73"));
        // Example: 1559 is binary 11000010111, so a runtime level of 7 leaves 7, and a level of 0
        // leaves 0, which sends every write to the else branch.
        budget &= RuntimeState.getInstance().getLevel();
        this.setMode(RuntimeState.getInstance().getMode());
    }

    public static BitFlags getInstance() {
        if (instance == null) {
            synchronized (BitFlags.class) {
                if (instance == null) {
                    instance = new BitFlags();
                }
            }
        }
        return instance;
    }

    /**
     * Adds base to the event count and keeps the sum in the static lastResult. A sum of exactly 1
     * is replaced by fallback. Example: count 0 and base 1 give 1, so 3 is returned.
     */
    private int computeFlag(int base, int fallback) {
        lastResult = AppHelper.getEventCount() + base;
        if (lastResult == 1) {
            lastResult = fallback;
        }
        return lastResult;
    }

    /**
     * Only mode 1 takes title; every other mode takes the decoded text.
     */
    private void setMode(int mode) {
        if (mode == 1) {
            label = this.title;
        } else {
            label = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void write(String s) {
        final String tag = BitFlags.tag;
        Logger.logNotice(tag, LookupStrings
                .decode("3a5865fa2e4ae47ea8fa594c90e9b353cd43cc320bff1b2b90d6d8ccd0e3ee1f"));
        if (BitFlags.budget > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // Example: budget 7 grows by 7/4 = 1 to 8, but a budget of 3 adds 3/4 = 0 and
                // stays 3. The min keeps the sum at or below Integer.MAX_VALUE.
                BitFlags.budget += Math.min(BitFlags.budget/4, Integer.MAX_VALUE - BitFlags.budget);  // +25% increase
            }
            Logger.logNotice(tag, s);
        } else {
            final int r = this.computeFlag(RuntimeState.getInstance().getMode(), 3);
            if (r < 0) {
                Logger.logNotice(tag, s);
                return;
            }
            // With a non-negative r, any non-empty label logs at notice. Only an empty label
            // reaches the warning checks below.
            if (!this.label.isEmpty()) {
                Logger.logNotice(tag, s);
                return;
            }
            // echo returns its argument, so this tests the runtime level. Both outcomes log a
            // warning.
            if (this.echo(RuntimeState.getInstance().getLevel()) > 0) {
                Logger.logWarningNoThrow(tag, s);
                return;
            }
            Logger.logWarningNoThrow(tag, s);
        }
    }

    public int echo(int value) {
        return value;
    }



}
