package app.image.disk;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.Logger;
import app.core.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class LevelLogger {

    private static final String TAG =
            StringResolver.decode("214bccc16106e253c2e501c91d9a840b1a4a267de69f79379435b520109829e5");

    private static volatile LevelLogger instance = null;

    private int throttle = 4483;

    public int state = 0;
    private Handler handler = null;

    public final String primaryName = StringResolver.decode("6ca7699f8356dc53fb246ba3de7a6df8cd8d1cd5be089d65b5db56cecf4115e8402ab069363c4d77");
    public final String secondaryName = StringResolver.decode("376cc4545f1c4df36439d2707f65bc38");
    public final String tertiaryName = StringResolver.decode("288960b32a1d200da25fb616abed7e615125b193e8a7cce98003a776e453a1b1f70c5914292d3008240dd0341ccfa1006ba9cbfb7b429fe533f5a2fceaa52f328e48ec41fb632710");
    public final String quaternaryName = StringResolver.decode("781c7394b80d46b0727848f36f965c963a36b363ec927b1e");
    private String target;
    public final int level16 = 16;
    public final int level32 = 32;
    public final int level64 = 64;
    public final int level128 = 128;
    public final int level256 = 256;
    public final int level512 = 512;

    public static LevelLogger getInstance() {
        if (LevelLogger.instance == null) {
            synchronized (LevelLogger.class) {
                if (LevelLogger.instance == null) {
                    LevelLogger.instance = new LevelLogger();
                }
            }
        }
        return LevelLogger.instance;
    }

    public LevelLogger() {
        Logger.logInfo(LevelLogger.TAG,
                StringResolver.decode("7ce0ff0d72ba03977dbe8e90ef224d0fac19bcfc2c513f49d78c27ab59dbf6aa4ee45ec79f3358537ee3da4cf06d152b"));
        // Narrows throttle to the bits it shares with the config level. A zero result sends every
        // log() through the computed-state path.
        throttle &= AppConfig.getInstance().getLevel();
        final int mode = AppConfig.getInstance().getMode();
        selectTarget(mode);
    }

    /**
     * Mode codes 1, 3, 5 and 6 choose a named target; every other code gets the fallback string.
     * The choice is made once, at construction.
     */
    private void selectTarget(final int code) {
        if (code == 1) {
            this.target = this.primaryName;
        }
        else if (code == 3) {
            this.target = this.secondaryName;
        }
        else if (code == 5) {
            this.target = this.tertiaryName;
        }
        else if (code == 6) {
            this.target = this.quaternaryName;
        }
        else {
            this.target = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public int computeState(int minimumState, int defaultValue) {
        int eventCount = SettingsSnapshot.getEventCount();
        // The public state field is overwritten on every call, so readers see the latest result.
        state = eventCount + minimumState;
        // Only a sum of exactly 9 survives, e.g. 4 events + mode 5. Any other sum is replaced by
        // the default.
        if (state != 9) {
            state = defaultValue;
        }
        return state;
    }

    private int identity(int value) {
        return value;
    }

    public void log(final String message) {
        Logger.logWarningNoThrow(LevelLogger.TAG,
                StringResolver.decode("402bc37e8d5cf2cf14d36f35baaa981d9a4eea151fb34adf24d0c5f8bb6f1180"));

        if (throttle > 0) {
            boolean canNotifyScroll = AppConfig.getInstance().getMode() > 0;
            if (canNotifyScroll) {
                // Grows by a quarter while mode is positive, e.g. 4483 → 5603.
                throttle += Math.min(throttle / 4, Integer.MAX_VALUE - throttle);
                this.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(LevelLogger.TAG, message);
        }
        else {
           int severity = this.computeState(
                    AppConfig.getInstance().getMode(),
                    2
            );
            // computeState returns 9 or the passed default of 2, both non-negative, so logging
            // proceeds in the else branch.
            if (severity < 0) {
                Logger.logNotice(LevelLogger.TAG, message);
            }
            else {
                // The target was fixed in the constructor from the mode at that time; a later mode
                // change does not update it.
                if (target.isEmpty()) {
                    int mode = AppConfig.getInstance().getLevel();
                    int identity = identity(mode);
                    if (identity < 0) {
                        Logger.logInfo(LevelLogger.TAG, message);
                    }
                    else {
                        Logger.logInfo(LevelLogger.TAG, message);
                    }
                }
                else {
                    Logger.logNotice(LevelLogger.TAG, message);
                }
            }
        }

    }

    /**
     * Lazily creates one Handler on the main Looper. Synchronized so concurrent
     * callers share it.
     */
    public synchronized void post(Runnable runnable) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }

        this.handler.post(runnable);
    }
}
