/*
 * Singleton that logs each submitted message under its tag. While limit is positive, it logs at
 * notice level and, with a positive configured mode, grows limit by half and posts an empty task
 * to the main Looper. Once limit is zero, countAndCap and a squared-scale test choose between info
 * and warning.
 */
package app.logging.sink;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class ThrottleGate {

    private static final String TAG = StringResolver.decode("7c09dfd019439d4b4ca388119c99dde035be4eac54366022a1a80684bffcf6ef");

    private static volatile ThrottleGate instance = null;

    public static int limit = 9274;

    public int count = 0;
    public Handler handler = null;

    private static double factor = 65.77d;

    public ThrottleGate() {
        Logger.logNotice(TAG, StringResolver.decode("2f604ed97bd4f0db39f0cbb0f87b733d5ff5bd8735d9dd1aee04f13a760fe07055d41ae46ece580f81757458a7e3848b"));
        limit = limit & AppConfig.getInstance().getLevel();
    }

    private double scale(double input) {
        // Squares the input before adding the scale: with a configured scale of 0.4, 0.16 × 88.26
        // + 0.4 ≈ 14.5, which is under 15.29, so submit logs a warning.
        return input * input * 88.26f + AppConfig.getInstance().getScale();
    }

    public static ThrottleGate getInstance() {
        if (instance == null) {
            synchronized (ThrottleGate.class) {
                if (instance == null) {
                    instance = new ThrottleGate();
                }
            }
        }
        return instance;
    }

    /**
     * Created on first use and bound to the main Looper.
     */
    private synchronized void postToHandler(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public void submit(final String message) {
        Logger.logInfo(TAG, StringResolver.decode("4df127cc5fc4570704f00781ecdd5e4ad7cfb1f6ad9cfb0d"));

        if (limit > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Integer division: 9274 grows to 13911.
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);

                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        // No operation
                    }

                    ;
                });
            }

            Logger.logNotice(TAG, message);
        } else if (countAndCap(AppConfig.getInstance().getMode(), 4) < 0) {
            Logger.logInfo(TAG, message);
        } else if (scale(AppConfig.getInstance().getScale()) > 15.29d) {
            Logger.logInfo(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }
    }

    public int countAndCap(int threshold1, int threshold2) {
        // Sums of 1 or less come back unchanged, and anything above 1 becomes threshold2. A sum of
        // 7 returns 4; a sum of -2 returns -2 and sends submit to info.
        count = threshold1 + AppHelper.getEventCount();

        if (count > 1) {
            count = threshold2;
        }
        return count;
    }

}
