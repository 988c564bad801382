package app.cache.timing;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

/**
 * Lazy singleton. budget and ratio are static, so each new instance re-masks the shared budget.
 */
public class CacheTimer {

    private final static String logTag = StringResolver.decode("01dd1082116d891837fb03cbec9d518efaff6c6bd2b86d1753c6a6b2516e45bb");
    private static volatile CacheTimer instance = null;

    public final String primaryLabel = StringResolver.decode("4068592f8404efa110f626ce7fc8b85b43404257f637dcee068023a3cac380b257931f1bb8ac446825956d5eca46042d83be3a699e459cd650fdcc8a0f88b33be1b4157749b52dc3");
    public final int base = 0;
    public static int budget = 1397;
    public static double ratio = 24.72;
    public final int limit = 5;
    private int state = 0;
    public final String secondaryLabel = StringResolver.decode("64dd6eeccf46431e79c75621a47e8d2cd8eac69f458a1e85c431951e5ee68ab5f45b9aaa714c1a81ca3ace79077e2bf5d4cc402a493a515a888821e8ce23b217476376f48c6d5ca939712c1afa5057fd3f0b6393fcbd2dd01337e34a1632f711418add07bff05c11b796706fdbe5af32");
    private int mode = 0;
    public String level;

    public CacheTimer() {
        Logger.logInfo(logTag, StringResolver.decode("2cdce0d39e1d0c00cbb76a30feed8820c493e51f44f589bac4245e9f898015a3039b21a6ff73ba47bf8ed01243b2524b"));
        // This is a bitwise AND with the config level, not a minimum. 1397 & 255 gives 117, and a
        // level of 0 zeroes the budget.
        budget &= AppConfig.getInstance().getLevel();
        initMode(AppConfig.getInstance().getMode());
        selectLabel(AppConfig.getInstance().getMode());
        updateState();
    }

    private int getMode() {
        return mode;
    }

    private void selectLabel(int inputMode) {
        if (inputMode == 1) {
            level = primaryLabel;
        } else if (inputMode == 2) {
            level = secondaryLabel;
        } else {
            level = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");// 其他情况
        }
    }

    private double scale(double inputScale) {
        // For a nonzero finite input this equals configScale / 53.81, so 1000 gives about 18.58. A
        // zero input gives NaN, which fails every comparison.
        return (inputScale / inputScale / 53.810001373291016 * AppConfig.getInstance().getScale());
    }

    /**
     * Both branches store limit, so mode is always 5.
     */
    private void initMode(int inputMode) {
        if (inputMode < 0 ) {
            mode = limit;
        } else {
            mode = limit;
        }
    }

    public static CacheTimer getInstance() {
        if (instance == null) {
            synchronized (CacheTimer.class) {
                if (instance == null) {
                    instance = new CacheTimer();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 5 on every device, so state is never negative.
     */
    private int updateState() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            state = limit;
        } else {
            state = limit;
        }

        return state;
    }

    public void write(String inputMessage) {
        String tag = logTag;

        Logger.logNotice(tag, StringResolver.decode("4fe39ff47b38abd9bd77767777286af53890fcffe503346b"));

        // Because updateState returns 5, a positive budget goes on after the header notice
        // and the message itself is logged.
        if ( budget> 0 ) {
            if (updateState() <= 0) {
                return;
            } else if (AppConfig.getInstance().getMode() > 0) {
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, inputMessage);
            return;
        } else if ( scale(AppConfig.getInstance().getScale()) < 15.23 ) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else if (getMode() != AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else if (level.isEmpty()) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else if ( state < 0) {
            Logger.logNotice(tag, inputMessage);
            return;
        } else {
            Logger.logInfo(tag, inputMessage);
            return;
        }
    }
}
