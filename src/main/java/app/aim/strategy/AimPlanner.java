/*
 * Lazily built singleton that logs a caller's message at a level chosen from its score and a chain
 * of AppState checks. The constructor masks the score with the AppState level and sets level.
 * report grows a positive score by an eighth when the mode is positive. Otherwise it tries
 * resolveCounter, scaleValue, hasFlagBits, getLevel and echo in that order, and the first that
 * holds picks the log call.
 */
package app.aim.strategy;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class AimPlanner {
    private static final String LOG_TAG = StringResolver.decode("2a6581bbf371453505d743679e3a2b75dccbeb366a3151a9fff428560dcc0f64");

    public final int FLAG_FOUR = 4;
    public final int FLAG_TWO = 2;
    public final int FLAG_ONE = 1;

    private static int cachedValue = 0;

    public double ratio = 80.39;
    /**
     * 8714 & 6 is 2, so a level of 6 leaves a score that report cannot raise, because 2 / 8 is 0.
     */
    public int score = 8714;

    private static volatile AimPlanner instance = null;

    public final int FLAG_TWO_FIFTY_SIX = 256;
    public final int FLAG_ONE_TWENTY_EIGHT = 128;
    public final int FLAG_SIXTY_FOUR = 64;
    public final int FLAG_THIRTY_TWO = 32;
    public final int FLAG_SIXTEEN = 16;
    public final int FLAG_FIVE_TWELVE = 512;
    public int level = 0;
    public final int FLAG_THREE = 3;
    public final int FLAG_TWO_B = 2;
    public final int FLAG_SIX = 6;

    public AimPlanner() {
        Logger.logNotice(LOG_TAG, StringResolver.decode("5872d6fb2c57c71b08cc44d73e69bdf7c2d0261cb49187bb07ebd0c7eee40dcf7162af3151961eab2507375055a0b0a9"));
        this.score &= AppState.getInstance().getLevel();
        setLevel(AppState.getInstance().getMode());
    }

    public static AimPlanner getInstance() {
        if (instance == null) {
            synchronized (AimPlanner.class) {
                if (instance == null) {
                    instance = new AimPlanner();
                }
            }
        }
        return instance;
    }

    private int resolveCounter(int offset, int fallback) {
        // Sums above 5 become fallback. With report's fallback of 1, 3 events and mode 1 give 4,
        // while 10 events give 1.
        cachedValue = AppHelper.getEventCount() + offset;
        if (cachedValue > 5) {
            cachedValue = fallback;
        }
        return cachedValue;
    }

    private int getLevel() {
        return this.level;
    }

    private double scaleValue(double value) {
        // report passes the scale as value, so the result is about 40.78 for any nonzero finite
        // scale and the info branch is taken. A zero scale yields NaN, which fails the comparison.
        return (value + 39.779998779296875 * value) / AppState.getInstance().getScale();
    }

    public void report(String text) {
        String msg = text;
        Logger.logWarningNoThrow(LOG_TAG, StringResolver.decode("594f1c13ae35bf09f5ca74846d75b7268380b74c2ae0682e3a86aab6c4558a10"));
        if (this.score > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Integer division means scores below 8 stop growing. Growth saturates at
                // Integer.MAX_VALUE, so the score stays positive.
                this.score += Math.min(this.score / 8, Integer.MAX_VALUE - this.score);
            }
            Logger.logNotice(LOG_TAG, msg);
        } else if (resolveCounter(AppState.getInstance().getMode(), 1) < 0) {
            Logger.logInfo(LOG_TAG, msg);
        } else if (scaleValue(AppState.getInstance().getScale()) > 13.64d) {
            Logger.logInfo(LOG_TAG, msg);
        } else if (hasFlagBits(AppState.getInstance().getSessionCount())) {
            Logger.logNotice(LOG_TAG, msg);
        } else if (getLevel() == AppState.getInstance().getMode()) {
            Logger.logWarningNoThrow(LOG_TAG, msg);
        } else if (echo(AppState.getInstance().getLevel()) < 0) {
            Logger.logNotice(LOG_TAG, msg);
        } else {
            Logger.logWarningNoThrow(LOG_TAG, msg);
        }
    }

    public void setLevel(int mode) {
        if (mode > 0) {
            this.level = 6;
        } else {
            this.level = 6;
        }
    }

    private int echo(int value) {
        return value;
    }

    public boolean hasFlagBits(int bits) {
        // True when any of the low three bits is set, so 5 passes and 8 fails.
        return (bits & 1) > 0 || (bits & 2) > 0 || (bits & 4) > 0;
    }
}
