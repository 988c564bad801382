package app.indicator.animation;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.Logger;
import app.core.overlay.LookupStrings;
import app.core.overlay.ContextQuery;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

/**
 * Lazily created singleton. retryDelay is static, so every construction masks it again with
 * getLevel().
 */
public class AnimationFlags {
    private static final String TAG = LookupStrings.decode("40a58ec6dd3eea109af190c039d5598f566bcf86d8a5b5cf250f8601c3fa3ef2");
    private static volatile AnimationFlags instance = null;
    public static int retryDelay = 3738;
    public final int modeFirst = 1;
    public final int modeSecond = 2;
    public final int modeFourth = 4;
    private int state = 0;
    public final int modeZero = 0;
    public final int modeOne = 1;
    public final int modeSeven = 7;
    public final int modeTwo = 2;
    public final int modeThree = 3;
    public final int modeFour = 4;
    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;
    private  int platformCode = 0;
    private Handler handler = null;

    public AnimationFlags() {

        Logger.logWarningNoThrow(TAG, LookupStrings.decode("0d43af3bd0a70edb0c3d5522c4c862e312199cb096ba1f3ed12e3d90830fef87f8662ce7db11b82b5d58f1ab093c3236"));
        // The starting delay is 3738 masked with getLevel(). Zero sends every log() call to the
        // flag and state checks instead.
        retryDelay &= SeUndecobstKitabilyPatabums.getInstance().getLevel();
        setState(SeUndecobstKitabilyPatabums.getInstance().getMode());
        detectPlatform();
    }

    /**
     * platformCode becomes 6 (modeSeven - modeOne) when the product string matches, otherwise 4.
     * It is 0 only until this first runs, and log() calls this again for every message.
     */
    private int detectPlatform(){
        if (ContextQuery.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672")))
            platformCode = modeSeven - modeOne;
        else
            platformCode = modeFour;

        return platformCode;
    }

    /**
     * The volatile field plus the second null check inside the lock mean only one instance is
     * built and it is seen fully constructed.
     */
    public static AnimationFlags getInstance() {
        if (instance == null) {
            synchronized (AnimationFlags.class) {
                if (instance == null) {
                    instance = new AnimationFlags();
                }
            }
        }

        return instance;
    }

    public int getState() {
        return state;
    }

    public void log(String message) {

        Logger.logWarningNoThrow(TAG, LookupStrings.decode("2473427c414524288b6635580f9127519d40787f78a754ec8a5a8378a262d47a"));
        if (retryDelay > 0) {
            // the platform code is always positive, so this goes on to log the message
            if (detectPlatform()<=0)
                return;
            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                retryDelay += Math.min(retryDelay / modeFourth, Integer.MAX_VALUE - retryDelay);
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        setState(SeUndecobstKitabilyPatabums.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (hasFlags(SeUndecobstKitabilyPatabums.getInstance().getSessionCount())) {
            Logger.logInfo(TAG, message);
        } else if (getState() != SeUndecobstKitabilyPatabums.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else if (passThrough(SeUndecobstKitabilyPatabums.getInstance().getLevel()) < 0) {
            Logger.logInfo(TAG, message);
        } else if (platformCode<0) {
            Logger.logInfo(TAG, message);
        } else {
            Logger.logNotice(TAG, message);
        }

    }

    /**
     * The Handler is created on the first call and bound to the main Looper, whichever thread
     * calls. Posts from any thread run on the main looper. synchronized keeps two callers from
     * creating two handlers.
     */
    public synchronized void postOnHandler(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    /**
     * state is 7 for any argument.
     */
    public void setState(int sessionCount) {
        if (sessionCount > 0) {
            state = modeSeven;
        } else {
            state = modeSeven;
        }
    }

    public int passThrough(int state) {
        return state;
    }

    /**
     * Here & and | are non-short-circuit boolean operators, and & binds tighter. The first term is
     * always false, so the result is true exactly when bit 2 or bit 4 of sessionCount is set. For
     * example, 6 gives true, while 1 or 8 give false.
     */
    public boolean hasFlags(int sessionCount) {
        return modeFirst > 0 & modeFirst < 0 | (sessionCount & modeSecond) > modeFour - modeFour | (sessionCount & modeFourth) > modeFour - modeFour;
    }
}
