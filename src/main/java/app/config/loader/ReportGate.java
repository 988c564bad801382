/*
 * Chooses a log level for each message from a budget counter, the application mode and scale, a
 * settings event count and a device product check. The budget path grows the budget by an eighth
 * while mode is positive and logs a warning. Otherwise a chain of checks runs in order and the
 * first match decides. The constructor fixes level and platformCode, and sample updates
 * sampleCounter as a side effect.
 */
package app.config.loader;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ReportGate {
    private static volatile ReportGate instance;
    /**
     * The constructor's mask keeps only bits shared with 8694, so the budget starts between 0 and
     * 8694.
     */
    public int budget = 8694;
    public int sampleCounter = 0;
    private int level = 0;
    public double scale = 64.4d;
    public final int levelZero = 0;
    public final int levelOne = 1;
    public final int levelSix = 6;
    public final int levelTwo = 2;
    public final int levelFour = 4;
    public int platformCode = 0;
    private static final String logTag = StringResolver.decode("4561c7942a77e8abf61f5e2336b64b2c586cfc0cde9500291feb2c916672c54b");

    public ReportGate() {
        Logger.logNotice(logTag, StringResolver.decode("4956bcea85b896cef72fa1063b52d65f44caaf638d622a74b508268b5a995d4addc85e6ea11a3c6f18b1fae4663d3562"));
        this.budget &= MainApplication.getInstance().getLevel();
        setLevel(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    /**
     * Equals 38.01 × value × scale; evaluate passes the scale itself, giving 38.01 × scale².
     */
    private double adjust(double value) {
        return (value + (37.0099983215332d * value)) * MainApplication.getInstance().getScale();
    }

    private int getLevel() {
        return this.level;
    }

    public static ReportGate getInstance() {
        if (instance == null) {
            synchronized (ReportGate.class) {
                if (instance == null) {
                    instance = new ReportGate();
                }
            }
        }
        return instance;
    }

    public int detectPlatform() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            // Unlike the other gates, the codes here are 3 and 4.
            this.platformCode = 3;
        } else {
            this.platformCode = 4;
        }
        return this.platformCode;
    }

    public void evaluate(String message) {
        Logger.logNotice(logTag, StringResolver.decode("2cda0aa426e4ae8403899cd9dfdbbbf643a949eabaf3cec5bedd9e57d87fe883"));
        if (this.budget > 0) {
            // detectPlatform is always positive, so a positive budget goes on to log the
            // message.
            if (detectPlatform() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                int i = this.budget;
                // Grows by an eighth, e.g. 8694 becomes 9780, capped at Integer.MAX_VALUE.
                this.budget = i + Math.min((i / 8), Integer.MAX_VALUE - i);
            }
            Logger.logWarningNoThrow(logTag, message);
        } else if (sample(MainApplication.getInstance().getMode(), 1) > 0) {
            Logger.logInfo(logTag, message);
        } else if (adjust(MainApplication.getInstance().getScale()) == 11.1d) {
            Logger.logNotice(logTag, message);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            Logger.logInfo(logTag, message);
        } else if (this.platformCode < 0) {
            Logger.logNotice(logTag, message);
        } else {
            Logger.logInfo(logTag, message);
        }
    }

    /**
     * Returns eventCount + startTime, except that a sum of exactly 7 returns endTime. For example,
     * 5 events with start 2 sum to 7 and give endTime.
     */
    public int sample(int startTime, int endTime) {
        int i = SettingsSnapshot.getEventCount() + startTime;
        this.sampleCounter = i;
        if (i == 7) {
            this.sampleCounter = endTime;
        }
        return this.sampleCounter;
    }

    /**
     * Both branches set 6, so getLevel reports 6 whatever the mode.
     */
    public void setLevel(int p) {
        if (p > 0) {
            this.level = 6;
        } else {
            this.level = 6;
        }
    }
}
