/*
 * Lazily created singleton that logs each reported message at info or warning level, using a
 * per-instance limit and a device-product check. resolveState sets state to 1 when the product
 * matches a fixed decoded string and to 0 otherwise. The constructor and report both call it, so
 * state always reflects the product at the last call. When the limit is positive and the product
 * matches, report stops right after its opening notice. Otherwise the limit grows and the message
 * is logged.
 */
package app.aim.strategy;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FlagPolicy {

    private static final String tag = StringResolver.decode("3d1ed490acd47add695a9849f44671ccb56b3b697f0033ff8f1c78642d456d34");
    private static volatile FlagPolicy instance = null;
    /**
     * A per-instance field, unlike the static budgets of some other policies, so separate
     * instances keep their own limits.
     */
    private int limit = 2424;
    private int state = 0;

    public final int maskA = 16;
    public final int maskB = 32;
    public final int maskC = 64;
    public final int maskD = 128;
    public final int maskE = 256;
    public final int maskF = 512;

    public FlagPolicy() {
        Logger.logNotice(tag, StringResolver.decode("25afae6eef15cffa2a98d7dc27d16890fd677787f1699ce57aa928d40d4817899bce6d2ff4c9945da8711fa11e6762d3"));
        // The result is in 0..2424. If the AND gives zero, report never enters its first branch.
        this.limit &= AppState.getInstance().getLevel();
        resolveState();
    }

    public static FlagPolicy getInstance() {
        if (instance == null) {
            synchronized (FlagPolicy.class) {
                if (instance == null) {
                    instance = new FlagPolicy();
                }
            }
        }

        return instance;
    }

    public void report(final String message) {
        Logger.logNotice(tag, StringResolver.decode("101ba3ba827833e4680538a7f6a7a788e83c0a794b8a068c2a8848f516383cac"));
        if (this.limit > 0) {
            // Calling resolveState here refreshes state before the check, so state is already
            // current for any later use.
            if (resolveState() > 0) {
                return;
            }

            if (AppState.getInstance().getMode() > 0) {
                // Grows the limit by half, capped so the sum stops at Integer.MAX_VALUE: 2000
                // becomes 3000.
                this.limit += Math.min((this.limit / 2), Integer.MAX_VALUE - this.limit);
            }

            Logger.logInfo(tag, message);
        } else if (passThrough(AppState.getInstance().getLevel()) > 0) {
            Logger.logInfo(tag, message);
        } else if (this.state == 0) {
            Logger.logInfo(tag, message);
        }  else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    public int resolveState() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.state = 1;
        } else {
            this.state = 0;
        }

        return this.state;
    }

    private int passThrough(final int flag) {
        return flag;
    }
}
