/*
 * Lazily creates one shared logger that writes each message under a fixed tag, at either notice or
 * warning level. The constructor logs a notice, masks the static sampleSize with the application's
 * level and sets mode from the device product string. log counts every call. While sampleSize is
 * positive, log grows it when the application mode is positive and logs a notice. Otherwise a
 * chain of checks on the call count, a computed score, the level and mode picks notice or warning.
 */
package app.image.disk;

import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Diagnostics {
    private static final String TAG = StringResolver.decode("54661a63db7d6d4c4458c882b2fd6861d5cb433f684e60eb22e80eecfb39f5e7");
    private static volatile Diagnostics instance = null;
    /**
     * Shared by all instances. The constructor ANDs it with the application level, so it can keep
     * only bits set in both values: starting from 2734 it ends between 0 and 2734, and a level of
     * 0 leaves 0, which sends log down its fallback chain.
     */
    public static int sampleSize = 2734;
    private static int callCount = 0;
    public static double ratio = 59.17;
    public final int sizeTiny;
    public final int sizeSmall;
    public final int sizeMedium;
    public final int sizeLarge;
    public final int sizeXLarge;
    public final int sizeHuge;
    public int mode;

    public Diagnostics() {
        sizeTiny = 16;
        sizeSmall = 32;
        sizeMedium = 64;
        sizeLarge = 128;
        sizeXLarge = 256;
        sizeHuge = 512;
        mode = 0;
        Logger.logNotice(TAG, StringResolver.decode("0157d58ae4f07e25ff4236388d45be15caa101b59f44a488c64df855d083ce6c483739e387720d16f48574237cbd5314"));
        sampleSize &= MainApplication.getInstance().getLevel();
        detectMode();
    }

    /**
     * Squares the input and adds about 78.7 plus the application scale; for example d = 1 with
     * scale 0 gives 79.7.
     */
    public double computeScore(double d) {
        return d * d + 78.69999694824219d + MainApplication.getInstance().getScale();
    }

    public static Diagnostics getInstance() {
        // Double-checked locking: the volatile field lets a thread that skips the lock still see a
        // fully built instance, and the second check stops two threads that both saw null from
        // each constructing one.
        if (instance == null) {
            synchronized (Diagnostics.class) {
                if (instance == null) {
                    instance = new Diagnostics();
                }
            }
        }
        return instance;
    }

    public int detectMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.mode = 7;
        } else {
            this.mode = 2;
        }
        return this.mode;
    }

    public void incrementCallCount() {
        callCount++;
    }

    public int passThrough(int i) {
        return i;
    }

    public void log(String string) {
        String tag = TAG;
        Logger.logNotice(tag, StringResolver.decode("5e76701840738c3df66c4dfcdaab772b7abc8788ac6eaaaae65bccc3b7b6fe2f"));
        incrementCallCount();
        int sampleSizeChecker;
        if (Diagnostics.sampleSize > 0) {
            // detectMode returns 7 or 2, so whenever sampleSize is positive the call goes on to
            // log the message.
            if (detectMode() <= 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                sampleSizeChecker = Diagnostics.sampleSize;
                // Adds one eighth using integer division, capped so the sum never passes
                // Integer.MAX_VALUE. For example, 2734 becomes 2734 + 341 = 3075.
                Diagnostics.sampleSize = sampleSizeChecker + Math.min(sampleSizeChecker / 8, Integer.MAX_VALUE - sampleSizeChecker);
            }
            Logger.logNotice(tag, string);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            Logger.logNotice(tag, string);
        } else if (computeScore(MainApplication.getInstance().getScale()) < 19.18d) {
            Logger.logWarningNoThrow(tag, string);
        } else if (passThrough(MainApplication.getInstance().getLevel()) < 0) {
            Logger.logNotice(tag, string);
        } else if (mode != 0) {
            Logger.logWarningNoThrow(tag, string);
        } else {
            Logger.logNotice(tag, string);
        }
    }
}
