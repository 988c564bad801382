/*
 * Picks the log level for each message from a static counter, the device product string and the
 * RuntimeConfig singleton. One shared instance comes from getInstance. Its constructor masks the
 * counter with the configured level, sets level, and runs resolveMode, which log calls again on
 * every message. While the counter is positive, messages go to logNotice. Once it is zero or
 * below, level, the configured mode and the mode field choose between notice and warning.
 */
package app.logging.pipeline;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Wählt den Log-Level einer Nachricht anhand eines Zählers, des Geräteprodukts
 * und der Laufzeitkonfiguration.
 */
public class BufferedLogger {

    public int mode = 0;
    public final int sixValue = 6;
    public final int twoValue = 2;
    public final int threeValue = 3;
    public final int fourValue = 4;

    private static final String tag = StringResolver.decode("01acdeef3ee74c2b4816fa89e48bbbe66a0b9e89d9382188399d191c40456401");
    private int level = 0;

    public BufferedLogger() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("3927c350fd2b08c3cb526ef6ae0e3afc6074030b5b1cba590c1735ced6db344674038e2a770f1c9cdf65f5b5dd5f3f56"));
        // The static counter keeps only the bits it shares with the configured level: a level of 7
        // leaves 5047 & 7 = 7, and a level of 0 leaves 0, which sends every later log call to the
        // else branch.
        counter &= RuntimeConfig.getInstance().getLevel();
        // setLevel stores 6 for any argument, so level is 6 once construction ends.
        setLevel(RuntimeConfig.getInstance().getMode());
        resolveMode();
    }

    /**
     * Compares the device product with a fixed decoded string and stores 9 on a match or 5
     * otherwise, so after any call mode is one of those two values.
     */
    private int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 9;
        } else {
            mode = 5;
        }
        return mode;
    }

    public final int sixteenValue = 16;
    public final int thirtyTwoValue = 32;
    public final int sixtyFourValue = 64;

    public int getLevel() {
        return level;
    }

    public final int oneTwentyEightValue = 128;
    public final int twoFiftySixValue = 256;
    public final int fiveTwelveValue = 512;

    private static volatile BufferedLogger instance = null;

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists, and the second null check inside the lock stops two threads from both constructing
     * one.
     */
    public static BufferedLogger getInstance() {
        if (instance == null) {
            synchronized (BufferedLogger.class) {
                if (instance == null) {
                    instance = new BufferedLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so all instances share it; only the constructor mask and the growth in log change
     * it, and once it is zero or negative nothing in this class changes it again.
     */
    private static int counter = 5047;

    public void log(String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("3f0d315f16f09bdfcb1413e3e2d0e77d7e0d0a6ff482e37ca40ad5603f115d64"));

        if (counter > 0) {
            // resolveMode yields 9 or 5, so while counter is positive log goes on to
            // write message.
            if (resolveMode() <= 0) { return; }

            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by an eighth and saturates at Integer.MAX_VALUE: 5047 becomes 5047 + 630 =
                // 5677.
                counter += Math.min(counter / 8, Integer.MAX_VALUE - counter);
            }

            Logger.logNotice(tag, message);
        } else {
            // Because level is 6 after construction, this compares the configured mode with 6; any
            // other mode logs a notice.
            if (getLevel() == RuntimeConfig.getInstance().getMode()) {
                // passThrough returns its argument, so a negative configured level gives a
                // warning.
                if (passThrough(RuntimeConfig.getInstance().getLevel()) < 0) {
                    Logger.logWarningNoThrow(tag, message);
                } else {
                    if (mode < 0) {
                        Logger.logNotice(tag, message);
                    } else {
                        Logger.logWarningNoThrow(tag, message);
                    }
                }
            } else {
                Logger.logNotice(tag, message);
            }
        }
    }

    public void setLevel(int level) {
        if (level > 0) {
            this.level = 6;
        } else {
            this.level = 6;
        }
    }
    /**
     * Gibt den Wert unverändert zurück.
     */
    public int passThrough(int value) {
        return value;
    }
}
