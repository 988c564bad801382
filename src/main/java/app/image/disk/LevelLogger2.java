/*
 * Lazily creates one shared logger that writes each message under its own tag. The constructor
 * ANDs logLimit with the application level, then sets maxLevel and levelName from the application
 * mode and state from the device product string. setLevel stores a string on every branch, and log
 * later calls isEmpty on levelName, so the constructor must run setLevel before log can use it.
 * log counts each call. While logLimit is positive, log grows it when the mode is positive and
 * logs a notice; otherwise ordered checks on a computed delay, the call count, maxLevel, levelName
 * and state pick info, notice or warning.
 */
package app.image.disk;

import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.core.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class LevelLogger2 {
    private static final String TAG = StringResolver.decode("79d28a3a87dc0cf7173a97e3cee83638c8bfb018eb51049ff78629e251b282e3");
    private static volatile LevelLogger2 instance = null;
    /**
     * The constructor's bitwise AND keeps only bits shared with the application level, leaving a
     * value between 0 and 6102. A value of 0 routes every log call into the fallback checks.
     */
    public static int logLimit = 6102;
    /**
     * Holds the value from the most recent computeDelay call.
     */
    public static int lastDelay = 0;
    public static int callCount = 0;
    public final int statePrimary;
    public final int stateSecondary;
    public final int stateTertiary;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String tertiaryLabel;
    public final String quaternaryLabel;
    public String levelName;
    public int maxLevel = 0;
    private int state;

    public LevelLogger2() {
        this.statePrimary = 5;
        this.stateSecondary = 2;
        this.stateTertiary = 3;
        this.primaryLabel = StringResolver.decode("2d6017bd2bedf84ea9a3d37350916bbab42fb836a7a32852396522f6bc954b69708df430c507e28c8d1dbd31da2c7d7d0ac084be1c2e823533f31462be589a4def066c02c22e0c7b9a92c950688b7450");
        this.secondaryLabel = StringResolver.decode("5c79334f803712566b0c948d46ff888d16c7333e8940df89df245e9d1bd14b3508446a893729571b4045c9a44ab4461ff6d8a1a6a825c47016b3dc68657ee4a3bed296a1e8fc525275ea78eb8501e633a35ef564a32f1ff4");
        this.tertiaryLabel = StringResolver.decode("7a7ce6fa160b5ea4a7e738058fd4e0828ac5c3288447ffaac255c2c0afca815af6ab66b3e84dc91b655ef24d73bddcc7");
        this.quaternaryLabel = StringResolver.decode("494b54dbe78f8d729baa2f32e438d62cc026ce73f7214327f33b651ed52185ba2f79857088dab56135ec5c5cabe4f96b05004260d3e08beb32b8ef06f7758f775809348c008f6861");
        this.state = 0;
        Logger.logNotice(TAG, StringResolver.decode("28834ae66214cd89ada90bcfa91cf155dd639d96efa3655d7d774f590e65ce73843d77bbbef44283edf3e28a4b596679"));
        logLimit &= MainApplication.getInstance().getLevel();
        // This call sets maxLevel, which log compares with the application mode in its getLevelCap
        // branch.
        setMaxLevel(MainApplication.getInstance().getMode());
        setLevel(MainApplication.getInstance().getMode());
        detectState();
    }

    /**
     * Double-checked locking on the class: the volatile field lets a thread that skips the lock
     * see a finished instance, and the inner check keeps a second thread from building another.
     */
    public static LevelLogger2 getInstance() {
        if (instance == null) {
            synchronized (LevelLogger2.class) {
                if (instance == null) {
                    instance = new LevelLogger2();
                }
            }
        }
        return instance;
    }

    private void incrementCallCount() {
        callCount++;
    }

    /**
     * Always returns 4 or 8, never 0. With a positive logLimit, log therefore goes on to log the
     * message.
     */
    public int detectState() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.state = 4;
        } else {
            this.state = 8;
        }
        return this.state;
    }

    /**
     * Adds the event count to logLevel. Any sum below 2 is replaced by offset; for example, count
     * 0 and level 1 give 1, so offset is returned. The result is also stored in lastDelay.
     */
    private int computeDelay(int logLevel, int offset) {
        lastDelay = SettingsSnapshot.getEventCount() + logLevel;
        if (lastDelay < 2) {
            lastDelay = offset;
        }
        return lastDelay;
    }

    public int getLevelCap() { return maxLevel; }

    public void log(String message) {
        String tag = TAG;
        Logger.logNotice(tag, StringResolver.decode("794fe66f8bed43ed4d29824828540f2c895610949a59de38"));
        incrementCallCount();
        if (logLimit > 0) {
            if (detectState() <= 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows logLimit by one eighth using integer division, capped at
                // Integer.MAX_VALUE. For example, 6102 becomes 6102 + 762 = 6864.
                logLimit += Math.min(logLimit / 8, Integer.MAX_VALUE - logLimit);
            }
            Logger.logNotice(tag, message);
        } else if (computeDelay(MainApplication.getInstance().getMode(), 0) < 0) {
            Logger.logInfo(tag, message);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            Logger.logNotice(tag, message);
        } else if (getLevelCap() != MainApplication.getInstance().getMode()) {
            Logger.logNotice(tag, message);
        } else if (levelName.isEmpty()) {
            Logger.logWarningNoThrow(tag, message);
        } else if (state == 0) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logNotice(tag, message);
        }
    }

    /**
     * Maps levels 1, 4, 5 and 6 to the four labels. Any other value, including 0 and negatives,
     * gets one fixed fallback string.
     */
    public void setLevel(int level) {
        if (level == 1) {
            levelName = primaryLabel;
        } else if (level == 4) {
            levelName = secondaryLabel;
        } else if (level == 5) {
            levelName = tertiaryLabel;
        } else if (level == 6) {
            levelName = quaternaryLabel;
        } else {
            levelName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Both branches store 5, so maxLevel becomes 5 for every mode.
     */
    public void setMaxLevel(int mode) {
        if (mode > 0) {
            this.maxLevel = 5;
        } else {
            this.maxLevel = 5;
        }
    }
}
