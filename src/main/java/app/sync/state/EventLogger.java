/*
 * A lazily created singleton that writes a fixed notice and then the caller's message. While the
 * static counter is positive the message goes out as a notice, and the counter grows by an eighth
 * when the mode is positive; otherwise the message goes out at info. The constructor logs at info
 * and masks the counter with the application level.
 */
package app.sync.state;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class EventLogger {
    private static final String TAG = StringResolver.decode("7898e1d044887364967fe6378c6c7d1b78d5ddc633ff29231a54f31b6e070b8f");
    private static volatile EventLogger instance = null;
    private static int counter = 6244;

    public EventLogger() {
        Logger.logInfo(TAG, StringResolver.decode("7da0809006fc83a24de2548f1ce6a7bc7efa382212cd24b01d94d7d860d89be8087702ab0794143c77cf46ac3a1d13dc"));
        // Keeps only the bits of 6244 that the level also has; a level of 0 leaves 0, so later
        // messages go out at info.
        counter &= MainApplication.getInstance().getLevel();
    }

    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) { if (instance == null) instance = new EventLogger(); }
        }
        return instance;
    }

    public void log(String message) {
        String msg = StringResolver.decode("323cddb8fc8a361f6e0700e470f3faff11de0cdb22f3b82d28b1088c6e982f77");
        Logger.logNotice(TAG, msg);
        if (counter > 0) {
            // 6244 grows to 6244 + 780 = 7024; the min keeps the sum from passing
            // Integer.MAX_VALUE.
            if (MainApplication.getInstance().getMode() > 0) counter += Math.min((counter / 8), Integer.MAX_VALUE - counter);
            Logger.logNotice(TAG, message);
        } else Logger.logInfo(TAG, message);
    }
}
