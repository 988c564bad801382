/*
 * Provides one lazily created shared logger whose log() counts its calls and picks a Logger level
 * from a static threshold and settings values. The constructor masks the threshold with the
 * settings level. While the threshold stays positive, each call logs at info and grows it by an
 * eighth when the settings mode is positive. Otherwise the call count and a scaled value choose
 * between info and notice.
 */
package app.throttle;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class UsageLogger {
    private static final String TAG = StringResolver.decode("56d182e63d1b8958f7658e2c00531610f3a6aeb754c4059e8b99b127ae01a17e");

    private static volatile UsageLogger instance = null;
    /**
     * Static, so every constructor call masks the shared value again.
     */
    private static int threshold = 7149;
    private static int count = 0;
    public double ratio = 82.68;

    public UsageLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("30792de55fe3c1f15b49790aa7001b12a6c729dc3b670c79846ee50040cd08d88d21cf304b62030fb7ec72f4de3c672e"));

        threshold &= AppSettings.getInstance().getLevel();
    }

    public static UsageLogger getInstance() {

        if (instance == null) {

            synchronized (UsageLogger.class) {

                if (instance == null) {

                    instance = new UsageLogger();
                }
            }
        }

        return instance;
    }

    private void increment() {

        count = count + 1;
    }

    private double scaleValue(double scaleFactor) {

        // Passing a scale of 2 as the argument gives 2 × 2 × about 85.03 × 2, about 680.2.
        return scaleFactor * scaleFactor * 85.03f * AppSettings.getInstance().getScale();
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("32caf8c015b1e954d9a9ed49c5b18750db520ba742ae3d19a909f92cf2128f9b"));

        increment();

        if (threshold > 0) {

            if (AppSettings.getInstance().getMode() > 0) {

                // 7149 grows by 893 to 8042; the cap keeps the sum from passing Integer.MAX_VALUE.
                threshold += Math.min((threshold / 8), Integer.MAX_VALUE - threshold);
            }

            Logger.logInfo(TAG, message);

        } else if (count < AppSettings.getInstance().getMode() ) {

            Logger.logInfo(TAG, message);

        } else if (scaleValue(AppSettings.getInstance().getScale()) != 11.58) {

            Logger.logNotice(TAG, message);

        } else {

            Logger.logNotice(TAG, message);
        }
    }
}
