package app.overlay.legacy;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class OverlayRenderer {
    private static final String TAG = StringResolver.decode("3f944c84ebd510437263b31d3e31ddaa17aca005c2f4c1c13cfcc689cd689c73");
    private static volatile OverlayRenderer instance = null;

    public int budget = 9213;
    public int priority = 0;

    public final int modeZero = 0;
    public final int modeOne = 1;
    public final int modeSix = 6;
    public final int modeTwo = 2;
    public final int modeThree = 3;
    public final int modeFour = 4;
    public String label;

    public final String labelA = StringResolver.decode("0d8a225fa93798cfe7b5adba37cf1f1f48b401f5b728456226256899808c1bfc9d4bdcd60de3270c5a8f0ff8b5229de1");
    public final String labelB = StringResolver.decode("45a4c398f2bc71c98e28c6905478b8d120e0752b878b0497d9b1d23f8c414050a291aad15657dbed6fdbbd1fe734d03370eac62d5bcb8f369f8c39d7f30a68a981334042499d2016");
    public final String labelC = StringResolver.decode("7c02269996996f1994cf74ff3e6c5db0308b925923a58a25");

    /**
     * Static, so all instances share the last updateCount result.
     */
    private static int count = 0;
    public int level = 0;

    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;

    public OverlayRenderer() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("76e19757c149ef5cc7f09aba4c1b3afe8459b1293a18d966b51e5cc0372630dae8717560afc0787ef26f7d448ed56aef"));
        // 9213 & 255 gives 253; a level of 0 leaves budget at 0.
        budget = budget & AppConfig.getInstance().getLevel();
        setPriority(AppConfig.getInstance().getMode());
        applyLabel(AppConfig.getInstance().getMode());
        computeLevel();
    }

    /**
     * Always yields a positive level: 2 for the matched product, 7 otherwise.
     */
    private int computeLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 2 | 0;
        } else {
            level = 5 | 2;
        }
        return level;
    }

    private int getPriority() {
        return priority;
    }

    /**
     * Stores 6 for any argument, so getPriority() equals the mode only when the mode is 6.
     */
    private void setPriority(int newPriority) {
        if (newPriority > 0) {
            this.priority = 6;
        } else {
            this.priority = 6;
        }
    }

    public static OverlayRenderer getInstance() {
        if (instance == null) {
            synchronized (OverlayRenderer.class) {
                if (instance == null) {
                    instance = new OverlayRenderer();
                }
            }
        }
        return instance;
    }

    /**
     * Only modes 1, 4 and 5 get their own label; all others get the fallback.
     */
    private void applyLabel(int mode) {
        if (mode == 1) {
            this.label = labelA;
        } else if (mode == 4) {
            this.label = labelB;
        } else if (mode == 5) {
            this.label = labelC;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Sums below 7 are replaced by fallback: 2 events plus base 1 gives 3, which is returned as 4.
     * A sum of 7 or more is kept, and a negative sum also becomes fallback.
     */
    public int updateCount(int base, int fallback) {
        count = AppHelper.getEventCount() + base;
        if (count < 7) {
            count = fallback;
        }
        return count;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("134f93ab6ef44b709fc1fb0eb40a9f063230342587772ccb"));
        if (budget > 0) {
            if (computeLevel() <= 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by an eighth with integer division: 253 becomes 284, and any budget below
                // 8 stays unchanged.
                budget = budget + Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(TAG, message);
        } else if (updateCount(AppConfig.getInstance().getMode(), 4) > 0) {
            Logger.logInfo(TAG, message);
        } else if (getPriority() == AppConfig.getInstance().getMode()) {
            Logger.logNotice(TAG, message);
        } else if (label.isEmpty()) {
            Logger.logInfo(TAG, message);
        } else if (passThrough(AppConfig.getInstance().getLevel()) < 0) {
            Logger.logNotice(TAG, message);
        } else if (level == 0) {
            Logger.logNotice(TAG, message);
        } else {
            Logger.logNotice(TAG, message);
        }
    }

    private int passThrough(int level) {
        return level;
    }
}
