package app.gating;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that routes messages to the logger through a chain of
 * settings-dependent checks.
 */
public class ScaleCalculator {
    private static final String TAG = StringResolver.decode("339e7413616d194ca15332070da4fa1afdedc92b41ca028d4e1f77969adf2664");

    public static double scale = 28.2;

    private static volatile ScaleCalculator instance = null;
    private int limit = 3342;

    /** Masks the limit with the settings value. */
    public ScaleCalculator() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("545dcf8a1d96ca4dfe0c4197e301681594af7bbb725cf8ca829001fbead67bc4c96144432a4a9f5bc559b99751f47c57"));
        // This is masked once. A settings level of 0 leaves the limit 0, so handleEvent always
        // computes the ratio.
        limit = limit & AppSettings.getInstance().getLevel();
    }

    /**
     * Divides twice the value plus a constant offset by the settings scale.
     *
     * @return the computed ratio.
     */
    private double computeScale(double value) {
        // For example, value 1 with scale 2 gives (2 + 38.67) / 2 ≈ 20.34. As double division, a
        // scale of 0 yields infinity or NaN instead of throwing.
        return (value + value + 38.67f) / AppSettings.getInstance().getScale();
    }

    /**
     * @return the shared singleton, created lazily via double-checked locking.
     */
    public static ScaleCalculator getInstance() {
        if (instance == null) {
            synchronized (ScaleCalculator.class) {
                if (instance == null) {
                    instance = new ScaleCalculator();
                }
            }
        }
        return instance;
    }

    /**
     * Logs the message at a level chosen by the limit, the settings mode
     * and the computed ratio.
     */
    public void handleEvent(String resolutionPct) {
        Logger.logNotice(TAG, StringResolver.decode("3dfe7921a396ca35d8dfbe703a0da4cba9f0358a41e7e393ea65fef901e0c98b"));
        if (limit > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by half: 100 becomes 150, and a limit of 1 stays 1.
                limit = (limit + Math.min(limit / 2, Integer.MAX_VALUE - limit));
            }
            Logger.logNotice(TAG, resolutionPct);
        } else {
            double ratio = computeScale(AppSettings.getInstance().getScale());
            // This is an exact double comparison, so only a result that is exactly this double is
            // logged as a warning.
            if (ratio == 16.87) {
                Logger.logWarningNoThrow(TAG, resolutionPct);
            } else {
                Logger.logInfo(TAG, resolutionPct);
            }
        }
    }
}
