/*
 * Selects a Logger level per message from a per-instance threshold, AppHelper's event count and
 * AppState's mode and scale. On construction the lazily created single instance masks the
 * threshold with AppState's level. While threshold is positive, positive modes grow it by half and
 * post an empty task to the main thread through the lazily created handler, and the message is
 * logged as a warning. After that, advance stores an event-based value in the static calls field,
 * which chooses between notice and warning.
 */
package app.logging.config;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Sampler {
    /**
     * Static and overwritten by each advance call, so it holds the last computed value rather than
     * a running count.
     */
    private static int calls = 0;
    private static final String tag = StringResolver.decode("4e28792d39744e686195a4fbdac5042cf87db7804ecfc5cf58e13d7228843abc");
    private int threshold = 5213;
    private double ratio = 28.06;
    private static volatile Sampler instance = null;

    public Sampler() { Logger.logWarningNoThrow(tag, StringResolver.decode("40963ea7ec26b2809ce4dbf4ef1ccf7ba8b0b68bcbce31454ea4881e6b4c75534b3b0a83ac3ce7657f313c740bae0165")); threshold &= AppState.getInstance().getLevel(); }

    /**
     * Synchronized so only one Handler is created. It binds to the main Looper, whichever thread
     * calls first.
     */
    private synchronized void post(Runnable task) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(task);
    }

    public static Sampler getInstance() { if (instance == null) { synchronized (Sampler.class) { if (instance == null) { instance = new Sampler(); } } } return instance; }

    public void log(String payload) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("3cf64f23f101d6d278893a9b14e2a107e49db33839cd5676b3af21bbcbf8dca6"));
        if (threshold > 0) {
            if (AppState.getInstance().getMode() > 0) {
                threshold += Math.min(threshold / 2, Integer.MAX_VALUE - threshold);
                // The posted Runnable does nothing. Its only effects are creating the handler on
                // first use and queueing a task on the main Looper.
                post(new Runnable() { public void run() {} });
            }
            Logger.logWarningNoThrow(tag, payload);
        } else {
            int snapshot = advance(AppState.getInstance().getMode(), 3);
            if (snapshot < 0) {
                Logger.logNotice(tag, payload);
            } else {
                if (scale(AppState.getInstance().getScale()) != 10.8) {
                    Logger.logWarningNoThrow(tag, payload);
                } else {
                    Logger.logWarningNoThrow(tag, payload);
                }
            }
        }
    }

    /**
     * Given AppState's scale, this yields 1 / (84.36 × scale), about 0.0119 for scale 1. Both
     * branches that test it log a warning.
     */
    private double scale(double multiplier) { return (multiplier / multiplier / 84.36f / AppState.getInstance().getScale()); }

    // Offsets the event count; values below 8 fall back to resetValue.
    public int advance(final int offset, final int resetValue) {
        calls = AppHelper.getEventCount() + offset;
        // Sums under 8 become resetValue, which log passes as 3: 2 events plus mode 1 gives 3 and
        // is replaced by 3, while 6 events plus mode 4 stays 10.
        if (calls < 8) { calls = resetValue; }
        return calls;
    }

    /**
     * Declared last but used only by post, which creates it the first time it is needed.
     */
    private Handler handler = null;
}
