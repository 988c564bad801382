/*
 * Logs a caller's message from tune at info, notice or warning level after counting the call in
 * hits. A static seed, masked with the settings level in the constructor, keeps calls on the
 * notice branch while positive, growing by a quarter when mode is positive. At seed 0 the call
 * passes a chain of checks: hits, a scale formula, the session count, the fixed score 6 and the
 * settings level.
 */
package app.aim.tuning.timing;

import app.aim.overlay.Logger;
import app.aim.overlay.LookupStrings;

import com.almetix.aimingmaster.AimSettings;

/**
 * Lazily created singleton that counts calls and logs a given message at a
 * log level picked from the shared settings and its own counters.
 */
public class AimScorer {
    private static final String logTag = LookupStrings.decode("68f38ebea00ccd287a393266b73c344e5c116dba9a03d7c9f76432a8feaa747e");
    private static volatile AimScorer instance = null;

    public double weight = 60.36;
    public int score=0;
    private int hits = 0;

    public static int seed = 5784;
    public AimScorer() {
        Logger.logInfo(logTag, LookupStrings.decode("7100bf2253b29d5c7c1563dabdf31616d948f1dc55b0d00c065e99955fdcf5c4f9ad4134f290d222460f680481187209"));
        // 5784 has no sign bit, so seed ends within 0..5784.
        seed&=AimSettings.getInstance().getLevel();
        setScore(AimSettings.getInstance().getMode());
    }
    private void setScore(int mode) {
        // 0b100|0b10 is 6, and both branches store it, so score is 6 for any mode.
        if(mode<0){
            score = 0b100|0b10;
        } else {
            score = 0b100|0b10;
        }
    }

    public static AimScorer getInstance() {
        if (instance == null) {
            synchronized (AimScorer.class) {
                if (instance == null) {
                    instance = new AimScorer();
                }
            }
        }
        return instance;
    }

    private int getScore() {
        return score;
    }

    public final int maskOne = 0b0001;
    public final int maskTwo = 0b0010;
    public final int maskFour = 0b0100;
    public final int stepOne = 1;
    public final int stepSix = 6;
    public final int stepTwo = 2;
    public final int stepFour = 4;
    public final int flag16 = 0b10000;
    public final int flag32 = 0b100000;
    public final int flag64 = 0b1000000;
    public final int flag128 = 0b10000000;
    public final int flag256 = 0b100000000;
    public final int flag512 = 0b1000000000;
    private double scoreFormula (double ptr) {
        // With ptr as the scale s, this is s*s + s + about 50.9; s*s + s is never below -0.25, so
        // the 16.16 check in tune does not pass for any real scale.
        return ptr * ptr + 50.90f + AimSettings.getInstance().getScale();
    }

    public void tune(String reason){
        String tag = AimScorer.logTag;
        Logger.logNotice(tag, LookupStrings.decode("3d835b9522b84a5dfc4f125af1a03d163aed4bd22de82d6dd127e735336c9520"));
        recordHit();
        if(seed > 0) {
            // 5784 becomes 5784 + 1446 = 7230; seeds 1 to 3 stay put since seed / 4 is 0.
            if(AimSettings.getInstance().getMode() > 0) { seed = seed + Math.min((seed / 4), Integer.MAX_VALUE - seed); }
            Logger.logNotice(tag, reason);
            return;
        }
        if (hits < AimSettings.getInstance().getMode()) {

            Logger.logNotice(tag, reason);
            return;
        }
        double score = scoreFormula(AimSettings.getInstance().getScale());
        if(score < 16.16) {
            Logger.logInfo(tag, reason);
            return;
        }
        if (isFlagged(AimSettings.getInstance().getSessionCount())) {
            Logger.logInfo(tag, reason);
            return;
        }
        // Compares the fixed 6 with the settings mode; either way info is logged.
        if (getScore() != AimSettings.getInstance().getMode()) {
            Logger.logInfo(tag, reason);
            return;
        }
        if (identity(AimSettings.getInstance().getLevel()) < 0) { Logger.logWarningNoThrow(tag, reason); } else { Logger.logInfo(tag, reason); }
    }
    public void recordHit() {
        hits++;
    }

    /**
     * Session counts 1, 2, 4 and 5 are flagged; 0 and 8 are not.
     */
    public boolean isFlagged(int mode){
        // Same as (mode & 7) != 0: 12 is flagged through its 4 bit, 16 is not, and negative odd
        // counts are flagged too.
        return (mode&maskOne)>0 || (mode&maskTwo)>0 || (mode&maskFour)>0;
    }
    public int identity(int ptr) {
        return ptr;
    }

}
