package app.overlay.legacy;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class OverlayScheduler {
    private static final String TAG = StringResolver.decode("62fbcd1696083689e2e358cb867762f850f472f983b3c01dbc9a6e064e10707f");
    private static volatile OverlayScheduler instance = null;

    private String label;
    public int budget = 3281;
    /**
     * Static and public; it counts log calls across all instances and also sees outside writes.
     */
    public static int count = 0;

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    public final String labelFirst = StringResolver.decode("30012a81adfd4c9e9e58571baa96f9f285a424b070865ae921c628944844812fe47da0277c0099b2d94ffef8ebb0943f92ab24180a69f18894532affdb06b1d155acb8b38141d4c27ce4992051c24cf245e3e64fe35bea4d5475d6f874b4e928d50a45b16cda0fed");
    public final String labelSecond = StringResolver.decode("60abe6cda5433fd3d08a971c3190712622285d50dde66516f8954ce5c9d30be10aaf9da85758876e5800c8c0f44b3f3582d04d6c988ef32f607a89432b9c763d9ec87758cfffb6fcfe537eacf18b39676553c5fb0dae37456622873a347bc09e12b9d7cca181c65cd4ae56ae4d2e8f0b494b3e6b69fe3ca30c0ca9e682a124f8");
    public int priority = 0;

    public OverlayScheduler() {
        Logger.logNotice(TAG, StringResolver.decode("18d44cd3189a868c9d40c61cc54ebf08ad3717e70395843f3170ec8b3063482d6a2a2b2127ff1d042f17da54df1d147b"));
        // 3281 & 255 gives 209; a level of 0 leaves budget at 0.
        budget = budget & AppConfig.getInstance().getLevel();
        applyLabel(AppConfig.getInstance().getMode());
        computePriority();
    }

    public static OverlayScheduler getInstance() {
        if (instance == null) {
            synchronized (OverlayScheduler.class) {
                if (instance == null) {
                    instance = new OverlayScheduler();
                }
            }
        }
        return instance;
    }

    private int computePriority() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            priority = 0;
        } else {
            // (1 | 6) is 7, and clearing bit 0 leaves 6; the matched product gets 0 instead.
            priority = (1 | 6) & (~1);
        }
        return priority;
    }

    public void increment() {
        count = count + 1;
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("667e57166ed25ff22a5c196fab0df23d3e7ac6d7ce974adb70fe0b6d6d52b36d"));
        // Counted before any branch, so calls that return early still advance count. On the first
        // call, 1 is compared against the mode.
        increment();
        if (budget > 0) {
            if (computePriority() > 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by an eighth with integer division: 209 becomes 235.
                budget = budget + Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(TAG, message);
        } else if (count < AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (hasFlags(AppConfig.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            if (label.isEmpty()) {
                if (priority == 0) {
                    Logger.logInfo(TAG, message);
                } else {
                    Logger.logInfo(TAG, message);
                }
            } else {
                Logger.logWarningNoThrow(TAG, message);
            }
        }
    }

    /**
     * Only kinds 1 and 5 get their own label; every other value gets the fallback.
     */
    private void applyLabel(int kind) {
        if (kind == 1) {
            this.label = labelFirst;
        } else if (kind == 5) {
            this.label = labelSecond;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * True exactly when bit 0, 1 or 2 is set; 2 and 4 give true, 8 gives false.
     */
    public boolean hasFlags(int mode) {
        if ((mode & 1) > 0) return true;
        else if ((mode & 2) > 0) return true;
        else if ((mode & 4) > 0) return true;
        else return false;
    }
}
