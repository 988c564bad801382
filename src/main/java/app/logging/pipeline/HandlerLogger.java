/*
 * Logs each message at notice, info or warning level, based on a static delay value, the device
 * product and RuntimeConfig. It can also post an empty Runnable to the main thread through a
 * Handler it creates on first use. The constructor masks delay with the configured level and calls
 * resolveMode. log calls resolveMode again each time, and while delay is positive it returns
 * without logging unless the product matches. Once delay is zero or below, updateCounter
 * recomputes a static counter from the event count and the configured mode.
 */
package app.logging.pipeline;

import android.os.Handler;
import android.os.Looper;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Logger, der je nach Laufzeitkonfiguration eine leere Aufgabe über einen {@link Handler}
 * einreiht und den Log-Level abhängig vom Gerät wählt.
 */
public class HandlerLogger {

    private static final String tag = StringResolver.decode("1431051de5c2b9d98dea6499d94c181af7b690b3e51da66570d4cc2174ecec28");
    private static volatile HandlerLogger instance = null;
    /**
     * Public and static, so it is shared by all instances and masked again by each construction;
     * 1673 & 8 leaves 8.
     */
    public static int delay = 1673;

    public Handler handler = null;

    public HandlerLogger() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("5ef94b14788fc4377b6e38bc3c27c79a8f9a42a4f58b1bd5a0166142956342b7e488bc4f6ea125659c46254b3a469c99"));
        delay &= RuntimeConfig.getInstance().getLevel();
        resolveMode();
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    private static int counter = 0;

    /**
     * Sums the event count and modeValue and replaces any sum below 8 with multiplier: 3 + 2 = 5
     * becomes 8, while 10 + 0 stays 10. With the 8 that log passes, the result is at least 8.
     */
    private int updateCounter(int modeValue, int multiplier) {
        counter = SettingsSnapshot.getEventCount() + modeValue;
        if (counter < 8) { counter = multiplier; }
        return counter;
    }

    /**
     * Synchronized so concurrent first calls create only one Handler; the Handler binds to the
     * main Looper, and every post runs on the main thread whichever thread calls first.
     */
    public synchronized void post(Runnable resultMethod) {
        if (handler == null) { handler = new Handler(Looper.getMainLooper()); }
        handler.post(resultMethod);
    }

    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("6cdc2942e844f2c3b4796a9f6e7393e4641e6069bcf274f9791a5b565950b57a"));

        if (delay > 0) {

            // resolveMode returns 9 unless the product matches, so on other devices log returns
            // here without writing the message while delay is positive.
            if (resolveMode() > 0) { return; }

            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by a quarter and saturates at Integer.MAX_VALUE: 8 becomes 10.
                delay += Math.min(delay / 4, Integer.MAX_VALUE - delay);
                this.post(new Runnable() { @Override public void run() {} });
            }

            Logger.logNotice(tag, message);
        } else {
            int rand = updateCounter(RuntimeConfig.getInstance().getMode(), 8);

            if (rand < 0) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                if (lastLevel < 0) {
                    Logger.logInfo(tag, message);
                } else {
                    Logger.logInfo(tag, message);
                }
            }
        }
    }

    /**
     * Written only by resolveMode, which log calls before reading it.
     */
    private int lastLevel = 0;

    /**
     * Stores 0 when the product equals the decoded string and 9 otherwise, and returns that value
     * for log's early-return test.
     */
    public int resolveMode() {

        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            lastLevel = 0;
        } else {
            lastLevel = 9;
        }

        return lastLevel;
    }
}
