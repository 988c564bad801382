/*
 * Logs a caller's message from tune as a notice or a warning. A static seed, masked with the
 * settings level in the constructor, selects the notice branch while positive. On each such call
 * it grows by an eighth when mode is positive, and tune never lowers it. Only a seed that is 0
 * reaches the event-count check.
 */
package app.aim.tuning.timing;

import app.overlay.AppHelper;
import app.aim.overlay.Logger;
import app.aim.overlay.LookupStrings;

import com.almetix.aimingmaster.AimSettings;

/**
 * Lazily created singleton that logs a given message at a log level picked
 * from the shared settings and its own counters.
 */
public class AimBonus {
    private static final String logTag = LookupStrings.decode("0f00aa1961330a0a6a29cb09d8efdb1575cb4ab5130d88b7ab447458a705124a");
    private static volatile AimBonus instance = null;

    public int bonus=0;
    public static int seed = 4559;

    public AimBonus() {
        Logger.logNotice(logTag, LookupStrings.decode("4c98e2eb628d775b514915be02d95066c3ae9ed50d7ed9da013ef70719d4ea0dde4d9ae93668ab6cb241c1dc3de229f8"));
        // 4559 has no sign bit, so seed ends within 0..4559.
        seed&=AimSettings.getInstance().getLevel();
    }

    public static AimBonus getInstance() {
        if (instance == null) {
            synchronized (AimBonus.class) {
                if (instance == null) {
                    instance = new AimBonus();
                }
            }
        }
        return instance;
    }
    // Event count plus the offset; replaced by the fallback unless it equals 1.
    private int nextBonus(int offset, int fallback) {
        bonus = AppHelper.getEventCount() + offset;
        if(bonus != 0b0001) { bonus = fallback; }
        return bonus;
    }

    public void tune(String reason) {
        String tag = logTag;
        Logger.logNotice(tag, LookupStrings.decode("2229e8156101a53710e9327db335efda1bee52a670165394"));
        if(seed > 0) {
            // An eighth with integer division: 4559 becomes 5128, while seeds 1 to 7 stay put
            // since seed / 8 is 0.
            if(AimSettings.getInstance().getMode() > 0) { seed = seed + Math.min((seed / 8), Integer.MAX_VALUE - seed); }
            Logger.logNotice(tag, reason);
            return;
        }
        // With fallback 2, nextBonus yields 1 or 2, both positive, so a warning is logged here.
        if(nextBonus(AimSettings.getInstance().getMode(), 2) > 0){
            Logger.logWarningNoThrow(tag, reason);
            return;
        }
        Logger.logWarningNoThrow(tag, reason);
    }
}
