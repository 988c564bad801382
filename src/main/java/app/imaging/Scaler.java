/*
 * Provides one lazily created, shared Scaler that logs messages at info or notice level. The
 * constructor calls getLevel once so that the public level field is set before log reads it. log
 * chooses its path from a budget masked by the application's level, a cubic score of the
 * application's scale, and that level.
 */
package app.imaging;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Scaler {
    private static final String tag = StringResolver.decode("7153e7fe8f2f4162127ace97c946b23e7473ed400367b150436f7e79a29055b5");
    private static volatile Scaler instance = null;

    private int budget = 0x1ffd;
    public int level = 0x0;

    public static double factor = 68.68;

    public Scaler() {
        Logger.logInfo(tag, StringResolver.decode("7ae0917d041db524916cea885fa23ccf95c72dcb99ed592579458c307d88ab3d3763a81d0e0565331e90e1d20a063047"));
        // An application level of 0 makes the budget 0, so log skips its first branch.
        budget &= MainApplication.getInstance().getLevel();
        // Called for its side effect of setting the level field; the return value is discarded.
        getLevel();
    }

    public static Scaler getInstance() {
        if (instance == null) {
            synchronized (Scaler.class) {
                if (instance == null) {
                    instance = new Scaler();
                }
            }
        }
        return instance;
    }

    public double computeScore(double weight) {
        return weight * weight * 54.13999938964844 * MainApplication.getInstance().getScale();
    }

    public void log(String s) {
        String tag = Scaler.tag;
        Logger.logInfo(tag, StringResolver.decode("635947752e138a6ad9ee79dd47897099e48e5e2cdf855fd0"));
        if (budget > 0) {
            // getLevel always returns 1 or 5, so with a positive budget this goes on to log s.
            if (getLevel() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by an eighth, for example from 800 to 900, capped at
                // Integer.MAX_VALUE.
                budget += Math.min(budget / 0x8, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, s);
        } else if (computeScore(MainApplication.getInstance().getScale()) < 17.68) {
            Logger.logInfo(tag, s);
        } else if (level > 0) {
            Logger.logInfo(tag, s);
        } else {
            Logger.logNotice(tag, s);
        }
    }

    // Recomputes the level from the device's product value.
    public int getLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 0x1 + 0x4;
        } else {
            level = 0x1;
        }
        return level;
    }
}
