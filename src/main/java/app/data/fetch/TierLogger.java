/*
 * Chooses a log level per message through a lazily created singleton. Each log writes a fixed
 * warning header; while budget is positive it re-detects the device tier, grows budget by an
 * eighth when the application mode is positive and logs at warning. With budget at zero or below,
 * an exact ratio test, the low bits of the session count, levelName and tier pick notice or info.
 * The constructor masks budget with the application level, sets levelName from the mode and
 * detects the tier.
 */
package app.data.fetch;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Lazily created singleton. While budget is positive, messages are logged after the header line.
 * Otherwise an exact ratio check picks the level.
 */
public class TierLogger {
    private static final String TAG = StringResolver.decode("7565963a620d3165bbd41d4137c36dca52e0f34a22787da8b1ecf77c313218c8");
    private static volatile TierLogger instance = null;
    public static double factor = 11.14;
    /**
     * After the constructor's AND with the application level it lies between 0 and 4493; level 15,
     * for example, leaves 13.
     */
    public int budget = 4493;
    public final int MODE_ONE = 1;
    public final int MODE_TWO = 2;
    public final int MODE_FOUR = 4;
    private String levelName;
    public final String NAME_ONE = StringResolver.decode("12f46bec09814c3b967315dd548698a957b05f5f231eb1f50e7dccf2f90970c199de910af490774e37e712691fc371c5");
    public final String NAME_TWO = StringResolver.decode("402cc703f3aa1451cb7ea315d400fccafa4e9f53b9119bd1e7d373fc5e6b967677d2f01e63db21fd512acd914faece686e6622d6d44b81263db07628b44382818dfb1d0169a1522384ada0b00a5102fc827af67dbe51b9ff");
    private int tier = 0;

    public TierLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("11d24d442daa51d25777f532508d989a1a46b18bfbad56e6ca2ad2ed8c6810372290cb313023319d08b65e0d13a20b93"));
        budget &= MainApplication.getInstance().getLevel();
        selectLevel(MainApplication.getInstance().getMode());
        // Sets tier up front, because the non-positive-budget branch of log reads tier without
        // detecting it again.
        detectTier();
    }

    private boolean hasFlag(int flags) {
        // Bits 1, 2 and 4 decide the result; any of them set gives true.
        return ((flags & 1) > 0 || (flags & 2) > 0 ||
                (flags & 4) > 0);
    }

    /**
     * Always sets tier to 2 or 7, so the positive-budget path in log() goes on to log the message.
     */
    private int detectTier() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            tier = 0x2;
        } else {
            tier = 0x7;
        }

        return tier;
    }

    /**
     * size / size is 1 for any nonzero finite size, so the result is 34.12 divided by the
     * application scale, e.g. scale 2 gives about 17.06; a zero size gives 0/0, which is NaN.
     */
    private double computeRatio(double size) {
        return (size / size + 33.119998931884766) / MainApplication.getInstance().getScale();
    }

    public static TierLogger getInstance() {
        if (instance == null) {
            synchronized (TierLogger.class) {
                if (instance == null) {
                    instance = new TierLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Mode 1 and mode 6 select the two named levels; any other mode falls back to a third resolved
     * string.
     */
    private void selectLevel(int mode) {
        if (mode == 1) {
            levelName = NAME_ONE;
        } else {
            if (mode == 6) {
                levelName = NAME_TWO;
            } else {
                levelName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            }
        }
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("13ab4a17f8862a43c6e2c6826a49e8dfa664d2b10010c0a6"));
        if (budget > 0) {
            int result = detectTier();
            if (result <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Saturating growth by an eighth, e.g. 13 becomes 14; budgets under 8 stay put
                // because budget / 8 is 0.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, message);

        } else {
            double resultRatio = computeRatio(MainApplication.getInstance().getScale());
            // Exact double comparison: only a ratio of exactly 16.86 goes on to the session-count
            // check, and a NaN ratio takes notice.
            if (resultRatio != 16.86) {
                Logger.logNotice(TAG, message);
            } else {
                if (hasFlag(MainApplication.getInstance().getSessionCount())) {
                    Logger.logInfo(TAG, message);
                } else {
                    if (!levelName.isEmpty()) {
                        Logger.logNotice(TAG, message);
                    } else {
                        if (tier > 0) {
                            Logger.logInfo(TAG, message);
                        } else {
                            Logger.logNotice(TAG, message);
                        }
                    }
                }
            }
        }

    }
}
