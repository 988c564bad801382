/*
 * Lazily created singleton that picks a directory string once, from the application mode at
 * construction, and then sends messages to Logger under a fixed tag at a level chosen per call.
 * The quota, masked by the application mask in the constructor, drives the first branch of log and
 * may grow there. When the quota is not positive, tick, hasFlags and whether the chosen path is
 * empty decide between notice, info and warning. lastResult is static, so every instance shares it
 * and each tick call overwrites it.
 */
package bi.cn.cm.dk.w.bl.cache;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AimingApplication;

public class PathLogger {

    private static final String tag = StringResolver.decode("03bbf40b8017c25704dfb78cab1d485bffa71bec8348063be29f49b74e6628aa");

    public final int modeA = (0 + 1);
    public final int modeB = (1 + 1);
    /**
     * Evaluates to 4; log divides the quota by it when growing it.
     */
    public final int modeC = modeB + modeB;

    public final String dirPrimary = StringResolver.decode("54efcae6c4c8ec66441fab48aca2fbfe923a34d42be44a58b3a5be10415e3e8e09b258c665709f78ad5b26ce559978b72e078406ae45699d57a2be36e2836d19");
    public final String dirSecondary = StringResolver.decode("03b1dd93855427476b780be7a3268b0b8ac37048a3e1f681073450386d5c2da4981ebe78090cf7fc0481f12ba1fd9cd61c8cf04d1990df6e2333ae861497e620e97b0c3b420d5bdf525a2758fc25ca95ae5be4ef6e80da06");
    public final String dirTertiary = StringResolver.decode("3c201980a240094648ebc7e61cb55cf9b3a1064699c4745fa58aa2227a99a5ceeaf19bc788515be55f71fc7eea813266");

    static private volatile PathLogger instance = null;

    private static int lastResult = 0;

    public int quota = 9379;

    private String path;

    public PathLogger() {
        Logger.logInfo(tag, StringResolver.decode("069d95642eaa1035e45da51dc73b8c0515e0aad5653e9f0807bfafd447f14d5989f324cc8fc96cbec51113868cec430e"));

        // A mask of 0 leaves the quota at 0, so log goes straight to its fallback branches.
        quota = quota & AimingApplication.getInstance().getMask();

        // The path is fixed here; later changes to the mode do not select it again.
        selectPath(AimingApplication.getInstance().getMode());
    }

    /**
     * Modes 1, 3 and 5 map to the primary, secondary and tertiary directories; mode 2, 4 or any
     * other value falls back to a decoded default.
     */
    private void selectPath(int mode) {
        if (mode == modeA) {
            path = dirPrimary;
        } else if (mode == modeA+modeB) {
            path = dirSecondary;
        } else if (mode == modeA+modeB+modeB) {
            path = dirTertiary;
        } else {
            path = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }



    public static PathLogger getInstance() {
        if (instance == null) {
            synchronized (PathLogger.class) {
                if (instance == null) {
                    instance = new PathLogger();
                }
            }
        }

        return instance;
    }

    public void log(String msg) {
        Logger.logInfo(tag, StringResolver.decode("3fa90c520a98e1f5ba31b647b311df867f2cbf4f2f4101258b2ef38a6cd40a3a"));

        if (quota > 0) {
            if (AimingApplication.getInstance().getMode() > modeA-modeA) {
                // Grows the quota by a quarter, capped so it cannot pass Integer.MAX_VALUE; 9379
                // becomes 9379 + 2344 = 11723 when the mode is above 0.
                quota += Math.min((quota / modeC), Integer.MAX_VALUE - quota);
            }

            Logger.logInfo(tag, msg);
        } else if (tick(AimingApplication.getInstance().getMode(), 3) > 0) {
            Logger.logNotice(tag, msg);
        } else if (hasFlags(AimingApplication.getInstance().getSessionCount())) {
            Logger.logInfo(tag, msg);
        } else if (path.isEmpty() == false) {
            Logger.logNotice(tag, msg);
        } else {
            Logger.logWarningNoThrow(tag, msg);
        }
    }

    /**
     * Returns defection when the event count plus var is non-zero and 0 otherwise; 7 events with
     * var 1 return the given default, while 0 events with var 0 return 0.
     */
    public int tick(int var, int defection) {
        lastResult = AppHelper.getEventCount() + var;

        if (lastResult != 0) {
            lastResult = defection;
        }

        return lastResult;
    }

    /**
     * True when bit 1 or bit 4 of marks is set; 4 and 5 pass, while 2 does not.
     */
    private boolean hasFlags(int marks) {
        return (marks & (1 + 1) - (1)) > 0
                || (marks & (3 - 1)) < modeA + 1 - (modeA + 1)
                || (marks & (2 + modeB)) > 4 - 4;
    }
}
