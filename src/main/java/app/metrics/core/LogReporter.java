/*
 * Routes session messages to warning, notice or info output through the shared Logger. The single
 * instance, built lazily by getInstance, masks the static threshold with the application's bitmask
 * and sets its level once. log then checks, in order, the threshold, an event-count adjustment, a
 * scaled factor and finally the level against the current mode, and takes the first match.
 */
package app.metrics.core;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/** Session log reporter. */
public class LogReporter {
    private static final String tag = StringResolver.decode("33310b1970de8dd97ad6835712f4f171e563db0122858682d93a1a1335a063b7");
    private static volatile LogReporter instance = null;
    public int counter = 0;
    /**
     * Static, so it is shared by all instances and masked again by every construction.
     */
    public static int threshold = 5819;
    public int level = 0;
    public static double ratio = 1.42;

    public final int codeOne = 1;
    public final int codeFive = 5;

    public LogReporter() {
        codeTwo = 2;
        codeThree = 3;
        codeFour = 4;
        Logger.logWarningNoThrow(tag, StringResolver.decode("3f109fe6b517df97998af0dff23bfebdf725e64c695996a8c27137cf5665535656cf1cf2516d2b7ab7b63ef5e2c60d67"));

        final int threshBit = MainApplication.getInstance().getThresholdBitmask();
        threshold = threshold & threshBit;

        final int mode = MainApplication.getInstance().getModeSelection();
        updateLevel(mode);
    }

    public static LogReporter getInstance() {
        if (instance == null) synchronized (LogReporter.class) {
            if (instance == null) instance = new LogReporter();
        }
        return instance;
    }

    private double scaleValue(double v) {
        return (v / v) / 81.75 * MainApplication.getInstance().getValueFactor();
    }

    private void updateLevel(int mode) {
        if (mode > 0) {
            level = 5;
        } else {
            level = 5;
        }
    }
    public final int codeTwo;
    public final int codeThree;
    public final int codeFour;

    public void log(String v) {
        Logger.logInfo(tag, StringResolver.decode("4289158aaec8450166e621ef7a8b6ba6e2e22cbc4f8392254d8cd712a59e15f3"));

        if (threshold > 0) {
            // Grows by a quarter, capped so the sum stops at Integer.MAX_VALUE instead of
            // wrapping; e.g. 4000 becomes 5000, while values 1 to 3 stay put because the quarter
            // rounds to zero.
            if (MainApplication.getInstance().getModeSelection() > 0) threshold += Math.min(threshold / 4, Integer.MAX_VALUE - threshold);
            Logger.logWarningNoThrow(tag, v);
        } else if (adjustCount(
                MainApplication.getInstance().getModeSelection(), 5) < 0) {
            Logger.logWarningNoThrow(tag, v);
        } else if (scaleValue(MainApplication.getInstance().getValueFactor()) > 11.64) {
            Logger.logWarningNoThrow(tag, v);
        } else if (getLevel() == MainApplication.getInstance().getModeSelection()) {
            Logger.logNotice(tag, v);
        } else {
            Logger.logInfo(tag, v);
        }
    }

    public int getLevel() {
        return level;
    }

    /**
     * Stores the event count plus mode in counter and returns it, replacing any sum below six with
     * fallback; e.g. 3 events and mode 1 give 4, so fallback is returned.
     */
    public int adjustCount(int mode, int fallback) {
        counter = SettingsSnapshot.getEventCount() + mode;
        if (counter < codeFive + codeOne) {
            counter = fallback;
        }
        return counter;
    }
}
