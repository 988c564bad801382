/*
 * Lazily built singleton that logs a caller's message at a level chosen from its score and
 * AppState. The constructor masks the score with the AppState level and sets level to 6. While the
 * score and the mode are both positive, report grows the score by half and posts a task that
 * reruns setLevel on the main thread. Once the score is zero, resolveCounter, getLevel and echo
 * decide the log call.
 */
package app.aim.strategy;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class AimScheduler {
    private static final String LOG_TAG = StringResolver.decode("0d86b98ad88eb690f92483b96f2237cd3751ab32c07437864c5367e9b57cd61a");

    /**
     * 4503 & 6 is 6, so a level of 6 gives 6, which report then raises to 9, 13 and 19 on calls
     * with a positive mode.
     */
    public int score = 4503;

    private int level = 0;

    private static volatile AimScheduler instance = null;

    public final int TWO_FIFTY_SIX = 256;
    public final int ONE_TWENTY_EIGHT = 128;
    private Handler handler = null;
    public final int SIXTY_FOUR = 64;
    public final int FOUR = 4;
    public final int SIXTEEN = 16;
    /**
     * Per-instance field, overwritten by resolveCounter on each call that reaches it.
     */
    public int counter = 0;
    public final int FIVE_TWELVE = 512;
    public final int THIRTY_TWO = 32;
    public final int THREE = 3;
    public final int SIX = 6;

    public AimScheduler() {
        Logger.logWarningNoThrow(LOG_TAG, StringResolver.decode("18ce212b910a2265161aca5120581588af215e1ff5e65d7043df81c83b0ccdbc0bfe7a13d1c69e0965b08063d344dbfb"));
        this.score &= AppState.getInstance().getLevel();
        setLevel(AppState.getInstance().getMode());
    }

    public static AimScheduler getInstance() {
        if (instance == null) {
            synchronized (AimScheduler.class) {
                if (instance == null) {
                    instance = new AimScheduler();
                }
            }
        }
        return instance;
    }

    private int getLevel() {
        return this.level;
    }

    /**
     * synchronized so that concurrent first callers create only one Handler. The Handler binds to
     * the main Looper, so the first caller may be on any thread, and every post runs there.
     */
    private synchronized void postTask(Runnable r) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(r);
    }

    public int resolveCounter(int offset, int fallback) {
        this.counter = AppHelper.getEventCount() + offset;
        // Only a sum of exactly 3 is replaced. report passes a fallback of 1, so negative sums
        // pass through and take the warning branch.
        if (this.counter == 3) {
            this.counter = fallback;
        }
        return this.counter;
    }

    public void report(String text) {
        String msg = text;
        Logger.logNotice(LOG_TAG, StringResolver.decode("720849434d6e57618ee5892d7ff5115bfe43c56f07d401d2"));
        if (this.score > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Integer division means a score of 1 stays 1. Growth by half saturates at
                // Integer.MAX_VALUE.
                this.score += Math.min(this.score / 2, Integer.MAX_VALUE - this.score);
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the main thread. setLevel assigns 6 for any mode, so level
                        // is 6 both before and after.
                        AimScheduler.this.setLevel(AppState.getInstance().getMode());
                    }
                });
            }
            Logger.logNotice(LOG_TAG, msg);
        } else if (resolveCounter(AppState.getInstance().getMode(), 1) < 0) {
            Logger.logWarningNoThrow(LOG_TAG, msg);
        } else if (getLevel() != AppState.getInstance().getMode()) {
            Logger.logInfo(LOG_TAG, msg);
        } else if (echo(AppState.getInstance().getLevel()) < 0) {
            Logger.logInfo(LOG_TAG, msg);
        } else {
            Logger.logNotice(LOG_TAG, msg);
        }
    }

    public void setLevel(int mode) {
        if (mode < 0) {
            this.level = 6;
        } else {
            this.level = 6;
        }
    }

    private int echo(int value) {
        return value;
    }
}
