/*
 * Lazily built singleton that logs a caller's message. The log level is set by a static counter,
 * masked with the AppState level at construction, and once that counter is zero, by scaleValue on
 * the current scale.
 */
package app.aim.strategy;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class AimScaler {
    private static final String LOG_TAG = StringResolver.decode("545edee6ce9d75fe93e37df726cfaa173a930bcbdede71e61e28ecc9d17cef62");

    public final int FOUR = 4;
    public final int TWO = 2;
    private static volatile AimScaler instance = null;
    public final int ONE = 1;
    public double ratio = 66.25d;

    /**
     * 6176 & 6 is 0, so a level of 6 clears the counter and report goes straight to the scale
     * check.
     */
    public static int counter = 6176;

    public AimScaler() {
        Logger.logInfo(LOG_TAG, StringResolver.decode("5017fbfe2e349ea5e0df6ff922e12b34de3fdfcd22f46fab0ae8edc29c7fba111dff3da00ecc5f5f8ffb638410088e18"));
        counter &= AppState.getInstance().getLevel();
    }

    public static AimScaler getInstance() {
        if (instance == null) {
            synchronized (AimScaler.class) {
                if (instance == null) {
                    instance = new AimScaler();
                }
            }
        }
        return instance;
    }

    public void report(String text) {
        String msg = text;
        Logger.logInfo(LOG_TAG, StringResolver.decode("27fbc5bcdc6d5f7f480328a40f9b1df58c2a9fd83e1ad550300e021314df9939"));
        if (counter > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Adds a quarter using integer division, so counters below 4 stop growing. The cap
                // keeps the sum from wrapping.
                counter += Math.min(counter / 4, Integer.MAX_VALUE - counter);
            }
            Logger.logInfo(LOG_TAG, msg);
        } else if (scaleValue(AppState.getInstance().getScale()) < 18.14d) {
            Logger.logNotice(LOG_TAG, msg);
        } else if (isFlagged(AppState.getInstance().getSessionCount())) {
            Logger.logInfo(LOG_TAG, msg);
        } else {
            Logger.logInfo(LOG_TAG, msg);
        }
    }

    public double scaleValue(double value) {
        // value / value is 1 for any nonzero finite value, so report gets 75.94 plus the scale,
        // and the notice branch needs a scale below about -57.8. A zero scale gives NaN, which
        // fails the check.
        return value / value * 75.94000244140625 + AppState.getInstance().getScale();
    }

    private boolean isFlagged(int bits) {
        return (bits & 1) != 0 || (bits & 2) != 0 || (bits & 4) != 0;
    }
}
