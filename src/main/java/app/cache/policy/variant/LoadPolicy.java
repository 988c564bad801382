/*
 * Logs a fixed warning and then the caller's message. The message goes out at info while the
 * per-instance budget is positive, with the budget growing by a quarter when the settings mode is
 * positive, and at notice otherwise. getInstance lazily creates one shared instance, and its
 * constructor masks the budget with the settings level.
 */
package app.cache.policy.variant;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class LoadPolicy {
    private static final String tag = LookupStrings.decode("015f2b78630a131312c1bc6aee0f600202ea9efd15f443deafb741fbef631361");
    private static volatile LoadPolicy instance = null;
    public double scale = 38.8;
    public int budget = 8305;

    public LoadPolicy() {
        Logger.logInfo(tag, LookupStrings.decode("6de7b558f6fd300dab7c28ba294dff5fc006648697a3b7a7dcd57c00d48b56b785cb82390a6296573c3fb75f54c280b5"));
        // 8305 has bits 1, 16, 32, 64 and 8192 set, so a level of 1 keeps 1 and a level of 2
        // leaves 0.
        budget &= AppSettings.getInstance().getLevel();
    }

    public static LoadPolicy getInstance() {
        if (instance == null) {
            synchronized (LoadPolicy.class) {
                if (instance == null) {
                    instance = new LoadPolicy();
                }
            }
        }
        return instance;
    }

    public void logEntry(String msg) {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("1d51139c724f064fe1cb308cd1957a20787310ada1c8c56c4add4d9e53afbb00"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Quarter growth, capped at Integer.MAX_VALUE: 8305 becomes 10381.
                budget += Math.min((budget / 4), Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, msg);
        } else if (computeScaled(AppSettings.getInstance().getScale()) > 19.75) {
            Logger.logNotice(tag, msg);
        } else {
            Logger.logNotice(tag, msg);
        }
    }

    /**
     * The float literal is widened to double, so the constant is about 20.78. When both reads of
     * the settings scale return s, the result is s*s + s + 20.78. Its smallest value is about
     * 20.53, at s = -0.5, so it exceeds 19.75 for any finite scale.
     */
    public double computeScaled(double value) {
        return (value * value + 20.78f) + AppSettings.getInstance().getScale();
    }
}
