/*
 * Provides one shared logger that writes entries at info level under a fixed tag, with a fixed
 * warning before each entry. A sample counter is masked by the application level at construction
 * and grows on each call while the application mode is positive.
 */
package app.animation;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class EventLogger {
    private static final String logTag = StringResolver.decode("054ae9cc4b1c2a289421c51b0721fdb75cab7df574b46811c898dbc505fe0f50");

    private static volatile EventLogger instance = null;

    private int sampleCount = 7706;

    public EventLogger() {
        Logger.logNotice(logTag, StringResolver.decode("6ba387d0d8cbfa65dddb94cc8b35ce5b2d7e24d32a76a5090d3d9f09644cab563a8873de38c4aa785c599674a007037a"));
        // Masking with the level keeps the counter between 0 and 7706, and a level sharing no bits
        // with 7706 sets it to 0.
        sampleCount = sampleCount & MainApplication.getInstance().getLevel();
    }

    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }
        return instance;
    }

    public void log(String entry) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("0fdf4deea165af03a20509a1a88aeb0629bf8c59182cfdf45c7f2379d7d8ce26"));
        if (sampleCount > 0) {
            // Grows by half but stops at Integer.MAX_VALUE instead of overflowing, so 100 becomes
            // 150.
            if (MainApplication.getInstance().getMode() > 0) sampleCount += Math.min(sampleCount / 2, Integer.MAX_VALUE - sampleCount);
            Logger.logInfo(logTag, entry);
        } else Logger.logInfo(logTag, entry);
    }

}
