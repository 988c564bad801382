package app.cache.timing.stage;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class PostingCache {

    private final static String logTag = StringResolver.decode("5bb854824e94fe54602308bf9d8928d42afb799c58d4539218dee06a8af18167");
    private static volatile PostingCache instance = null;

    private int budget = 8938;
    public final int minLevel = 0;
    public double ratio = 60.86;
    public final int maxLevel = 5;
    public final int midLevel = 2;
    public Handler handler = null;
    private int state = 0;
    public final int extraLevel = 4;

    public PostingCache() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("363ec1d613eac3e8d3766394f47f5b997c2d2e55bbf5f2918ffa9de533700b42903f777e7fadbbd45379a23af4483841"));
        budget &= AppConfig.getInstance().getLevel();
        setState(AppConfig.getInstance().getMode());
    }

    public static PostingCache getInstance() {
        if (instance == null) {
            synchronized (PostingCache.class) {
                if (instance == null) {
                    instance = new PostingCache();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the Handler on the first post, bound to the main Looper whichever thread posts.
     * Synchronized so only one Handler is made.
     */
    private synchronized void postTask(Runnable inputTask) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(inputTask);
    }

    /**
     * Every input stores maxLevel, so state is always 5.
     */
    private void setState(int inputMode) {
        if (inputMode < 0) {
            state = maxLevel;
        } else {
            state = maxLevel;
        }
    }

    private int getState() {
        return state;
    }

    private double scale(double inputScale) {
        // For nonzero finite c this is 54.04 + c, so 1 gives 55.04. A zero scale gives NaN, so the
        // > 19.88 test fails.
        return ( inputScale / inputScale * 54.040000915527344) + AppConfig.getInstance().getScale();
    }

    // write logic
    public void write(String inputMessage) {
        String tag = logTag;

        Logger.logInfo(tag, StringResolver.decode("373a179e833329093567290851adf832f3feeb77a72f2a5a2bbb5d863aa8551f"));

        if ( budget> 0 ) {
            if (AppConfig.getInstance().getMode() > 0) {
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
                // The task runs later on the handler's thread, not within this call. It reapplies
                // setState, which again stores 5.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        applyState(PostingCache.this, AppConfig.getInstance().getMode());
                    }
                });
            }
            Logger.logNotice(tag, inputMessage);
            return;
        } else if ( scale(AppConfig.getInstance().getScale()) > 19.88 ) {
            Logger.logInfo(tag, inputMessage);
            return;
        } else if (getState() == AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        }
    }

    public static void applyState(PostingCache inputPosting, int inputMode) {
        inputPosting.setState(inputMode);
    }
}
