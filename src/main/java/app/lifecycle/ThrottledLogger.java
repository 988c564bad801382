/*
 * Singleton logger that writes each message at info or notice severity, depending on a static
 * budget taken from AppState. log first writes a fixed decoded notice. While budget is positive,
 * it logs the message at info and, when AppState's mode is positive, grows budget by an eighth.
 * With budget at zero, nextCooldown chooses the severity.
 */
package app.lifecycle;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

public class ThrottledLogger {
    public static int budget = 7640;
    private static final String TAG = LookupStrings.decode("686ba7878dc61a1b799156730593b109da1207cc049eee526167d1ce1ea381b6");
    private static int cooldown = 0;
    private static volatile ThrottledLogger instance = null;

    public ThrottledLogger() {
        Logger.logInfo(TAG, LookupStrings.decode("420bb3711eec34463182fe7ba19dbb36dfdfe455f1d728b8310b94a22f092c2d14ff5aa761f920b76f7ba99f4c9773a4"));
        // Masking leaves budget between 0 and 7640. For example, 7640 & 15 = 8, since 7640 shares
        // only bit 3 with 15.
        budget &= AppState.getInstance().getLevel();
    }

    private int nextCooldown(int i, int i2) {
        cooldown = SettingsSnapshot.getBaseValue() + i;
        // Cooldown is the base value plus i, and only a sum of exactly 1 is replaced by i2. The
        // field is static, so the last value persists across calls.
        if (cooldown == 1) {
            cooldown = i2;
        }
        return cooldown;
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public void log(String str) {
        String str2 = TAG;
        Logger.logNotice(str2, LookupStrings.decode("211d2b1136ca48876a79f68edb48d2a7c12519121df10f4e"));
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                int i = budget;
                // Integer division drops the remainder. For example, 80 becomes 90, and any budget
                // under 8 does not grow at all.
                budget = (i / 8) + i;
            }
            Logger.logInfo(str2, str);
        } else if (nextCooldown(AppState.getInstance().getMode(), 3) > 0) {
            Logger.logInfo(str2, str);
        } else {
            Logger.logNotice(str2, str);
        }
    }
}
