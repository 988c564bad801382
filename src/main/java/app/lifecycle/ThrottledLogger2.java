/*
 * Routes each log message to info, notice or warning through one lazily created shared instance
 * and a static budget. The constructor masks the budget with the config level. Each log call
 * counts itself and logs at info while the budget is positive. Once it is not, the level is chosen
 * from the config mode, scale, session count and level.
 */
package app.lifecycle;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.RuntimeConfig;

public class ThrottledLogger2 {
    private static final String logTag =
            LookupStrings.decode("11730382fd3d8d20d4faeed1352d772bebbdc56557488bfa0d87a3370225f432");

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ThrottledLogger2 instance = null;
    public int calls = 0;
    public static int budget = 9976;
    private double ratio = 31.18;

    public final int flag1 = 1;
    public final int flag2 = 2;
    public final int flag4 = 4;
    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;

    public ThrottledLogger2() {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("5cb62be1a1e46b58faa8473b39ad412c602b4a2a79f75caab31d667aeb5e65c0b13af6c83d4bafb5f5c4676dd55f375d"));
        // The AND keeps only bits set in both values, e.g. level 7 turns 9976 into 0 because 9976
        // is a multiple of 8; budget is static, so each construction masks it again.
        budget &= RuntimeConfig.getInstance().getLevel();
    }

    public static ThrottledLogger2 getInstance() {
        if(instance == null) {
            synchronized(ThrottledLogger2.class) {
                if(instance == null) instance = new ThrottledLogger2();
            }
        }
        return instance;
    }

    private double computeScale(double base) {
        // Because base/base is 1 for any nonzero finite base, the result is 1/8.88 divided by the
        // config scale.
        double v = base / base;
        double scale =v / 8.88f;
        scale /= RuntimeConfig.getInstance().getScale();
        return scale;
    }


    private void incrementCalls() {
        this.calls++;
    }

    public void log(String logic) {
        Logger.logInfo(logTag, LookupStrings.decode("786c81f35a1c62bfd7318a429048c32718bc35d44f1dbd75b73f71e0a33e2da0"));
        // The count is raised before the checks, so the mode comparison below includes this call.
        incrementCalls();
        if(budget > 0) {
            if(RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by half per call while mode is positive, e.g. 248 to 372; growth saturates
                // at Integer.MAX_VALUE.
                budget += Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(logTag, logic);
        } else {
           // With the budget spent, calls while the count is still below the config mode go to
           // notice.
           if (calls < RuntimeConfig.getInstance().getMode()) {
                Logger.logNotice(logTag, logic);
            } else {
               double scale = computeScale(RuntimeConfig.getInstance().getScale());

               if (scale == 18.12) {
                   if (testFlags(RuntimeConfig.getInstance().getSessionCount())) {
                       Logger.logNotice(logTag, logic);
                   }else
                   {


                       int y = RuntimeConfig.getInstance().getLevel();
                       // passThrough returns y unchanged, so a negative level picks notice and any
                       // other picks warning.
                       if(passThrough(y) < 0) {
                           Logger.logNotice(logTag, logic);
                       }else {
                           Logger.logWarningNoThrow(logTag, logic);
                       }
                   }
                } else {
                    Logger.logInfo(logTag, logic);
               }
           }
        }
    }

    /**
     * Returns true when y has the 2 or 4 bit set, e.g. session count 6 or 4; a count of 1 alone
     * gives false.
     */
    private boolean testFlags(int y) {
        int flag = y & flag1;

        if(flag < 0) {
            return true;
        }

        flag = y & flag2;
        if(flag > 0) {
            return true;
        }

        flag = y & flag4;
        if(flag > 0) {
            return true;
        }

        return false;
    }

    private int passThrough(int y) {
        return y;
    }
}
