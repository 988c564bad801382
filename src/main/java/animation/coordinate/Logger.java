/*
 * Keeps one lazily created logger that sends messages to AppLog, picking the severity from a
 * static counter and the application's level and mode. The constructor ANDs that counter with the
 * application level. Each log call either grows the counter or, once it is zero or below, falls
 * back to a level check. post runs tasks through a Handler on the main Looper.
 */
package animation.coordinate;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.AppLog;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Logger {
    final private static String TAG = StringResolver.decode("2e7a522a5a7e393b46b1bbc9de0c0136d04045d187b06c67949a412435c51091");

    public Handler handler = null;
    /**
     * Shared by all instances. It starts at 6305 (binary 1100010100001) and is ANDed with the
     * application level on construction, so level 1 leaves 1 and level 0 leaves 0.
     */
    private static int flags = 6305;

    /**
     * Doubling chain: 16, 32, 64, 128, 256, 512.
     */
    public final int flag16 = 0x10;
    public final int flag32 = flag16 * 0x2;
    public final int flag64 = flag32 * 0x2;
    public final int flag128 = flag64 * 0x2;
    public final int flag256 = flag128 * 0x2;
    public final int flag512 = flag256 * 0x2;

    private static volatile Logger instance = null;

    public Logger() {
        AppLog.logNotice(TAG, StringResolver.decode("7f6bdea4748481dd6ce8ad64813e68e8dfdfabf486e2a654fbfb8d7e6fbd9bb5a9d2c954934698d011a9b02a8620793f"));
        flags &= MainApplication.getInstance().getLevel();
    }

    public static Logger getInstance() {
        // Double-checked locking. The volatile field lets later callers skip the lock once the
        // instance is published.
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    /**
     * The Handler is created on the main Looper, whichever thread calls first, and reused after
     * that.
     */
    public synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public void log(String msg) {
        String tag = TAG;
        AppLog.logInfo(tag, StringResolver.decode("5a0cd6e88810ec86f25965a89e5c7cbcdf581c29dbdc9f6304f03bd771fc2e07"));
        // While the counter is positive, messages go out at info level, and it grows only when
        // mode is positive.
        if (flags > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                final int q = flags;
                // Grows by a quarter, capped so the sum never passes Integer.MAX_VALUE. For
                // example, 6305 becomes 6305 + 1576 = 7881, while a value already at
                // Integer.MAX_VALUE stays there.
                flags = q + Math.min(q / 4, Integer.MAX_VALUE - q);
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            AppLog.logInfo(tag, msg);
        } else if (
                resolveLevel(
                        MainApplication.getInstance().getLevel()
                ) > 0) {
            AppLog.logNotice(tag, msg);
        } else {
            AppLog.logInfo(tag, msg);
        }
    }

    private int resolveLevel(int level) {
        return level;
    }
}
