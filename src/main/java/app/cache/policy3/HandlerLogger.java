package app.cache.policy3;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class HandlerLogger {

    private static final String        TAG      = StringResolver.decode("0aec22fc6649d0bd23422485834e73e9831a496ccb2f27b5a0268c225f2aebad");
    private static volatile HandlerLogger instance = null;

    /**
     * Per instance and masked once in the constructor by the app level.
     */
    public int budget = 9905;

    private Handler handler = null;
    public final String  tagOne   = StringResolver.decode("4dbf1e54fbfd4793323b42edd24c4580278ee0c84b7105af22301e045a92ce7313b2d46631221e9d4a855cfc553866b9e397a4e254fb8deb08326871ee6d4c5745596c7057001cab1023ceec221d756c79c8184d8718e0f08e0d6a9ee8c64a1b0016faee88728b5a");
    public final String  tagTwo   = StringResolver.decode("35b59330d967547105fa419d4f439083d933b9d4ce6964627c6a159fd2600067818e83db0d171de029058e96c5ad30e52814e0c2837687d74366004ce281ef552cb2403eee5b3c60d9310932ebf30102cf56a5baa49b164ece4d8e509103a180c903cd47d362abdb81cd357bbbb7ec1f");
    public final String  tagThree = StringResolver.decode("24b0545d45073fc334c9c246b2acc835fe5cb7275f5bbc482bcd86ff6f256ffd");
    public final String  tagFour  = StringResolver.decode("0c9aecc6f79e06bf06db379560445fd4f6a6b8bb58a9e16db2e11e63c10a1d35c4c3377730f6044f94d62eacc505c55be6f7c0222ddde9d4a7d9e3d973db341c");

    private String  resolvedTag;
    private int     mode             = 0;

    public HandlerLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("155a09fc5fa3418de49869fc1971ebf93254c2a70931d61078aeb457e45d4210f98aebcf721eac1f3fe3c9101093b054"));
        budget &= AppState.getInstance().getLevel();
        // Field initializers run before this body, so the tag fields are already set. resolvedTag
        // is chosen once from the app mode: 1, 2, 3 and 5 pick the tag fields, and any other value
        // picks the default. Later mode changes do not alter it.
        resolveTag(AppState.getInstance().getMode());
        detectMode();
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    private void resolveTag(int mask) {
        if (mask == 1) {
            resolvedTag = tagOne;
        } else if (mask == 2) {
            resolvedTag = tagTwo;
        } else if (mask == 3) {
            resolvedTag = tagThree;
        } else if (mask == 5) {
            resolvedTag = tagFour;
        } else {
            resolvedTag = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    private int detectMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
            mode = 6;
        }else{
            mode = 5;
        }
        return mode;
    }

    /**
     * synchronized so two threads cannot both see null and create separate Handlers. The Handler
     * is bound to the main Looper, so jobs run on the main thread whichever thread calls first.
     */
    public synchronized void post(Runnable job) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(job);
    }

    public void log(final String msg) {
        Logger.logNotice(TAG, StringResolver.decode("12c94aee0950d9ec23d0f21a23f92bb9964cb06cc198baeba8746ddea2a030f1"));

        if (budget > 0) {
            // detectMode sets mode to 6 or 5, so while the budget is positive this goes on to log
            // msg.
            if (detectMode() <= 0) return;
            int level = AppState.getInstance().getMode();
            if (level > 0) {
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // no-op
                    }
                });
            }
            Logger.logInfo(TAG, msg);
            return;
        }

        // mode is only ever set to 5 or 6, so a non-empty resolvedTag leads to the warning branch.
        if (resolvedTag.isEmpty()) {
            Logger.logNotice(TAG, msg);
        } else if (mode < 0) {
            Logger.logInfo(TAG, msg);
        } else {
            Logger.logWarningNoThrow(TAG, msg);
        }
    }
}
