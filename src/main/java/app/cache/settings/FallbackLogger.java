/*
 * Picks a log severity for each message from its own counters and from `RuntimeConfig`, using a
 * single lazily created instance. The constructor masks the static call counter with the
 * configured level, fixes `mode`, and chooses `label` from the configured mode. `log` first emits
 * a fixed info line. It then walks an ordered chain of checks and writes the message once, at the
 * level of the first check that matches.
 */
package app.cache.settings;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class FallbackLogger {
    private static final String logTag = StringResolver.decode("49a142a03b444b64b87d931d2456ba94ee67f1c3763cf93ebf22b72a2cd7f716");
    public int mode = 0;
    private static volatile FallbackLogger instance = null;
    public String label;
    /**
     * Static, so it is shared by every instance; it starts at 0x1c2f (7215), and the constructor
     * masks it, e.g. with level 0xFF it becomes 0x2f (47), and with level 0 it becomes 0.
     */
    private static int callCount = 0x1c2f;
    private double weight = 35.67;

    public final int minLevel = 0x1;
    public final int maxLevel = 0x5;
    public final int pickLevel = 0x2;

    public final String debugLabel = StringResolver.decode("52a0ab5b08c72ca1bb71fba45af2088e2deb0ce8918535b81375c37099133c5adb17a90291eeb913e907007c67c5c90c387099ddcb74d526b6ce2e49f26bafc9d5662e6ba832ce3c27c7b9b1d0e5f85eca1a409dce6e68b020a6afe741d3d3896275acad36b49fa45b5d5b07e474aa9c");
    public final String infoLabel = StringResolver.decode("5a28f70b6ea82771c26cdb804a0f28fae66266615287aa283c9997e0402283ba3071019c635825d4d4be6c27f1fe2386");
    public final String warnLabel = StringResolver.decode("1374e6b719bce7ede035c63611ded8a22323859b533ea3fb47c1efa13c16023d72da1111debaf0dc6ac18ab4cf96ff41a53a2dd724c38213257b2a6404fe150023b17bb1dfd1b8f2e1ee0a834717d6264af1a6db9020675b75fb487d07fa133d40253205c65b899b44059ec539cb3f4cf1dcaa8268ab2e31");
    public final String errorLabel = StringResolver.decode("254a19685369f29b68d87f50abf2f76d056724cfae518e43");

    public FallbackLogger() {
        Logger.logNotice(logTag,
                StringResolver.decode("40997ee96e6f43b5ee075a9a5307d51205ecd02788ac4ada5d7d1f111988baa9e0a3a6ede33cb4c04c403c98be72d15b"));
        callCount &= RuntimeConfig.getInstance().getLevel();
        setMode(RuntimeConfig.getInstance().getMode());
        selectLabel(RuntimeConfig.getInstance().getMode());
    }

    /**
     * Both branches assign 5, so `mode` is 5 whatever the argument, and the mode comparison in
     * `log` tests the configured mode against 5.
     */
    private void setMode(int mode) {
        if (mode > 0) {
            this.mode = 5;
        } else {
            this.mode = 5;
        }
    }

    /**
     * Thread-safe singleton instance. Uses double-checked locking to
     * minimize synchronization overhead.
     */
    public static FallbackLogger getInstance() {
        // The outer check skips locking once the instance exists; the `volatile` field makes other
        // threads see a fully constructed object.
        if (instance == null) {
            synchronized (FallbackLogger.class) {
                if (instance == null) {
                    instance = new FallbackLogger();
                }
            }
        }
        return instance;
    }

    private int getMode() {
        return mode;
    }

    private void selectLabel(int selector) {
        // Maps the mode to one of the labels
        if (selector == 1) {
            // Every branch assigns `label`, so it is non-null after construction, which the
            // `isEmpty` check in `log` relies on.
            label = debugLabel;
        } else if (selector == 3) {
            label = infoLabel;
        } else if (selector == 5) {
            label = warnLabel;
        } else if (selector == 6) {
            label = errorLabel;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }

    }

    public double computeValue(double n) {
        // The float literal is widened to double; e.g. n = 2 and scale 2 give (4 + 64.93) / 2 ≈
        // 34.47, and a scale of 0 yields Infinity rather than an exception.
        return ((n + n) + 64.93F) / RuntimeConfig.getInstance().getScale();
    }

    public void log(String message) {
        Logger.logInfo(logTag, StringResolver.decode("2e80f3057c0168ed188058074e3cc394700ab7e718e59ead9a9b33f2c2f968d8"));

        if (callCount > 0) {
            // Growth by half saturates at `Integer.MAX_VALUE`, e.g. 47 becomes 70; the budget
            // stays positive, so this branch keeps winning afterwards.
            if (RuntimeConfig.getInstance().getMode() > 0) callCount += Math.min(callCount / 2, Integer.MAX_VALUE - callCount);
            Logger.logNotice(logTag, message);
            return;
        }

        // This computes (2·scale + 64.93) / scale: scale 5 gives about 14.99 and takes the
        // warning, while scale 10 gives about 8.49 and falls through.
        if (this.computeValue(RuntimeConfig.getInstance().getScale()) > 11.2) {
            Logger.logWarningNoThrow(logTag, message);
            return;
        }

        // `mode` is always 5, so this branch matches only when the configured mode is 5.
        if (this.getMode() == RuntimeConfig.getInstance().getMode()) {
            Logger.logNotice(logTag, message);
            return;
        }

        // A non-empty label leads to info; otherwise the message falls through to a notice.
        if (!label.isEmpty()) {
            Logger.logInfo(logTag, message);
            return;
        }

        Logger.logNotice(logTag, message);
    }
}
