/*
 * Keeps one shared controller whose mode comes from the device product string rather than from
 * config. The constructor masks the static callCount with the configured level and resolves mode:
 * 2 for one product value and 6 for any other. While callCount is positive, logEvent re-resolves
 * mode and warns, growing callCount by a quarter when the config mode is above zero. Once
 * callCount is zero, the level and the stored mode choose among warning, notice and info.
 */
package app.throttle6;

import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class ModeController { // Singleton

    private static final String logTag = StringResolver.decode("3c1f1d1d3101be1f51c1a82e97ad11fa490b7e9cb71229449e83eba75d281dbf");

    public final int maskSixteen = 0x10;
    public final int maskThirtyTwo = 0b0010_0000;
    /**
     * The leading zero makes this an octal literal, so 0_100 is 64, not 100.
     */
    public final int maskSixtyFour = 0_100;
    public final int maskOneTwentyEight = 0X80;
    /**
     * 256 and 512 in binary, continuing the run of powers of two from 16.
     */
    public final int maskTwoFiftySix = 0b1_0000_0000;
    public final int maskFiveTwelve = 0b10_0000_0000;

    // Singleton using Double-Checked Locking
    private static volatile ModeController instance = null;

    public int mode = 0;

    /**
     * Static and public, so every instance and any outside code share it; each constructor call
     * masks it again.
     */
    public static int callCount = 8969;

    /**
     * Constructor
     */
    public ModeController() {
        Logger.logNotice(logTag, StringResolver.decode("6d6871fb9b4d0490acf26c187dd68e7f7f2fbbbe9e1bc405100f724cf5609fed1fcae1869d58cd8067745784be9b460f"));
        // The mask leaves a value between zero and 8969. For example, level 255 leaves 8969 & 0xFF
        // = 9.
        callCount = callCount & AppConfig.getInstance().getLevel();
        this.resolveMode();
    }

    private int resolveMode() {
        String p = DeviceInfo.getProduct();
        if (p.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 2;
        } else {
            mode = 6;
        }
        return mode;
    }

    public static ModeController getInstance() {
        if (instance == null) {
            synchronized (ModeController.class) {
                if (instance == null) {
                    instance = new ModeController();
                }
            }
        }
        return instance;
    }

    public void logEvent(String prefix) {
        Logger.logNotice(logTag, StringResolver.decode("074667c0388b6003b28bc16e5297523b30acfdf61fb097ed"));
        // resolveMode() is always positive, so while callCount is positive the call rewrites mode
        // and goes on to log the message after the opening notice.
        if (ModeController.callCount > 0) {
            if (resolveMode() <= 0) {
                return;
            }
            int m = AppConfig.getInstance().getMode();
            if (m > 0) {
                // Grows by a quarter with integer division, for example 9 to 11, capped at
                // Integer.MAX_VALUE.
                ModeController.callCount = ModeController.callCount + Math.min((ModeController.callCount / 4), Integer.MAX_VALUE - ModeController.callCount);
            }
            Logger.logWarningNoThrow(logTag, prefix);
        } else {
            // echoValue returns its argument unchanged, so a positive level warns.
            int e = echoValue(AppConfig.getInstance().getLevel());
            if (e > 0) {
                Logger.logWarningNoThrow(logTag, prefix);
            } else {
                // After construction mode holds 2 or 6, so this logs a notice unless outside code
                // has set mode to 0.
                if (mode != 0) {
                    Logger.logNotice(logTag, prefix);
                } else {
                    Logger.logInfo(logTag, prefix);
                }
            }
        }
    }

    public int echoValue(int x) {
        return x;
    }
}
