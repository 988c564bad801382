package app.gating;

import android.os.Handler;
import android.os.Looper;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Singleton that routes messages to the logger through a chain of
 * settings-dependent checks.
 */
public class EventThrottler {
    private static final String TAG = StringResolver.decode("2c44e099555a69a4441621f6906fec2432a2490e8241e33097db7279f8d91967");

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * built instance.
     */
    private static volatile EventThrottler instance = null;
    /**
     * Static and shared. The constructor masks it once with the settings level, so a level of 0
     * leaves it 0 and sends every event to the else branch of handleEvent.
     */
    private static int limit = 8111;
    private String label;
    private int state = 0;
    /**
     * Static, so it counts across instances. It is bumped both here and from posted tasks with no
     * synchronization.
     */
    public static int counter = 0;
    private Handler handler = null;
    public int level = 0;

    public final int highLevel = 5;
    public final int lowLevel = 3;
    public final String configValue = StringResolver.decode("73f44f15521b7d3da13e4719a18c35ee530ed04962925fc6e0c662bc3a2c139d1296d1e201c90286c95cdd95251b35b83935c77cf4a2c1751795eb9ee02518b383fad2a9c4edc6a34a2e05e46ee86cadf8823543c0a83cf7398b3a5678daf91087b172c016327abd");

    /**
     * Masks the limit with the settings value, then sets the level and selects
     * the label from the settings mode.
     */
    public EventThrottler() {
        Logger.logInfo(TAG, StringResolver.decode("6b687efcf1d02ea6885cf59b78b81c90f27eff2de53ce97789a16575fd03d2d494bf2cb11d57a844ef45e3d9e9c059e6"));
        // Runs before setLevel and selectLabel. Each reads the settings separately, so a settings
        // change in between is seen only by the later calls.
        limit = limit & AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());
        selectLabel(AppSettings.getInstance().getMode());
    }

    /** Bumps the shared counter through the given instance. */
    public static void advanceCounter(EventThrottler t) {
        t.incrementCounter();
    }

    private void incrementCounter() {
        counter = counter + 1;
    }

    /** Forward a level update to the instance. */
    public static void applyLevelTo(EventThrottler t, int value) {
        t.setLevel(value);
    }

    private int getLevel() {
        return level;
    }

    /**
     * @return the shared singleton, created lazily via double-checked locking.
     */
    public static EventThrottler getInstance() {
        if (instance == null) {
            synchronized (EventThrottler.class) {
                if (instance == null) {
                    instance = new EventThrottler();
                }
            }
        }
        return instance;
    }

    // Keeps the sum only when it equals 4, otherwise stores the fallback.
    private int computeState(int settingsVal, int fallback) {
        state = settingsVal + SettingsSnapshot.getEventCount();
        if (state != 4) {
            state = fallback;
        }
        return state;
    }

    private void selectLabel(int flag) {
        if (flag == 1) {
            label = configValue;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    private void setLevel(int value) {
        level = (value > 0 ? 5 : 5);
    }

    /**
     * Counts the call and logs the message at a level chosen by the limit,
     * the settings mode, the counter, the level and the label.
     */
    public void handleEvent(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("6e2265278a62e63fd32e53d92299367a454ad82e492e0880"));
        incrementCounter();

        if (limit > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows by half each time: 100 becomes 150, but 1 stays 1. Growth saturates at
                // Integer.MAX_VALUE, so the limit stays positive.
                limit = (limit + Math.min(limit / 2, Integer.MAX_VALUE - limit));
                // The task runs later on the handler's looper thread, so its counter bump and
                // level update land after this event is logged.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                        advanceCounter(EventThrottler.this);
                        applyLevelTo(EventThrottler.this, AppSettings.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(TAG, message);
        } else {
            // This local shadows the field, and computeState also overwrites the field. With a
            // fallback of 4, the result is 4 whether or not the sum equals 4.
            int state = computeState(AppSettings.getInstance().getMode(), 4);

            if (state < 0) {
                Logger.logWarningNoThrow(TAG, message);
            } else if (counter < AppSettings.getInstance().getMode()) {
                Logger.logInfo(TAG, message);
            } else {
                if (getLevel() == AppSettings.getInstance().getMode()) {
                    Logger.logNotice(TAG, message);
                } else {
                    // label is always assigned in the constructor, so it is non-null here.
                    if (label.isEmpty()) {
                        Logger.logWarningNoThrow(TAG, message);
                    } else {
                        Logger.logWarningNoThrow(TAG, message);
                    }
                }
            }
        }
    }

    /** Posts the action to a lazily created handler. */
    public synchronized void postTask(Runnable action) {
        // The Handler binds to the main Looper, so the first postTask may come from any thread.
        // The lock keeps a single handler.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(action);
    }
}
