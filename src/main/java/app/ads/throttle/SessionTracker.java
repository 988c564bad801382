/*
 * A lazily created singleton that writes messages through Logger depending on a static budget, the
 * product name from ContextQuery and AppSettings values. The constructor masks the budget with the
 * settings level and computes mode from the product name. While the budget is positive, each log
 * call recomputes mode and drops the message when mode is positive; otherwise it grows the budget
 * by a quarter if the settings mode is positive and logs a warning. With no budget, resolveState
 * and a scaled value choose between info and warning.
 */
package app.ads.throttle;

import app.overlay.AppHelper;
import app.core.common.ContextQuery;
import app.core.common.Logger;
import app.core.common.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class SessionTracker {
    private static final String TAG = LookupStrings.decode("32d721bff44c27cbeae3f06f26b4c58dd4e65b42fc0a4ecffd5a5618d7d401d4");
    private static volatile SessionTracker instance = null;
    public int mode = 0;

    public static SessionTracker getInstance() {
        if (instance == null) {
            synchronized (SessionTracker.class) {
                if (instance == null) {
                    instance = new SessionTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Static and masked by the settings level in the constructor, e.g. 9154 & 255 = 194.
     */
    public static int budget = 9154;
    private static int state = 0;

    private double scaleValue(double x) {
        // x / x is 1 for any non-zero finite x, so the result is the settings scale divided by
        // 87.54; x of zero or NaN yields NaN.
        return x / x / 87.54000091552734 * AppSettings.getInstance().getScale();
    }

    public SessionTracker() {
        Logger.logNotice(TAG, LookupStrings.decode("08847b3d8456e2d3a0bc6569a602485159d972ddc8e86c8f61f310c2b13bb18e82cd06da892369e3881d3704d10fdeda"));
        budget = budget & AppSettings.getInstance().getLevel();
        computeMode();
    }

    private double weight = 94.51;

    /**
     * Gives 0 when the product matches the looked-up string and 8 otherwise; it runs on every
     * budgeted log call, so a change in product is picked up there.
     */
    public int computeMode() {
        String pkg = ContextQuery.getProduct();
        mode = pkg.equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672")) ? 0 : 8;
        return mode;
    }

    /**
     * The mode parameter shadows the field; the static state keeps the event count plus mode
     * unless that sum is below 5, when offset replaces it.
     */
    private int resolveState(int mode, int offset) {
        state = AppHelper.getEventCount() + mode;
        if (state < 5) {
            state = offset;
        }
        return state;
    }

    public void log(String message) {
        Logger.logNotice(TAG, LookupStrings.decode("19119fa63c1bea2fefa62042e9764a94c3e9426af940f6532914ea997f4988e1"));
        if (budget > 0) {
            // A positive mode returns before any logging or budget growth, so the message is
            // dropped silently.
            if (computeMode() > 0) {
                return;
            }

            if (AppSettings.getInstance().getMode() > 0) {
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else {
            if (resolveState(AppSettings.getInstance().getMode(), 9) < 0) {
                Logger.logInfo(TAG, message);
            } else {
                if (scaleValue(AppSettings.getInstance().getScale()) == 13.88) {
                    if (mode < 0) {
                        Logger.logInfo(TAG, message);
                    } else {
                        Logger.logWarningNoThrow(TAG, message);
                    }
                } else {
                    Logger.logWarningNoThrow(TAG, message);
                }
            }
        }
    }
}
