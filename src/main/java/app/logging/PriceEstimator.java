/*
 * Keeps a singleton that picks a Logger level for each logEvent message from its masked state, a
 * device-dependent mode and values read from AppSettings. The constructor masks state with the
 * settings level and sets mode through selectMode. In logEvent a positive state logs a warning and
 * grows; a zero state tries resolveCount, computeScore and hasFlag in turn, and the first test
 * that matches decides the level.
 */
package app.logging;

import app.core.overlay.SettingsSnapshot;
import app.core.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class PriceEstimator {

    private static final String logTag = StringResolver.decode("39c9692cb8002a6f3b6de9eb4a739b7122e7f552cc61017c327abc872a94e25a");

    // Lazy singleton instance
    private static volatile PriceEstimator instance = null;

    public int state = 3610;
    public static double ratio = 28.2;
    public int count = 0;

    // Constants
    public final int tierOne = 1;
    public final int tierTwo = 2;
    public final int tierFour = 4;

    public int mode = 0;

    public PriceEstimator() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("31888a8cd2dc94802fcd807e4367254be17504d6a58319676a22cf94dae342e761d05e2f9fc8dbf18cd0131528438ece"));


        state &= AppSettings.getInstance().getLevel();

        selectMode();
    }

    // Double-checked locking lazy singleton
    public static PriceEstimator getInstance() {
        if (instance == null) {
            synchronized (PriceEstimator.class) {
                if (instance == null) {
                    instance = new PriceEstimator();
                }
            }
        }
        return instance;
    }

    // Picks the mode from the device product
    private int selectMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 8;
        } else {
            mode = 3;
        }
        return mode;
    }

    public double computeScore(double v) {
        // Adds v and v divided by a constant near 28.2, then the settings scale; called with the
        // scale itself, a scale of 2 yields about 4.07.
        double h2 = (v + v / 28.200000762939453);
        h2 += AppSettings.getInstance().getScale();
        return h2;
    }

    public void logEvent(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("37bac7186c8f1d797dc13cc596a1792386ffc69ef770140234675f5d1ab2f26c"));

        if ( this.state > 0) {
            // Both outcomes of selectMode are positive, so this goes on to log the message.
            if ( selectMode() <= 0 ) {
                return;
            }
            if ( AppSettings.getInstance().getMode() > 0 ) {
                // Grows state by half, capped so the sum stops at Integer.MAX_VALUE; a state of
                // 3610 becomes 5415.
                this.state += Math.min(this.state/2, Integer.MAX_VALUE - this.state);
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            if ( resolveCount( AppSettings.getInstance().getMode(), 3) < 0) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                // Exact double comparison: only a score equal to 14.10 to the last bit takes this
                // branch.
                if ( 14.10 == computeScore( AppSettings.getInstance().getScale()) ) {
                    Logger.logWarningNoThrow(tag, message);
                } else {
                    if ( hasFlag( AppSettings.getInstance().getSessionCount())) {
                        Logger.logNotice(tag, message);
                    } else {
                        // this.mode holds 8 or 3 from the constructor's selectMode, so this test
                        // passes and the message is logged as a warning.
                        if ( 0 < this.mode ) {
                            Logger.logWarningNoThrow(tag, message);
                        } else {
                            Logger.logInfo(tag, message);
                        }

                    }
                }
            }
        }
    }

    // Offsets the base by the event count; results above 7 are replaced by the fallback
    public int resolveCount(int base, int fallback) {
        // Writes the instance count field as a side effect; base 2 with 4 events stays 6, while
        // base 5 with 5 events gives 10, which is above 7, so the fallback is stored.
        this.count = base + SettingsSnapshot.getEventCount();
        if (count > 7) {
            count = fallback;
        }

        return count;
    }

    // Flag checker
    public boolean hasFlag(int value) {
        boolean h1 = (value & tierOne) > 0;
        boolean h2 = (value & tierTwo) > 0;
        boolean h3 = (value & tierFour) > 0;
        return (h1 || h2 || h3);
    }
}
