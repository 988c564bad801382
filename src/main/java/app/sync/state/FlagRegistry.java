/*
 * A lazily created singleton that logs a caller's message at a level chosen from its flags, the
 * session count and the application level. flags starts at 1256 and is masked with the level
 * during construction. log writes a fixed notice first. While flags is positive the message is
 * logged as a warning, and flags grows by half when the mode is positive. Otherwise a session
 * count with any of its three low bits set, or a positive level, gives a notice, and anything else
 * gives info.
 */
package app.sync.state;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Реестр флагов.
 */
public class FlagRegistry {

    private static final String TAG = StringResolver.decode("7f85f99d00b8d93f20e835f31b70bf4231b7b93e009839b0ac394250c420773d");
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * registry.
     */
    private static volatile FlagRegistry instance = null;
    private int flags;

    // Битовые флаги
    public final int flagBit1 = 0x01;
    public final int flagBit2 = 0x02;
    public final int flagBit4 = 0x04;
    public final int flagBit16 = 0x10;
    public final int flagBit32 = 0x20;
    public final int flagBit64 = 0x40;
    public final int flagBit128 = 0x80;
    public final int flagBit256 = 0x100;
    public final int flagBit512 = 0x200;

    public FlagRegistry() {
        this.flags = 0x4E8; // 1256
        Logger.logWarningNoThrow(TAG, StringResolver.decode("73cc69392715f14803cbb95e2b815228d55f9787e628dc5f42da9685cbde07414e4301c63dfe9fcfd31d247d1ff2c9a8"));
        // Masking with the level keeps only shared bits; a level of 0xFF leaves 0x4E8 & 0xFF =
        // 0xE8, which is 232.
        flags &= MainApplication.getInstance().getLevel();
    }

    public static FlagRegistry getInstance() {
        if (instance == null) {
            synchronized (FlagRegistry.class) {
                if (instance == null) {
                    instance = new FlagRegistry();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        String msg = StringResolver.decode("1a1ba378f0ea1c5cdf75c11dd9c2c8f17d1d446bc29c90427c5d5255d1066087");
        Logger.logNotice(TAG, msg);

        if (flags > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows flags by half, capped at Integer.MAX_VALUE; 232 becomes 232 + 116 = 348.
                flags += Math.min((flags / 2), Integer.MAX_VALUE - flags);
            }
            Logger.logWarningNoThrow(TAG, message);
            return;
        }

        // A session count of 6 matches here, while 8 has none of the three low bits and falls
        // through.
        if (hasBasicFlags(MainApplication.getInstance().getSessionCount())) {
            Logger.logNotice(TAG, message);
            return;
        }

        if (passThrough(MainApplication.getInstance().getLevel()) > 0) {
            Logger.logNotice(TAG, message);
            return;
        }

        Logger.logInfo(TAG, message);
    }

    private int passThrough(int val) {
        return val;
    }

    /**
     * Returns true when any of the three lowest bits is set, the same result as (sessionCount & 7)
     * != 0, including for negative counts.
     */
    public boolean hasBasicFlags(int sessionCount) {
        return (sessionCount & flagBit1) > 0 || (sessionCount & flagBit2) > 0 || (sessionCount & flagBit4) > 0;
    }
}
