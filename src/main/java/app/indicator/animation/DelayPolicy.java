/*
 * Lazily created singleton that logs each reported message at notice, info or warning level. The
 * constructor masks the limit with AppState's level, fixes the label from the mode, and sets level
 * through a device-product check. report increments a per-instance call count first. While the
 * limit is positive, report grows the limit by an eighth and logs a notice. At zero it works
 * through checkHits, the call count, the scale result, the session-count bits, the label, and the
 * level, in that order.
 */
package app.indicator.animation;

import app.overlay.DeviceInfo;
import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class DelayPolicy {

    private static final String tag = StringResolver.decode("12198782e6bfdefb1c28fe0d056894f80e6feccc30c0139b1300a46d2b550435");
    private static volatile DelayPolicy instance = null;
    private int limit = 4243;
    /**
     * Static and overwritten, not incremented, by each checkHits call, so it holds only the result
     * of the latest call.
     */
    private static int hits = 0;
    private static double factor = 79.81;
    private String label;
    /**
     * Per-instance count of report calls. It is incremented before any branch runs, so the first
     * call sees 1.
     */
    private int count = 0;

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    public final String primaryText = StringResolver.decode("6b71cf1f49a18ed1b95ef93c72a6b8546c52b05982d4c32dcc953c383ebb942c71a213238ce42add");
    public final String secondaryText = StringResolver.decode("1152a28025da76951caa237953a9811c4e06d65dcf627208d75f37d0e20d374c525ed22749d4759089197369144db2afe53aa659f800015bddb1b2c232edca1c928f496a80075e53f6610672a0c48af9f2395c28d2c7cd18a343c0716fa9eb05");
    private int level = 0;

    public DelayPolicy() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("26f94bfd91becf41bdc4c78528b9061c2dc44d70e6f1e7b9bd1fbb04d5bf4b28d23f8a438df6863267b0f521bca6f859"));
        this.limit &= AppState.getInstance().getLevel();
        this.selectLabel(AppState.getInstance().getMode());
        this.resolveLevel();
    }

    private void recordCall() {
        this.count += 1;
    }

    private int resolveLevel() {
        // Compares the device product with a fixed decoded string and stores 7 on a match or 4
        // otherwise. The same value is also returned.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.level = 7;
        } else {
            this.level = 4;
        }

        return this.level;
    }

    private void selectLabel(final int mode) {
        // Mode 1 picks primaryText, mode 3 picks secondaryText, and every other mode picks a third
        // decoded string.
        if (mode == 1) {
            label = primaryText;
        } else if (mode == 3) {
            label = secondaryText;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static DelayPolicy getInstance() {
        if (instance == null) {
            synchronized (DelayPolicy.class) {
                if (instance == null) {
                    instance = new DelayPolicy();
                }
            }
        }

        return instance;
    }

    public int checkHits(final int offset, final int limit) {
        // Sums the event count and offset. Any sum above 3 is replaced by limit, which report sets
        // to 9. A sum of 2 stays 2, 5 becomes 9, and 0 or less fails the positive check in report.
        hits = SettingsSnapshot.getEventCount() + offset;
        if (hits > 3) {
            hits = limit;
        }

        return hits;
    }

    public double scale(double mode) {
        // Works out to 59.72 * mode * scale. Because report passes AppState's scale as mode, scale
        // 1 gives about 59.72, and scale 2 gives about 238.9.
        return ((mode + 58.72f * mode) * AppState.getInstance().getScale());
    }

    public void report(final String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("23ea021de5a9dfbb18ee8c89dcba0070e82debf900c589cf928743996f14cf0f"));
        recordCall();
        if (this.limit > 0) {
            // resolveLevel always returns 7 or 4, so with a positive limit report goes on to log
            // the message after the opening warning.
            if (resolveLevel() <= 0) {
                return;
            }

            if (AppState.getInstance().getMode() > 0) {
                // Grows the limit by an eighth, capped at Integer.MAX_VALUE: 800 becomes 900.
                limit += Math.min((limit / 8), Integer.MAX_VALUE - limit);
            }

            Logger.logNotice(tag, message);
        } else if (checkHits(AppState.getInstance().getMode(), 9) > 0) {
            Logger.logInfo(tag, message);
        } else if (this.count < AppState.getInstance().getMode()) {
            Logger.logNotice(tag, message);
        } else if (scale(AppState.getInstance().getScale()) == 19.77) {
            Logger.logWarningNoThrow(tag, message);
        } else if (matchesMask(AppState.getInstance().getSessionCount())) {
            Logger.logInfo(tag, message);
        } else if (!this.label.isEmpty()) {
            Logger.logWarningNoThrow(tag, message);
        } else if (this.level < 0) {
            Logger.logInfo(tag, message);
        } else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    /**
     * True when the 1, 2 or 4 bit is set, so 5, 4 and 2 give true while 0 and 8 give false.
     */
    private boolean matchesMask(final int mode) {
        return (mode & 1) > 0 || (mode & 2) > 0 || (mode & 4) > 0;
    }
}
