/*
 * Lazily created singleton that logs a message at a severity picked from a static quota, the
 * device product, a state and label set once from the config mode, and two counters. The
 * constructor ANDs quota with the config level, sets state and label, and resolves code. log bumps
 * the static ticks. While quota is positive, log re-resolves code and returns without writing the
 * message unless code is zero, otherwise growing quota by half when the mode is positive and
 * logging info. At zero or below, clampCount, ticks, state, label, config level and code are
 * checked in turn.
 */
package app.cache.policy;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class StreamSink {

    private static final String tag = StringResolver.decode("14c8ca6dd7c90be7539a66e54284e14ebba84a4ef00395505dadbf74af41edaf");

    private static volatile StreamSink instance = null;

    /**
     * Static and shared by all instances; masking keeps only enabled bits, e.g. 0xAE2 & 0xFF gives
     * 0xE2.
     */
    private static int quota = 0xAE2;
    public String label = null;

    public final String pathA = StringResolver.decode(
            "6ce27208ba489de97686ee873dc7fe0009b0162c19267202942f16046fa17dc3a394fff1195afc53d64a4c2805270b0faa4594a04612919af3d3f437fa5c34c1f5ab86f71d9613003d04093a39625dcadecf47e1c8870b2933149c935d62bec558b3d803d5362772"
    );
    public final String pathB = StringResolver.decode(
            "707969fe778f99e2c297eea2c942b4a88afe397bf7bf451deb5278fbb03a73faa38569806792f595061834e69cb3b91af9f3fe42a33d4dead42909a46986e3c21f6b33f541fc1486b16d2d8f7839d511d65d6fe1793333119252a99550eee14c"
    );

    public final int codeSeven = 7;
    public final int codeTwo = 2;
    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    /**
     * Holds 0 or 6 from the last resolveCode call; the else branch of log reads it without
     * re-resolving, so it may still hold the constructor's value.
     */
    private int code = 0;
    private int state = 0;
    /**
     * Overwritten by every clampCount call, so it holds the last clamped value rather than a
     * running total.
     */
    public int count = 0;
    /**
     * Static and never reset, so it counts log calls across all instances; log compares it against
     * the config mode.
     */
    private static int ticks = 0;

    public static StreamSink getInstance() {
        if (instance == null) {
            synchronized (StreamSink.class) {
                if (instance == null) {
                    instance = new StreamSink();
                }
            }
        }

        return instance;
    }

    public StreamSink() {
        Logger.logWarningNoThrow(
                tag,
                StringResolver.decode("5824f374ed948b73b6e19ea14503976e085ec11ababdc82ad88245a224e243f8cc8e473e766c84f1bd58605f6e467700")
        );

        // Keep only the bits enabled by the runtime config
        quota = quota & RuntimeConfig.getInstance().getLevel();

        setState(RuntimeConfig.getInstance().getMode());
        setLabel(RuntimeConfig.getInstance().getMode());

        resolveCode();
    }

    private int getState() {
        return state;
    }

    private void setState(int status) {
        // Sets state to codeSeven (7) whatever status is, so the state check in log matches only
        // when the config mode is 7.
        state = status >= 0 ? codeSeven : codeSeven;
    }

    private int resolveCode() {
        code = DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")) ? 0 : 6;

        return code;
    }

    private void tick() {
        ticks += 1;
    }

    /**
     * Status 1 picks pathA, 4 picks pathB, and any other value picks a third decoded string; the
     * constructor calls it once with the config mode.
     */
    public void setLabel(int status) {
        if (status == 1) {
            label = pathA;
        } else {
            if (status == 4) {
                label = pathB;
            } else {
                label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            }
        }
    }

    public int identity(int val) {
        return val;
    }

    public void log(String message) {
        Logger.logInfo(
                tag,
                StringResolver.decode("608eda19a79173482ea682c82e8fd72ad345565a97991531")
        );

        tick();

        if (quota > 0) {
            // resolveCode returns 6 unless the device product matches, so only a matching product
            // lets this branch go on to log the message.
            if (resolveCode() > 0) {
                return;
            }

            if (RuntimeConfig.getInstance().getMode() > 0) {
                quota += Math.min(quota / 2, Integer.MAX_VALUE - quota);
            }

            Logger.logInfo(tag, message);
        } else {
            // clampCount returns 8 for sums above 1 and the sum itself otherwise, so notice is
            // chosen only when event count plus mode is negative, e.g. 0 + -1.
            if (clampCount(RuntimeConfig.getInstance().getMode(), 8) < 0) {
                Logger.logNotice(tag, message);
            } else {
                if (ticks >= RuntimeConfig.getInstance().getMode()) {
                    // State is 7 here, so any config mode other than 7 logs a warning.
                    if (getState() != RuntimeConfig.getInstance().getMode()) {
                        Logger.logWarningNoThrow(tag, message);
                    } else {
                        if (label.isEmpty()) {
                            Logger.logWarningNoThrow(tag, message);
                        } else {
                            if (identity(RuntimeConfig.getInstance().getLevel()) < 0) {
                                Logger.logNotice(tag, message);
                            } else {
                                // code holds the last resolveCode result: 0 for the matching
                                // product gives notice, and 6 gives a warning.
                                if (code == 0) {
                                    Logger.logNotice(tag, message);
                                } else {
                                    Logger.logWarningNoThrow(tag, message);
                                }
                            }
                        }
                    }
                } else {
                    Logger.logWarningNoThrow(tag, message);
                }
            }
        }
    }

    /**
     * Stores event count plus delta in count, and any value above 1 becomes cap, e.g. 2 + 3 = 5
     * becomes 8, while 1 or less is kept as is.
     */
    public int clampCount(int delta, int cap) {
        count  = SettingsSnapshot.getEventCount() + delta;

        if (count > 1) {
            count = cap;
        }

        return count;
    }
}
