/*
 * Lazily created singleton that logs a message at a severity chosen from its level field, a scaled
 * config value and a label picked from the config mode. The constructor ANDs level with the config
 * level and selects the label once. log writes a fixed warning. While level is positive, log grows
 * level when the mode is positive and logs a warning. Otherwise, the scaled value, the label and
 * the config level are checked in that order, yielding notice, warning or info.
 */
package app.logging;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ChannelLogger {

    private static final String tag = StringResolver.decode("247730a49f00858af86629019c94601a7e41eb4335f4031b0f28a423e2392f57");

    private static volatile ChannelLogger instance = null;

    /**
     * Masked in the constructor, e.g. 0xBA3 & 0xFF gives 0xA3, and a config level of 0 leaves 0,
     * which routes log to the else chain.
     */
    public int level = 0xBA3;
    public static double scale = 57.2d;
    public final int block16 = 16;
    public final int block32 = 32;
    public final int block64 = 64;
    public final int block128 = 128;
    public final int block256 = 256;
    public final int block512 = 512;

    public final String labelOne = StringResolver.decode("17aa8ab273e5b7ca2b100e2fde8ab284220b5cd6803267977c29ee29da9d4288");
    public final String labelThree = StringResolver.decode("4d9bbf7a70d51650f7bab59dd47e381aa8bc397c2fe4c13c2bcb4ee1b4a880a976598bd8ad216d669441bdd4186ce518268990af80f6f0fac222f944a7c4baeba44e4defe79ceb6554c3ef74087d0f5a6cdd3fc58ba5e2c57a3e66b70b19b363");
    public final String labelFour = StringResolver.decode("2864b30840031cdf348dbecf7faff341c7436228aa37cf4e163cda37efe8704db3a1ec5f84c52fadaa94259616fdbaf82a1c2a40c882a58d6edd836c8f4eeb04ba15c15aa2ec7afa48ad2673228ac905");
    public final String labelFive = StringResolver.decode("3da5e15b3d0298ac12b1894dca1efc1510afa3192418589c227988b056a69b6b");
    public final String labelSix = StringResolver.decode("55fc064e45de9111fac9214f730f5f64dded91eaa3ff58809dbd132e67820edbfd9ef0a0acb4874a260f456cf5a40b61b507e4c9bb14d3ca59e97891e71852500b1cd13583a053cd820ef728d0b76f3e2785e3bf6d86e96cc505f9a0c2910d7cdbea23a4d3e59ff9");
    /**
     * Set once by selectLabel in the constructor; log calls isEmpty on it.
     */
    private String label = null;

    public static ChannelLogger getInstance() {
        if (instance == null) {
            synchronized (ChannelLogger.class) {
                if (instance == null) {
                    instance = new ChannelLogger();
                }
            }
        }

        return instance;
    }

    public ChannelLogger() {
        Logger.logWarningNoThrow(
                tag,
                StringResolver.decode("6b6df54c79f7617856348c64f4cdd4646e4a77ea1bb3097d656533f4175f6310b2490b18f2958201130bc8085546070f")
        );

        // Keep only the bits enabled by the runtime config
        level = level & RuntimeConfig.getInstance().getLevel();

        // The config mode is read only here, so later mode changes leave label as it was.
        selectLabel(RuntimeConfig.getInstance().getMode());
    }

    /**
     * Squares the value, divides by about 68.84 and multiplies by the config scale, e.g. a scale
     * of 2 gives 2 * 2 / 68.84 * 2 ≈ 0.116.
     */
    private double scaleByFactor(double value) {
        return value * value / 68.83999633789062 * RuntimeConfig.getInstance().getScale();
    }

    public int identity(int val) {
        return val;
    }

    /**
     * Modes 1, 3, 4, 5 and 6 map to the matching label field; mode 2 and every other value get a
     * separate decoded string.
     */
    private void selectLabel(int mode) {
        label = mode == 1
                ? labelOne
                : mode == 3
                        ? labelThree
                        : mode == 4 ? labelFour : mode == 5 ? labelFive : mode == 6 ? labelSix : StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    public void log(String message) {
        Logger.logWarningNoThrow(
                tag,
                StringResolver.decode("34c48cc9b82e97a44811dac4578a7c49fb6ff9dd77c386972171cdeb64060ea3")
        );

        if (level > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows level by an eighth per call with integer division, e.g. 800 becomes 900.
                // Once level is below 8 it stops growing. Growth saturates at Integer.MAX_VALUE, so
                // level stays positive.
                level += Math.min(level / 8, Integer.MAX_VALUE - level);
            }
            Logger.logWarningNoThrow(tag, message);
        } else if (scaleByFactor(RuntimeConfig.getInstance().getScale()) == 10.91) {
            Logger.logNotice(tag, message);
        } else if (!label.isEmpty()) {
            Logger.logWarningNoThrow(tag, message);
        } else if (identity(RuntimeConfig.getInstance().getLevel()) < 0) {
            Logger.logInfo(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }
}
