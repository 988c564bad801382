package app.tuning.scale;

import app.overlay.ContextQuery;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ScaleCalc {
    private static final String tag = StringResolver.decode("46e047c3b8910c1c4007b9f1a4a2ce44ad879bdc9b52e1746c989d6fcba2b093");
    private static double ratio = 45.83;
    public final int flagOne;
    public final int flagTwo;
    public final int flagFour;
    public final int flagSixteen;
    public final int flagThirtyTwo;
    public final int flagSixtyFour;
    public final int flagOneTwentyEight;
    public final int flagTwoFiftySix;
    public final int flagFiveTwelve;
    public int budget = 1596;
    public int mode = 0;

    public ScaleCalc() {
        flagOne = 1;
        flagTwo = 2;
        flagFour = 4;
        flagSixteen = 16;
        flagThirtyTwo = 32;
        flagSixtyFour = 64;
        flagOneTwentyEight = 128;
        flagTwoFiftySix = 256;
        flagFiveTwelve = 512;
        Logger.logWarningNoThrow(tag, StringResolver.decode("46aa4bc9a5a22ff47c7c129ab95c1cdc5656df203d809ecc9af90fa851f4bf40aa6588ba00dc22d11dc8d7510a30d489"));
        // Keeps only the bits set in both 1596 and the app level; a level of 0 sends every log()
        // call to the else branch.
        budget &= MainApplication.getInstance().getLevel();
        resolveMode();
    }

    private static volatile ScaleCalc instance = null;

    public static ScaleCalc getInstance() {
        if (instance == null) {
            synchronized (ScaleCalc.class) {
                if (instance == null) {
                    instance = new ScaleCalc();
                }
            }
        }
        return instance;
    }

    /**
     * Recomputed on every log() call: 0 when the product equals the decoded name, 8 otherwise.
     * With a positive budget, log() returns early on 8.
     */
    private int resolveMode() {
        if (ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 0;
        } else {
            mode = 8;
        }
        return mode;
    }

    /**
     * os + 39.49…·os is os × 40.49…; e.g. os = 2 with getScale() = 4 gives about 20.25. A zero
     * getScale() yields an infinity, or NaN when os is 0.
     */
    public double scale(double os) {
        double adjustedScale = os + 39.4900016784668 * os;
        double scaledOs = adjustedScale / MainApplication.getInstance().getScale();
        return scaledOs;
    }

    public void log(String message) {
        Logger.logNotice(tag, StringResolver.decode("7e84e40a9c7a5af72ee95790e69dedf0c38a4a6559a7470db5277d961624ccd2"));

        if (budget > 0) {
            if (resolveMode() > 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth, rounded down, e.g. 1596 → 1795.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }

            Logger.logNotice(tag, message);
        } else {
            if(scale(MainApplication.getInstance().getScale()) == 12.41) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                if (anyFlagSet(MainApplication.getInstance().getSessionCount())) {
                    Logger.logNotice(tag, message);
                } else {
                    if(passThrough(MainApplication.getInstance().getLevel()) > 0) {
                        Logger.logNotice(tag, message);
                    } else {
                        if(mode > 0) {
                            Logger.logWarningNoThrow(tag, message);
                        } else {
                            Logger.logNotice(tag, message);
                        }
                    }
                }
            }
        }
    }

    /**
     * True when bit 0, 1 or 2 of sessionCount is set, e.g. 5 → true, 8 → false.
     */
    private boolean anyFlagSet(int sessionCount) {
        if(((sessionCount & flagOne) > 0) ||
                (sessionCount & flagTwo) > 0 ||
                ((sessionCount & flagFour) > 0)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Returns its argument unchanged, so the test in log() is getLevel() > 0.
     */
    private int passThrough(int sampleSize) {
        return sampleSize;
    }
}
