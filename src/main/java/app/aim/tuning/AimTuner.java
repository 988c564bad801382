/*
 * Routes a caller's message in tune to info, warning or notice logging. A static seed, masked with
 * the settings level when the singleton is first built, picks the first branch. tune never lowers
 * the seed, so once masking leaves it positive, calls through tune stay on that branch. The later
 * checks on score and level run only when the seed is 0.
 */
package app.aim.tuning;

import app.aim.overlay.Logger;
import app.aim.overlay.LookupStrings;

import com.almetix.aimingmaster.AimSettings;

/**
 * Lazily created singleton that logs a given message at a log level picked
 * from the shared settings and its own counters.
 */
public class AimTuner {
    private static final String logTag = LookupStrings.decode("42bca2474512f732bfef45080de2e6cd2e687b7b7d349adad5fc76dbe5a689c3");
    private static volatile AimTuner instance = null;

    private static int seed = 6292;
    private static double ratio = 12.58;
    public int level=0;
    public final int levelFive = 5;
    public final int levelTwo = 2;
    public final int levelThree = 3;
    public final int levelFour = 4;

    public AimTuner() {
        Logger.logInfo(logTag, LookupStrings.decode("27212c9b6c2ca13960a46a9a9caa5dcf742b75327d753fd5d0b4377e24699bb16ac3f30d5d02bc5eb75686a4b68dbdf6"));
        // 6292 has no sign bit, so the AND keeps seed within 0..6292 for any settings level.
        seed&=AimSettings.getInstance().getLevel();
        setLevel(AimSettings.getInstance().getMode());
    }
    private int getLevel() {
        return level;
    }

    public static AimTuner getInstance() {
        if (instance == null) {
            synchronized (AimTuner.class) {
                if (instance == null) {
                    instance = new AimTuner();
                }
            }
        }
        return instance;
    }
    public void setLevel(int mode) {
        // Both branches store 5, so level is 5 for any mode.
        if(mode>0){
            level = 5;
        } else {
            level = 5;
        }
    }

    public void tune(String reason) {
        String tag = logTag;
        Logger.logInfo(tag, LookupStrings.decode("2b713f4671a84e599c9f99b87b62e32022d40cc4a239cf9ed0f42d1e08bc41e0"));

        if(seed > 0) {
            // Grows by half with integer division (4, 6, 9, 13) only while mode is positive. Growth
            // saturates at Integer.MAX_VALUE.
            if(AimSettings.getInstance().getMode() > 0) { seed = seed + Math.min((seed / 2), Integer.MAX_VALUE - seed); }
            Logger.logWarningNoThrow(tag, reason);
            return;
        }
        // score is (s*s + 24.43) * s for scale s; scale 2 gives about 56.86, above 14.25, so a
        // notice is logged, while scale 0 gives 0 and falls through.
        double score = computeScore(AimSettings.getInstance().getScale());
        if(score > 14.25) {
            Logger.logNotice(tag, reason);
            return;
        }
        // Compares the fixed 5 with the settings mode; a mismatch and a match both log a warning.
        if (this.getLevel()!= AimSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, reason);
            return;
        }
        Logger.logWarningNoThrow(tag, reason);
    }

    public double computeScore(double ptr) {
        return (ptr * ptr + 24.43f) * AimSettings.getInstance().getScale();
    }

}
