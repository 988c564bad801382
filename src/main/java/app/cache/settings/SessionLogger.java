/*
 * Chooses the severity for each message from static counters, the settings event count and
 * `RuntimeConfig`, through one lazily created instance. The constructor masks the shared
 * `sampleBudget` with the configured level, fixes `mode` at 7, and picks `label`. Each `log` call
 * first writes a fixed notice line and counts the call. It then evaluates an ordered chain of
 * checks whose first match decides between info, notice and warning. `resolveLevel` also
 * overwrites the `level` field as a side effect of that chain.
 */
package app.cache.settings;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class SessionLogger {

    private static final String logTag = StringResolver.decode("2ced42c9b6fbdf0ffd9e87ad445a66671aaf740651725a5694c136f4ac7582df");
    private static volatile SessionLogger instance = null;

    public int level = 0;
    public int mode = 0;
    /**
     * Public and static, so it is shared and writable from outside; 0x1249 (4681) masked with
     * level 0xFF becomes 0x49 (73), and with level 0 it becomes 0.
     */
    public static int sampleBudget = 0x1249;
    /**
     * Static count of `log` calls; it is incremented before the checks, so the first call already
     * sees 1.
     */
    private static int callCount = 0;
    private static double weight = 78.6;

    public final int minLevel = 0x0;
    public final int maxLevel = 0x1;
    public final int pickLevel = 0x7;
    public final int altLevel = 0x2;

    public final String debugLabel = StringResolver.decode("487d1ec11e0b29f78389b02f1ae400049c66035d5f8e6e8c41f1524f7b215ac7b8c01e8a32422510bb416a89583d1566e3e86918ae0a7822f0e1d2b7b2e66fc1e75760c594041042");
    public final String infoLabel = StringResolver.decode("4d86028cb4eb46a6212eb8fa46e77b3ec65f9b05c307af74fc6e3dad9d26bdfd318993101f196bae3146198ecb291647fc00bdc69ae62bd4b372f4c1f86f0862aef559e5b9c3db86ae1618d84b71a67baec2c8eb9f8746b89a41bc9ae9ba6e48869572204857547e");
    public String label;

    public SessionLogger() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("7ac629dacaaa1c9cfe3e065c6a702da683a7b865716acd2f164649b832a1a0a440983198abb385a1b991d95bfa852281"));
        sampleBudget &= RuntimeConfig.getInstance().getLevel();
        this.setMode(RuntimeConfig.getInstance().getMode());
        this.selectLabel(RuntimeConfig.getInstance().getMode());
    }

    private int getMode() {
        return mode;
    }

    /**
     * For finite non-zero v, v / v is 1, giving 54.33 (widened from float) plus the scale, e.g.
     * about 56.33 for scale 2; v = 0 gives NaN.
     */
    private double scaleValue(double v) {
        return (v / v) * 54.33F + RuntimeConfig.getInstance().getScale();
    }

    /**
     * Thread-safe singleton access
     *
     * @return Singleton instance
     */
    public static SessionLogger getInstance() {
        // The `volatile` field plus the second check inside the lock ensure only one instance is
        // built and published fully.
        if (instance == null) {
            synchronized (SessionLogger.class) {
                if (instance == null) {
                    instance = new SessionLogger();
                }
            }
        }
        return instance;
    }

    private void incrementCalls() {
        callCount++;
    }

    /**
     * Stores the event count plus m in `level`, replacing it with the fallback when the sum is
     * below 2; e.g. count 0 and m 1 give 1, so the fallback is used.
     */
    private int resolveLevel(int m, int fallback) {
        this.level = SettingsSnapshot.getEventCount() + m;
        if (this.level < 2) this.level = fallback;
        return this.level;
    }

    public void setMode(int mode) {
        if (mode < 0) {
            // Both branches assign 7, so the later mode comparison tests the configured mode
            // against 7.
            this.mode = 7;
        } else {
            this.mode = 7;
        }
    }

    /**
     * Logs a message at a level picked from the counters and the runtime settings.
     *
     * @param message The message to log
     */
    public void log(String message) {
        Logger.logNotice(logTag, StringResolver.decode("2c816d01c6314186955eeb363ea57ffc845b594f967715df20e1373cf86be5ac"));
        this.incrementCalls();

        // Every path ends in `break`, so the loop runs once and acts as an ordered if-chain.
        while (true) {
            if (sampleBudget > 0) {
                // Grows the budget by half, e.g. 10 becomes 15. Growth saturates at
                // Integer.MAX_VALUE.
                if (RuntimeConfig.getInstance().getMode() > 0) sampleBudget += Math.min(sampleBudget / 2, Integer.MAX_VALUE - sampleBudget);
                Logger.logInfo(logTag, message);
                break;
            }

            // With fallback `minLevel` (0), this is positive only when the event count plus the
            // configured mode is at least 2.
            if (this.resolveLevel(RuntimeConfig.getInstance().getMode(), minLevel) > 0) {
                Logger.logInfo(logTag, message);
                break;
            }

            // A notice is written while the configured mode exceeds the number of `log` calls made
            // so far.
            if (callCount < RuntimeConfig.getInstance().getMode()) {
                Logger.logNotice(logTag, message);
                break;
            } else {
                double s = this.scaleValue(RuntimeConfig.getInstance().getScale());
                // An exact double comparison: only a scale that makes 54.33 + scale equal to 11.83
                // exactly continues to the checks below.
                if (s != 11.83) {
                    Logger.logNotice(logTag, message);
                    break;
                }

                if (this.getMode() != RuntimeConfig.getInstance().getMode()) {
                    Logger.logWarningNoThrow(logTag, message);
                    break;
                }

                // `selectLabel` always assigns a non-null value, so `isEmpty` is safe to call
                // here; a non-empty label gives info.
                if (!label.isEmpty()) {
                    Logger.logInfo(logTag, message);
                    break;
                }

                Logger.logNotice(logTag, message);
                break;
            }
        }
    }

    /**
     * Selects the label for the given mode.
     *
     * @param level mode identifier
     */
    public void selectLabel(int level) {
        // Public, so callers can replace the label after construction; only 1 and 3 map to named
        // labels, and every other value gets the default.
        if (level == 1) {
            this.label = this.debugLabel;
        } else if (level == 3) {
            this.label = this.infoLabel;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }

    }
}
