/*
 * Logs each message at warning or notice level depending on a per-instance budget, and grows that
 * budget while the application mode is positive. Instances come from a double-checked lazy
 * singleton.
 */
package app.config.loader;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class EventRecorder {
    private static volatile EventRecorder instance = null;
    private static final String logTag = StringResolver.decode("12addde5697202edab74578f241d0edff2d0d64c7fa0935cce22bcb6784e3d6d");
    public int budget = 3255;

    public EventRecorder() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("2c7a93e344ac526ffdb3f0ee4ff3dbce0fac292857ab1a535f41f1558a9708fd7467396571ce6bbc0e2d6273b8b095c3"));
        // The mask leaves only bits shared with 3255, so budget lies between 0 and 3255; a zero
        // result sends every later message to notice.
        this.budget &= MainApplication.getInstance().getLevel();
    }

    public static EventRecorder getInstance() {
        if (instance == null) {
            synchronized (EventRecorder.class) {
                if (instance == null) {
                    instance = new EventRecorder();
                }
            }
        }
        return instance;
    }

    public void record(String message) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("655ab79f77a46e2aedb2c38bdb01eee35da01bcdb2be1b1d"));
        if (this.budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                int i = this.budget;
                // Grows by a quarter, e.g. 3255 becomes 4068, capped at Integer.MAX_VALUE so it
                // stays positive.
                this.budget = i + Math.min((i / 4), Integer.MAX_VALUE - i);
            }
            Logger.logWarningNoThrow(logTag, message);
            return;
        }
        Logger.logNotice(logTag, message);
    }
}
