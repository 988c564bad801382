/*
 * Lazily created singleton that logs a message at a severity chosen from a static limit and a mode
 * string. The constructor ANDs limit with the config level and then sets mode from the config
 * mode: 1 gives defaultMode, 5 gives alternateMode, and any other value gives a third decoded
 * string. log writes a fixed notice. While limit is positive, log grows it by half when the config
 * mode is positive and logs at info. Otherwise, an empty mode string gives notice, and a non-empty
 * one leaves the choice to the config level.
 */
package app.cache.policy;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class RemoteSink {

    private static final String tag = StringResolver.decode("00191408bbe64c6df000773ee674e6b051d8dfef8fa2ebc20eba5476c3991270");

    private static volatile RemoteSink instance = null;

    /**
     * Null until selectMode runs at the end of the constructor; the else branch of log calls
     * isEmpty on it, so selectMode has to run first.
     */
    public String mode = null;
    public final String defaultMode = StringResolver.decode("6b92e6fa90d5757630b2a1d84ae50bea5f3f7f32c7fd114a1d30e73a1d5e5f7ff6acefa07a67e894");
    public final String alternateMode = StringResolver.decode("547452361f141fa1544a6887ff5f037f8301d260e19a833d2f40bc9ed0fec4030c34584e44dec849");
    /**
     * Static, so every instance masks and grows the same value, e.g. 0x1CF1 & 0xFF leaves 0xF1.
     */
    public static int limit = 0x1CF1;
    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    public static RemoteSink getInstance() {
        if (instance == null) {
            synchronized (RemoteSink.class) {
                if (instance == null) {
                    instance = new RemoteSink();
                }
            }
        }

        return instance;
    }

    public RemoteSink() {
        Logger.logNotice(
                tag,
                StringResolver.decode("5826e28be38a7eee05ae6be29ca52362594d2be199eb304983024fb4015409dac49657579c5ad0b3734b07f43eb1c68e")
        );

        // Keep only the bits enabled by the runtime config
        limit = limit & RuntimeConfig.getInstance().getLevel();

        // Reads the config mode once, so mode stays fixed for this instance even though log
        // re-reads the config mode for growth.
        selectMode(RuntimeConfig.getInstance().getMode());
    }

    private int identity(int val) {
        return val;
    }

    private void selectMode(int status) {
        if (status == 1) {
            mode = defaultMode;
        } else {
            mode = status == 5 ? this.alternateMode : StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        Logger.logNotice(
                tag,
                StringResolver.decode("025da8dd4d42e0beced588a0f52cf7a2c59cddd8511581b4")
        );

        if (limit > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Adds half with integer division, e.g. 6 becomes 9, while 1 stays 1; the min
                // keeps the sum from passing Integer.MAX_VALUE.
                limit += Math.min(limit / 2, Integer.MAX_VALUE - limit);
            }

            Logger.logInfo(tag, message);
        } else {
            if (mode.isEmpty()) {
                Logger.logNotice(tag, message);
            } else {
                // A positive config level gives notice and a zero or negative level gives a
                // warning.
                if (identity(RuntimeConfig.getInstance().getLevel()) > 0) {
                    Logger.logNotice(tag, message);
                } else {
                    Logger.logWarningNoThrow(tag, message);
                }
            }
        }
    }
}
