/*
 * Keeps one shared gate that picks a log level for each message from a static counter. The
 * constructor masks counter with the configured level and fixes state at 6. While counter is
 * positive, logEvent warns and grows it by a quarter. Once counter is zero, logEvent compares
 * state with mode and then checks the level to choose among info, warning and notice.
 */
package app.throttle6;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class ThrottleGate { // Singleton

    private static final String logTag = StringResolver.decode("65675481272a8a8ab7827f64a5f7b784ef70d21fe1ca1313d273c0ee998a586b");

    public final int levelSix = 6;

    public final int levelTwo = 2;

    public final int levelThree = 3;

    public final int levelFour = 4;

    public final int levelSixteen = 0x10; // Hex

    /**
     * 2 shifted left by 4 is 32; the lines below give 128, 256 and 512 in turn.
     */
    public final int levelThirtyTwo = 0x02 << 4; // Hex

    public final int levelSixtyFour = 0b0100_0000;

    public final int levelOneTwentyEight = 0x02 * 0x40; // Hex

    public final int levelTwoFiftySix = levelOneTwentyEight * 2;

    public final int levelFiveTwelve = levelTwoFiftySix * 2;

    private int state = 0;

    public ThrottleGate() {
        Logger.logNotice(logTag, StringResolver.decode("372665625129d262f1baddd7a87199c081ef831211a63a4379099d3e3d604452eb684007a527fefc5d6948b88fb99e3c"));
        // counter already holds 9633 here even though it is declared below, since static fields
        // are set at class initialization before any constructor runs. For example, level 255
        // leaves 9633 & 0xFF = 161.
        counter = counter & AppConfig.getInstance().getLevel();
        this.applyState(AppConfig.getInstance().getMode());
    }

    // Singleton using Double-Checked Locking
    private static volatile ThrottleGate instance = null;

    private static int counter = 9633;

    private void applyState(int mode) {
        if (mode < 0) {
            // 3 / 3 is integer 1, and both branches assign the same value, so mode does not affect
            // state.
            state = levelSix * (3 / 3); // 6
        } else {
            state = levelSix * (3 / 3); // 6
        }
    }

    public static ThrottleGate getInstance() {
        if (instance == null) {
            synchronized (ThrottleGate.class) {
                if (instance == null) {
                    instance = new ThrottleGate();
                }
            }
        }
        return instance;
    }

    public void logEvent(String prefix) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("749dc75d795f5a76354d86c9d148a380999cd2850a466db2693a03017688c2be"));
        if (counter > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Divides by levelFour, which is 4, so counter grows by a quarter, for example 161
                // to 201, capped at Integer.MAX_VALUE.
                counter = counter + Math.min((counter / levelFour), Integer.MAX_VALUE - counter);
            }
            Logger.logWarningNoThrow(logTag, prefix);
        } else {
            int st = getState();
            // state is 6, so any mode other than 6 ends at info.
            if (st != AppConfig.getInstance().getMode()) {
                Logger.logInfo(logTag, prefix);
            } else {
                // echoValue returns its argument, so a positive level warns, and zero or negative
                // gives a notice.
                int e = echoValue(AppConfig.getInstance().getLevel());
                if (e > 0) {
                    Logger.logWarningNoThrow(logTag, prefix);
                } else {
                    Logger.logNotice(logTag, prefix);
                }
            }
        }
    }

    public int getState() {
        return state;
    }

    public int echoValue(int x) {
        return x;
    }
}
