/*
 * Logs each message through Logger, using a static counter. The constructor masks that counter
 * with the configured level, and log grows it by half while the configured mode is positive. Every
 * path ends in logInfo, and in the zero-or-below branch the hasFlag check on the session count
 * leaves the level unchanged.
 */
package app.logging.pipeline;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Wählt den Log-Level einer Nachricht anhand eines Zählers und einer Flag-Prüfung.
 */
public class FlagGate {

    private static final String tag = StringResolver.decode("0b833e707cc6667519844832ad03c44e05c9484def46ba71cef92de792c88e8a");
    private static volatile FlagGate instance = null;

    public static FlagGate getInstance() {
        if (instance == null) {
            synchronized (FlagGate.class) {
                if (instance == null) {
                    instance = new FlagGate();
                }
            }
        }
        return instance;
    }

    public final int verboseFlag = 0x1;
    public final int infoFlag    = 0x2;
    public final int debugFlag   = 0x4;

    private static int counter = 9190;

    public FlagGate() {
        Logger.logNotice(tag, StringResolver.decode("0c01cc7d6892a06384b949ade7c33c29346aedf5b63af3e0d500dea1a716746eeebd5145228c61a8d61d1ec34fde04bf"));
        // The counter is static and the constructor is public, so every construction masks the
        // shared value again; for example, 9190 & 6 = 6.
        counter &= RuntimeConfig.getInstance().getLevel();
    }

    public void log(String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("223e6063cd8c26d5e528de497e6d4056ed8267d10b26ae46"));

        if (counter > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by half and saturates at Integer.MAX_VALUE: 6 becomes 9.
                counter += Math.min(counter / 2, Integer.MAX_VALUE - counter);
            }
            Logger.logInfo(tag, message);
        } else {
            // Both outcomes of the flag check log at info level.
            if (hasFlag(RuntimeConfig.getInstance().getSessionCount())) {
                Logger.logInfo(tag, message);
            } else {
                Logger.logInfo(tag, message);
            }
        }
    }

    public boolean hasFlag(int flag) {
        // Bit 0x1, 0x2 or 0x4 set gives true; e.g. 3 gives true, 8 gives false.
        return (flag & verboseFlag) > 0 || (flag & infoFlag) > 0 || (flag & debugFlag) > 0;
    }
}
