/*
 * Routes each message to a log level picked from a shared budget, a tier resolved from the device
 * product and the app settings, through a lazily created singleton. The instance initializers run
 * in text order, so level and activeTier receive their values after their explicit defaults of 0.
 * While the budget is positive, dispatch re-resolves the tier. Otherwise it compares the fixed
 * level with the mode and checks the last resolved tier.
 */
package app.throttle.legacy;

import app.base.overlay.ContextQuery;
import app.base.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that logs messages through {@link Logger}, choosing the log level
 * from a budget, a tier derived from the device product and the app settings.
 */
public class DelayPolicy {

    private static final String logTag = StringResolver.decode("08722bc0b95e4fb73e5da427523ac02b99be43a2cc01c07fa2015e3172fcf757");
    private static volatile DelayPolicy instance = null;

    {
        Logger.logNotice(logTag, StringResolver.decode("4e9643e3fa85d2e8c3da4b11961a9dedbdf80620e77db58e606c6b4537a039732405186327d756eade1a43f87ddebb99"));
    }

    private static int budget = 3669;
    public final int tierHigh = 0x5;
    public final int tierMid = 0x2;
    public final int tierLow = 0x3;
    public final int tierMin = 0x4;
    public int level = 0;
    public int activeTier = 0;

    {
        // The static budget is narrowed by the settings level. A positive constant ANDed with
        // anything leaves 0 to 3669, and 0 sends dispatch to its else branches.
        budget &= AppSettings.getInstance().getLevel();
    }

    private int getLevel() {
        return level;
    }

    {
        setLevel(AppSettings.getInstance().getMode());
    }

    {
        resolveTier();
    }

    private int resolveTier() {
        if (ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            // tierMid plus tierMin is 2 + 4, so a matching product gives 6 and any other product
            // gives 9.
            activeTier = tierMid + tierMin;
        }
        else {
            activeTier = 9;
        }
        return activeTier;
    }

    public static DelayPolicy getInstance() {
        if (instance == null) {
            synchronized (DelayPolicy.class) {
                if (instance == null) {
                    instance = new DelayPolicy();
                }
            }
        }
        return instance;
    }

    public void setLevel(int threshold) {
        // Both branches give tierHigh, so level is 5 for any threshold.
        level = threshold < 0 ? tierHigh : tierHigh;
    }

    public void dispatch(String message) {

        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("142d91ee358d1647a8ba0871554355f329819ef38bcd3577"));

        if (budget > 0) {
            // The tier is re-read on every call, refreshing activeTier. A positive tier lets
            // dispatch go on to log the message.
            if (resolveTier() <= 0) {
                return;
            }
            if (AppSettings.getInstance().getMode() > 0) {
                budget = budget + Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(tag, message);
        }

        else if (getLevel() == AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, message);
        }

        else if (activeTier > 0) {
            Logger.logWarningNoThrow(tag, message);
        }

        else {
            Logger.logNotice(tag, message);
        }
    }
}
