/*
 * Lazily created singleton that logs each reported message at info or warning level after an
 * opening warning. The constructor masks the limit with AppState's level, fixes the label from the
 * mode, and sets state through a device-product check. While the limit is positive, report
 * refreshes state, grows the limit, and logs at info. At zero, report checks the session-count
 * bits, an empty label, and a positive state before it falls back to a warning.
 */
package app.indicator.animation;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class SwitchPolicy {

    private static final String tag = StringResolver.decode("2290be9c00d95039ac0bcda687fb3a9bed6dd62c04fe13dfc7b39f51d220ca5a");
    private static volatile SwitchPolicy instance = null;

    /**
     * Public, so its value can differ from what selectLabel chose at construction.
     */
    public String label;
    /**
     * A per-instance field that starts at 7975 and is reduced by the constructor's AND with the
     * level. Zero keeps report out of its first branch for good.
     */
    public int limit = 7975;
    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    public final String primaryText = StringResolver.decode("49d408fdd1d48a854409812129728007");
    public final String secondaryText = StringResolver.decode("32ff6d5f2c59ad8a22864dad1f0baeeed7c6bbd5f31c9afa68d0c4a19cfd6fd4");
    /**
     * Set to 6 or 2 by resolveState, but public, so outside code can change it.
     */
    public int state = 0;

    public SwitchPolicy() {
        Logger.logNotice(tag, StringResolver.decode("45d226d9ce1834177526d5e622a2609091db0903cda254d00b1076e211f5648da54066b3c3785803807692786bf1f425"));
        this.limit &= AppState.getInstance().getLevel();
        selectLabel(AppState.getInstance().getMode());
        resolveState();
    }

    private void selectLabel(final int mode) {
        // Mode 1 picks primaryText, mode 5 picks secondaryText, and every other mode picks a third
        // decoded string.
        if (mode == 1) {
            this.label = primaryText;
        } else if (mode == 5) {
            this.label = secondaryText;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static SwitchPolicy getInstance() {
        if (instance == null) {
            synchronized (SwitchPolicy.class) {
                if (instance == null) {
                    instance = new SwitchPolicy();
                }
            }
        }
        return instance;
    }

    private int resolveState() {
        // Compares the device product with a fixed decoded string and stores 6 on a match or 2
        // otherwise. The same value is also returned.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.state = 6;
        } else {
            this.state = 2;
        }

        return state;
    }

    public void report(final String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("14620e83bbcbc43b787f6a0ed682c1a124945a8dae02b5eaddc1f0790580ce63"));
        if (this.limit > 0) {
            // resolveState is always positive, so with a positive limit report goes on to log
            // message.
            if (resolveState() <= 0) {
                return;
            }

            if (AppState.getInstance().getMode() > 0) {
                // Grows the limit by half, capped at Integer.MAX_VALUE: 2000 becomes 3000.
                this.limit += Math.min((this.limit / 2), Integer.MAX_VALUE - this.limit);
            }

            Logger.logInfo(tag, message);
        } else if (isFlagged(AppState.getInstance().getSessionCount())) {
            Logger.logInfo(tag, message);
        } else if (this.label.isEmpty()) {
            Logger.logInfo(tag, message);
        } else if (this.state > 0) {
            Logger.logInfo(tag, message);
        } else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    /**
     * True when the 1, 2 or 4 bit is set, so 6, 5 and 1 give true while 0 and 8 give false.
     */
    public boolean isFlagged(int mode) {
        return ((mode & 1) > 0) || ((mode & 2) > 0) || ((mode & 4) > 0);
    }
}
