/*
 * Lazily built singleton that routes a caller's message to one of the Logger levels, choosing the
 * level from its own score and from AppState values that report reads again on every call. The
 * constructor masks the starting score with the AppState level and sets level. While the score is
 * positive, report grows it; once the score is zero, report instead walks a chain of checks built
 * from resolveCounter, scaleValue, getLevel and echo, and the first check that holds picks the log
 * call.
 */
package app.aim.strategy;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class AimAdjuster {
    private static final String LOG_TAG = StringResolver.decode("32e89fc97cba375a7f5cc5ab2ae1039a802ea13865f43c6bc03128a8d49d758b");

    /**
     * Only bits also set in the AppState level survive the constructor. 8280 has neither bit 1 nor
     * bit 2, so a level of 6 leaves the score at 0. Since report only raises the score inside its
     * positive branch, it then stays 0.
     */
    public int score = 8280;

    private static volatile AimAdjuster instance = null;

    /**
     * Static, so resolveCounter on any instance writes this same shared value.
     */
    public static int counter = 0;
    public final int TWO_FIFTY_SIX = 256;
    public final int ONE_TWENTY_EIGHT = 128;
    public final int THIRTY_TWO = 32;
    public final int FIVE_TWELVE = 512;
    public int level = 0;
    public final int TWO = 2;
    public final int SIXTEEN = 16;
    public final int SIXTY_FOUR = 64;
    public final int SIX = 6;
    public final int ONE = 1;

    private static double factor = 62.86d;

    public AimAdjuster() {
        Logger.logNotice(LOG_TAG, StringResolver.decode("72d8ffdfefc27cd7fd0e55d856d4cad7f57b005abf676ab165c6e5be4ef97e64beaa3533b6f94f7aa7bbc2abe88ae5d4"));
        this.score &= AppState.getInstance().getLevel();
        setLevel(AppState.getInstance().getMode());
    }

    public static AimAdjuster getInstance() {
        if (instance == null) {
            synchronized (AimAdjuster.class) {
                if (instance == null) {
                    instance = new AimAdjuster();
                }
            }
        }
        return instance;
    }

    private void setLevel(int mode) {
        if (mode > 0) {
            this.level = 6;
        } else {
            this.level = 6;
        }
    }

    private int getLevel() {
        return this.level;
    }

    private double scaleValue(double value) {
        // Equal to 40.92 * value plus the scale. report passes the scale itself as value, so a
        // scale of 1.0 gives 41.92 + 1.0 = 42.92.
        return value + 39.91999816894531 * value + AppState.getInstance().getScale();
    }

    public void report(String text) {
        String msg = text;
        Logger.logWarningNoThrow(LOG_TAG, StringResolver.decode("7ea8d314d84c3e17df9f121f155933430e0e214e33e76cf3c865a35dee96ddf8"));
        if (this.score > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Integer division means scores below 8 stay unchanged. Growth saturates at
                // Integer.MAX_VALUE.
                this.score += Math.min(this.score / 8, Integer.MAX_VALUE - this.score);
            }
            Logger.logNotice(LOG_TAG, msg);
        } else if (resolveCounter(AppState.getInstance().getMode(), 8) > 0) {
            Logger.logNotice(LOG_TAG, msg);
        } else if (scaleValue(AppState.getInstance().getScale()) != 13.6d) {
            Logger.logWarningNoThrow(LOG_TAG, msg);
        } else if (getLevel() == AppState.getInstance().getMode()) {
            Logger.logNotice(LOG_TAG, msg);
        } else if (echo(AppState.getInstance().getLevel()) > 0) {
            Logger.logWarningNoThrow(LOG_TAG, msg);
        } else {
            Logger.logWarningNoThrow(LOG_TAG, msg);
        }
    }

    public int resolveCounter(int offset, int fallback) {
        // A negative sum, including one that wrapped past Integer.MAX_VALUE, is replaced by
        // fallback. report passes 8, so the result is the sum when it is zero or more, and 8
        // otherwise.
        counter = AppHelper.getEventCount() + offset;
        if (counter < 0) {
            counter = fallback;
        }
        return counter;
    }

    public int echo(int value) {
        return value;
    }
}
