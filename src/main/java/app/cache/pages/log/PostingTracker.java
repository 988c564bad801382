package app.cache.pages.log;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that counts events and, with a positive budget and positive mode, posts a follow-up
 * task.
 */
public class PostingTracker {

    private static final String TAG = StringResolver.decode("13afbb4aa2add34c4aa17f231321dc73d320dcc1baf84b86affd231e9a62a53f");

    private static volatile PostingTracker instance = null;

    private static int budget = 1979;
    private String mode;
    private int count = 0;
    private Handler handler = null;
    public int ratio = 0;

    public final int ID_PRIMARY = 7;
    public final int ID_SECONDARY = 4;
    public final String KEY_PRIMARY =
            StringResolver.decode("1465af454fdb533183953b814b1c7d85f782a3b2645bece0839473fbfb9b4a3ed0fb3ba2a819708720429aec99a481b0920dad81c3ad0c5e64a2901e4641a39158f20fe31a28381b29724155c106f6138b0cadd9d266bc150dba04428f20b22e6096db532ea2fa955a841177b12e2021");
    public final String KEY_SECONDARY = StringResolver.decode("6f200ef5fe297c35ee172732bacc4b5be83fb377c91f1955ba09a50d596fbb869d139e17c019c6a165891075391b406923800819620b7a4516a5d46b8f971799f83f361e9fb8ec62842ef6a90488fe65effdd17924336b4513ba849f2d4fb4466b29a61aca2a220f043b6e6676ee6542");
    public final String KEY_TERTIARY = StringResolver.decode("3ab4059ab1bd1cb0efaba9f9f7c7b17284ed5b592cbc40e387666c53f490f9b9fa501475d6abe06a");

    public PostingTracker() {
        Logger.logInfo(TAG,
                StringResolver.decode("7e5fdf9d2276650d6cda759b5618e17b767f8a1ce74a3e57e08dfb13b63dcd77f054da766e9fa8896c1e895d2f1aa251"));

        // 1979 & 3 is 3 and 1979 & 4 is 0, so the level alone decides whether the budget stays
        // positive.
        budget &= AppSettings.getInstance().getLevel();

        setRatio(AppSettings.getInstance().getMode());

        selectMode(AppSettings.getInstance().getMode());
    }


    public static void recordPost(PostingTracker inst) {
        inst.increment();
    }

    public static PostingTracker getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (PostingTracker.class) {
            if (instance == null) {
                instance = new PostingTracker();
            }
        }

        return instance;
    }

    private void increment() {
        count++;
    }

    /**
     * Modes 1, 2 and 5 pick a key and anything else the default, so mode is set once construction
     * finishes.
     */
    private void selectMode(int id) {
        if (id == 1) {
            this.mode = KEY_PRIMARY;
        } else if (id == 2) {
            this.mode = KEY_SECONDARY;
        } else if (id == 5) {
            this.mode = KEY_TERTIARY;
        } else {
            this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    private int getRatio() {
        return this.ratio;
    }

    public void logEvent(String message) {
        Logger.logWarningNoThrow(TAG,
                StringResolver.decode("2074091552eb7341d4159a561bba8272a076a46f9966091d74410e431b02e1cf"));

        // Counted before branching, so the count test below includes this call.
        increment();

        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by an eighth: 3 stays 3, 16 becomes 18.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);

                // The task runs later on the handler's thread, so its count increment lands after
                // this call returns.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        PostingTracker.recordPost(PostingTracker.this);
                        setRatio(AppSettings.getInstance().getMode());
                    }
                });
            }

            Logger.logNotice(TAG, message);
        } else if (count < AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else if (getRatio() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else {
            if (mode.isEmpty()) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                Logger.logWarningNoThrow(TAG, message);
            }
        }
    }

    /**
     * The handler is created on first post and bound to the main Looper, so the first post may
     * come from any thread. Synchronized so two threads cannot each create one.
     */
    public synchronized void postTask(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public void setRatio(int i) {
        if (i < 0) {
            this.ratio = ID_PRIMARY;
        } else {
            this.ratio = ID_PRIMARY;
        }
    }
}
