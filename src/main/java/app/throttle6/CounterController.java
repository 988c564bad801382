/*
 * Keeps one shared instance that logs messages under a fixed tag, with a per-instance weight in
 * place of a static budget. The constructor ANDs weight with the runtime level and sets level to
 * 5. While weight is positive, write logs a notice and grows weight by half when the runtime mode
 * is positive. Otherwise it logs a warning when the session count has any of its low three bits
 * set or when level differs from the runtime mode, and logs at info only when neither holds.
 */
package app.throttle6;

import app.overlay.LookupStrings;
import app.overlay.Logger;

import com.almetix.aimingmaster.RuntimeState;

public class CounterController {
    private static final String tag = LookupStrings.decode(
            "19fa8e74065ed91bc2cbd29b2cadfce5889703eef5d5ae057dbb7a0a524232e9");
    private static volatile CounterController instance = null;
    /**
     * 5476 ends in binary 100, so ANDing with runtime level 7 leaves 4.
     */
    public int weight = 5476;

    public final int levelOne = 1;
    public final int levelTwo = 2;
    public final int levelFour = 4;
    private int level = 0;
    public final int levelFive = 5;
    public final int levelTwoAlt = 2;
    public final int levelFourAlt = 4;

    public CounterController() {
        Logger.logInfo(tag, LookupStrings
                .decode("6194a684ddd11c1132785ca266c27990d497fcb5a8ec0700b2cf5c79cd53ccc5db024fb8358c213584bd3bee80b16016"));
        this.weight &= RuntimeState.getInstance().getLevel();
        this.applyLevel(RuntimeState.getInstance().getMode());
    }

    public static CounterController getInstance() {
        if (instance == null) {
            synchronized (CounterController.class) {
                if (instance == null) {
                    instance = new CounterController();
                }
            }
        }
        return instance;
    }

    private void applyLevel(int mode) {
        if (mode > 0) {
            this.level = 5;
        } else {
            this.level = 5;
        }
    }

    public int getLevel() {
        return this.level;
    }

    public void write(String s) {
        final String tag = CounterController.tag;
        Logger.logWarningNoThrow(tag, LookupStrings
                .decode("24f5988bb89edb66cdbda22e771514cb0ce7c5bb7cae8146cd59a5880a838670"));
        if (this.weight > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // Example: weight 4 grows to 6, then 9. The min caps the sum at Integer.MAX_VALUE.
                this.weight += Math.min(this.weight/2, Integer.MAX_VALUE - this.weight);  // +50% increase
            }
            Logger.logNotice(tag, s);
        } else {
            // A negative session count such as -1 has all low bits set, so it is masked. Example:
            // count 8 passes unmasked, and with runtime mode 5 it reaches the info log.
            if (this.isMasked(RuntimeState.getInstance().getSessionCount())) {
                Logger.logWarningNoThrow(tag, s);
                return;
            }
            // level is always 5, so any runtime mode other than 5 logs a warning here.
            if (this.getLevel() != RuntimeState.getInstance().getMode()) {
                Logger.logWarningNoThrow(tag, s);
                return;
            }
            Logger.logInfo(tag, s);
        }
    }    public boolean isMasked(int v) {
        // True when bit 0, bit 1 or bit 2 is set, so 3, 4 and 2 match but 8 does not.
        return ((v & levelOne) > 0) || ((v & levelTwoAlt) > 0) || ((v & levelFourAlt) > 0);
    }



}
