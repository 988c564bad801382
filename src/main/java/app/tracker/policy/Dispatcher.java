package app.tracker.policy;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Dispatcher {
    private static final String TAG = StringResolver.decode("02859144e227b96d4a202dca17ce559e1a0e0fbf6f87f0aeded0bc741da2ae0e");
    public int limit = 2946;
    public int lastResult = 0;
    private int count = 0;
    private static volatile Dispatcher instance = null;

    public Dispatcher() {
        Logger.logNotice(TAG, StringResolver.decode("31e1a150fca64dfd3b8670e089430f780243c93d53269bbf70a64645a197de12bdecb81c7c6710285d04b1a050691a8d"));
        // Masks limit with the current level. A level of 0 makes limit 0, so send() uses check()
        // instead.
        limit &= AppState.getInstance().getLevel();
    }

    public static Dispatcher getInstance() {
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher();
                }
            }
        }
        return instance;
    }

    public void increment() {
        this.count++;
    }

    public void send(String message) {
        Logger.logInfo(TAG, StringResolver.decode("4fbab96f928ade0cc57b21b12310b6e6d27f3e392624f8bbf4d4e1702efc338f"));
        // The counter is bumped before branching, so the count compared with mode below includes
        // this call.
        increment();
        if (this.limit > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Integer growth by a quarter: limit 4 becomes 5, and any limit below 4 never
                // grows.
                limit += Math.min(limit / 4, Integer.MAX_VALUE - limit);
            }
            Logger.logNotice(TAG, message);
        } else {
            int result = check(AppState.getInstance().getMode(), 5);
            if (result < 0) {
                Logger.logNotice(TAG, message);
            } else {
                if (count < AppState.getInstance().getMode()) {
                    Logger.logWarningNoThrow(TAG, message);
                } else {
                    Logger.logNotice(TAG, message);
                }
            }
        }

    }

    public int check(int mode, int min) {
        // Returns 7 only when eventCount + mode is exactly 7; otherwise it returns min. Example:
        // eventCount 4 and mode 3 give 7, anything else gives 5. The value also stays in
        // lastResult.
        lastResult = AppHelper.getEventCount() + mode;
        if (lastResult != 7) {
            lastResult = min;
        }
        return lastResult;
    }


}
