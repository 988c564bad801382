/*
 * Logs each recorded message at a level chosen from a static pass budget, a state derived from the
 * device's product name, and a level string set from AppState's mode. The single lazily created
 * instance masks the budget with AppState's level and sets level and state in its constructor.
 * While the budget is positive, record recomputes state, grows the budget and posts to the main
 * thread when AppState's mode is positive, then logs at notice. Otherwise it logs at notice when
 * level is empty and at warning when it is not.
 */
package app.guard.rate;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class HandlerGuard {

    private static final String logTag = StringResolver.decode("1cd393c11499f73af6429290285c92abd583de640e96bc213f958915f921567f");
    public final String levelName = StringResolver.decode("62851f8e011eda76bcd48f845e9a274be70e1fdfa906a12733fec7f905f378bf");
    private String level;
    private static volatile HandlerGuard instance = null;
    private Handler handler = null;
    private static int passes = 3945;
    private int state = 0;

    public HandlerGuard() {
        Logger.logInfo(logTag, StringResolver.decode("44d88b78a99e8df4ed421527d31dc0f2067499ce8db0ba8d0f6e7945b8aade8be0a73080462341103d47b6ce44beb44b"));
        passes &= AppState.getInstance().getLevel();

        setLevel(AppState.getInstance().getMode());
        computeState();
    }

    public static HandlerGuard getInstance() {
        if (instance == null) {
            synchronized (HandlerGuard.class) {
                if (instance == null) {
                    instance = new HandlerGuard();
                }
            }
        }
        return instance;
    }

    /**
     * Only mode 1 selects levelName. Every other value stores the decoded default string, which
     * record's fallback branch tests with isEmpty.
     */
    public void setLevel(int value) {
        if (value == 1) {
            level = levelName;
        } else {
            level = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    private int computeState() {
        // Sets state to 2 when DeviceInfo's product equals the decoded string and to 5 otherwise,
        // then returns that same value.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            state = 2;
        } else {
            state = 5;
        }
        return state;
    }

    /**
     * The Handler is created lazily under the lock on first use. It binds to the main Looper,
     * whichever thread makes that first call, and every post runs on the main thread.
     */
    private synchronized void post(Runnable action) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(action);
    }

    public void record(String message) {
        String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("77381db4fba769d0dbf26ea913cf34f455679969458055944b1b4351e4b14f44"));

        if (passes > 0) {
            // Recomputes state on every call in this branch, so state follows the current product
            // value before the later checks read it.
            if (computeState() <= 0) return;
            if (AppState.getInstance().getMode() > 0) {
                passes = (passes + Math.min(passes / 4, Integer.MAX_VALUE - passes));
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logNotice(tag, message);
        } else {
            if (level.isEmpty()) {
                Logger.logNotice(tag, message);
                return;
            }
            if (state != 0) {
                Logger.logWarningNoThrow(tag, message);
                return;
            }
            Logger.logWarningNoThrow(tag, message);
        }
    }
}
