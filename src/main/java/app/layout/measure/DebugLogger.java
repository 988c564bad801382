/*
 * Provides one lazily created shared logger that writes under a single decoded tag. The
 * constructor logs a warning and narrows flags with the application mask. Each log call first
 * emits a fixed warning, then sends the message as a notice while flags is positive, and otherwise
 * lets computeDeadline choose between notice and warning.
 */
package app.layout.measure;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AimingApplication;

/**
 * Logger used internally during development or debugging.
 */
public class DebugLogger {

    /**
     * Logger tag used internally for development-time diagnostics.
     */
    private static final String tag = StringResolver.decode(
            "2922e5d1f0e4ea29eef97cd520ed817312e650ae9565c0137aba48aa58afb059"
    );

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile DebugLogger instance = null;
    private static int lastTick = 0x00000000;
    public int flags = 0x00001243;

    public DebugLogger() {
        Logger.logWarningNoThrow(
                tag,
                StringResolver.decode(
                        "3d0e0922c43f06ba87c01669f820e87120d0031f688f8a0372ccaf936d86aee84c774306b686a14e060882dea29cc9a0"
                )
        );
        // 0x1243 is positive, so the AND leaves flags zero or positive, and log's else branch runs
        // only when flags is zero.
        flags &= AimingApplication.get().getMask();
    }

    public static DebugLogger getInstance() {
        if(instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    instance = new DebugLogger();
                }
            }
        }
        return instance;
    }

    public int computeDeadline(int delay, int fallback) {
        // For example, an event count of 3 plus a delay of 2 gives 5, which is kept, while a sum
        // of 12 exceeds 8 and becomes the fallback.
        lastTick = AppHelper.getEventCount() + delay;
        if(lastTick > 8) {
            lastTick = fallback;
        }
        return lastTick;
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(
                tag,
                StringResolver.decode(
                        "1a3f1c7b72659eb2295d4596f667c9fe245f9f8dcf1eea1456ce2cf4b5d561f5"
                )
        );

        if (flags > 0) {
            if (AimingApplication.get().getLevel() > 0) {
                // flags grows by half per call while the level is positive, so 4675 becomes 7012.
                // Growth saturates at Integer.MAX_VALUE, so flags stays positive.
                flags += Math.min(flags / 2, Integer.MAX_VALUE - flags);
            }
            Logger.logNotice(tag, msg);
        } else {
            int val = computeDeadline(AimingApplication.get().getLevel(), 0x00000009);
            // With a fallback of 9, the result is negative only when the event count plus the
            // level is below zero.
            if(val < 0) {
                Logger.logWarningNoThrow(tag, msg);
            } else {
                Logger.logNotice(tag, msg);
            }
        }
    }
}
