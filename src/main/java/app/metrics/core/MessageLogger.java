/*
 * Singleton helper that logs messages at info or notice level, choosing by a counter masked with
 * the application's bitmask and by a label picked from the mode selection at construction.
 */
package app.metrics.core;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/** message log helper - singleton */
public class MessageLogger {
    private static final String tag = StringResolver.decode("2b4fa9466bfb3e0497739cd57e6bbccdf14e9323f52f795d274ba08d217e8567");
    private static volatile MessageLogger instance = null;
    /**
     * Starts at 8990 and is masked once in the constructor; while positive, each log call made
     * with a mode above zero grows it by a quarter, capped at Integer.MAX_VALUE.
     */
    public int counter = 8990;
    public String label;
    public final String defaultLabel = StringResolver.decode("641dc31d64023564db249082f910b5b3");
    public final String alternateLabel = StringResolver.decode("4af6413954d3419a252a68d7c71dfcbc1361a8bd4c5e8094fc2f992560b1deef3394a9840534aae9d9a5a84e9d6b0d68a0d60af33f157601754df1e44f71cb0015623e164426a49903f213d4484083b4d4dd33e99446fec3ce12c3e5ed8d8ecd30f5ab8b46fe34086db7670e5c4cb619b743196c2cf264326e8b88e008613e006a598ed194835fbe");

    public MessageLogger() {
        Logger.logInfo(tag, StringResolver.decode("5ddca20bfcc2c96410958329d4b0973ea90ccc67c040be8552d944433ca162e5d7f7688c30243eb4a4dde0084f9ce05c"));
        final int bitmask = MainApplication.getInstance().getThresholdBitmask();
        counter = counter & bitmask;

        final int mode = MainApplication.getInstance().getModeSelection();
        selectLabel(mode);
    }

    public static MessageLogger getInstance() {
        if (instance == null) synchronized (MessageLogger.class) {
            if (instance == null) instance = new MessageLogger();
        }
        return instance;
    }

    /**
     * Mode 1 picks defaultLabel, mode 2 alternateLabel, and any other value, including zero or
     * negatives, a third decoded string.
     */
    private void selectLabel(int mode) {
        if (mode == 1) {
            label = defaultLabel;
        } else if (mode == 2) {
            label = alternateLabel;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String v) {
        Logger.logNotice(tag, StringResolver.decode("2cbc8c17730963bc51c5d2e0e4a4e1dc13bc2698eb5877a879f6bab03930b942"));

        if (counter > 0) {
            if (MainApplication.getInstance().getModeSelection() > 0) counter += Math.min(counter / 4, Integer.MAX_VALUE - counter);
            Logger.logInfo(tag, v);
        } else if (label.isEmpty()) {
            Logger.logNotice(tag, v);
        } else {
            Logger.logInfo(tag, v);
        }
    }
}
