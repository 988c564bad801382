package app.overlay.legacy;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class OverlayPolicy {
    private static final String TAG = StringResolver.decode("2e65e4f3800313fe4b97e7d9c80418be44ab6359df4b62ee1a5330b25b8210d0");
    private static volatile OverlayPolicy instance = null;

    private int budget = 4899;
    private String label;
    public double ratio = 78.62;
    private int level = 0;
    private int priority = 0;

    public final int kindFirst = 1;
    public final String labelFirst = StringResolver.decode("28a12dabae3db9c4eccb1d627da081afbadcd12bfe6c0622b659eb10853179fe048e2fa9c8afd817fad294312c4f896828d64bf190ca004b7b2a22608bcbf9dc");
    public final int kindSecond = 5;
    public final String labelSecond = StringResolver.decode("08543ac4bce0ee5344c980ef892bfac5a8ad29c3e6b36ad336baec8c1f7725024772bd5442f4bbf0efe599302c37dd1fb6c0922a002c54bdbd6e9256bc7dd7d0504ca5225b7d787f4267331d1aefd6449691e96f4a12db8fcda5dd29111b05c87118ed9490875a4d55d67b85c9baed4e");

    public OverlayPolicy() {
        Logger.logNotice(TAG, StringResolver.decode("01fa1b4ed8ae4d8978e8d7768a0dc811722a185e114dc8d59186b2ba4df8a0d440d9b1e9cad5bd4e06beccd873c96d96"));
        // 4899 & 255 gives 35; a level of 0 makes budget 0, and every log call then goes to the
        // later branches.
        budget = budget & AppConfig.getInstance().getLevel();
        setLevel(AppConfig.getInstance().getMode());
        applyMode(AppConfig.getInstance().getMode());
        computePriority();
    }

    private int getLevel() {
        return level;
    }

    public static OverlayPolicy getInstance() {
        if (instance == null) {
            synchronized (OverlayPolicy.class) {
                if (instance == null) {
                    instance = new OverlayPolicy();
                }
            }
        }
        return instance;
    }

    public void setLevel(int newLevel) {
        // Every argument, negative or not, results in level 5.
        if (newLevel < 0) {
            this.level = 5;
        } else {
            this.level = 5;
        }
    }

    public void applyMode(int mode) {
        if (mode == 1) {
            this.label = labelFirst;
        } else if (mode == 2) {
            this.label = labelSecond;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("77b6dc5c0b52bcb541af105e0c65280bcd7c370e6c3ee877e4fd037299f66556"));
        if (budget > 0) {
            // Rewrites priority from the product check on each call. When budget is at or below 0
            // this step is skipped, and priority keeps its last value.
            if (computePriority() > 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division: 35 becomes 43.
                budget = budget + Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(TAG, message);
        } else if (scaleValue(AppConfig.getInstance().getScale()) < 16.56) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (getLevel() == AppConfig.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else {
            if (label.isEmpty()) {
                Logger.logInfo(TAG, message);
            } else {
                if (priority > 0) {
                    Logger.logInfo(TAG, message);
                } else {
                    Logger.logNotice(TAG, message);
                }
            }
        }
    }

    public int computePriority() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            priority = 4;
        } else {
            priority = 0;
        }
        return priority;
    }

    public double scaleValue(double scale) {
        return scale + scale + 49.61000061035156 + AppConfig.getInstance().getScale();
    }
}
