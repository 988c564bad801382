/*
 * Counts recorded messages in a static hit counter and logs each one at warning or info level. The
 * lazily created single instance masks the static threshold with AppState's level. While the
 * threshold is positive, record logs at warning and grows the threshold when AppState's mode is
 * positive. Otherwise it logs at info only while hits is below AppState's mode.
 */
package app.guard.session;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class CountGuard {

    private static final String logTag = StringResolver.decode("02af8c10dd6967285540394e7c22db37363e3d0f4d89a4d781ed8eb295a9ebcd");
    private static volatile CountGuard instance = null;
    private static int hits = 0;
    private static int threshold = 9433;

    public CountGuard() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("67e77bdbe65069ebb0f197b6ced320137654385f62fc643e9ce83bc081de34337472ddba7dd041a18b49bf4eb85b928d"));
        threshold &= AppState.getInstance().getLevel();
    }

    public static CountGuard getInstance() {
        if (instance == null) {
            synchronized (CountGuard.class) {
                if (instance == null) {
                    instance = new CountGuard();
                }
            }
        }
        return instance;
    }

    public void record(String message) {
        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("749574e9a6677e5d416f6acf22254d5608b9907c71dae2a0d938595a3d00c9c5"));
        // Runs before the checks, so hits includes the current call. With AppState's mode 3 and
        // every call reaching the fallback branch, the first two calls log at info and the third
        // at warning.
        increment();
        if (threshold > 0) {
            if (AppState.getInstance().getMode() > 0) {
                threshold = (threshold + Math.min(threshold / 4, Integer.MAX_VALUE - threshold));
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            if (hits < AppState.getInstance().getMode()) {
                Logger.logInfo(tag, message);
                return;
            }
            Logger.logWarningNoThrow(tag, message);
        }
    }

    private void increment() {
        hits++;
    }
}
