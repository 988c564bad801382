/*
 * Keeps pool settings in one lazily created shared instance: a flags value masked by the
 * application's level and a mode set from the application's mode during construction. The log
 * method first writes a fixed notice at info level, then forwards the caller's message at warning
 * level. Before that, a positive flags value grows by half each call while the application's mode
 * is positive. A flags value of zero or below stays unchanged.
 */
package app.bitmappool;

import app.overlay.LookupStrings;
import app.overlay.Logger;

import com.almetix.aimingmaster.MainApplication;

public class PoolSettings {

    private static final String TAG = LookupStrings.decode("6deb0380aa99cb4cbbdf1e430112b2e449737da4c9b0feb21c0e29b714a85225");

    private static volatile PoolSettings instance = null;

    /**
     * 0x7B8 is 1976. The constructor ANDs it with the level, so level 8 keeps 8, while level 1
     * shares no bits and leaves 0.
     */
    private int flags = 0x7B8;

    public int mode = 0;
    public final int level = 1;
    public final int maxLevel = 6;

    public PoolSettings() {

        Logger.logInfo(TAG, LookupStrings.decode("2041d209e1ffaad74b81d05278c1eec20d4ee65fe3195bb1974484ef8e7c7a64ada605cd088870735e45bf74523f8218"));
        this.flags = this.flags & MainApplication.getInstance().getLevel();
        // Runs after the mask above, so mode is set from the application's mode at the time the
        // shared instance is first built.
        this.setMode(MainApplication.getInstance().getMode());

    }

    public static PoolSettings getInstance() {
        // Double-checked locking on the class; volatile makes the fully constructed instance
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (PoolSettings.class) {
                if (instance == null) {
                    instance = new PoolSettings();
                }
            }
        }
        return instance;
    }

    private int getMode() {

        return this.mode;
    }

    public void setMode(final int m) {

        if (m < 0) {
            this.mode = this.maxLevel;
        } else {
            this.mode = this.maxLevel;
        }
    }

    public void log(final String m) {

        Logger.logInfo(TAG, LookupStrings.decode("335af23ba6c2705dac328bc280b34c85028651dc5c75c4298ef1c433cd8e8fc0"));

        if (this.flags > 0) {

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows flags by half, capped at the room left below Integer.MAX_VALUE so it
                // cannot overflow; for example 8 becomes 8 + 4 = 12.
                this.flags += Math.min((this.flags / 2), Integer.MAX_VALUE - this.flags);
            }

            Logger.logWarningNoThrow(TAG, m);

        } else {

            if (this.getMode() == MainApplication.getInstance().getMode()) {
                Logger.logWarningNoThrow(TAG, m);
            } else {
                Logger.logWarningNoThrow(TAG, m);
            }
        }
    }
}
