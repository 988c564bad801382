/*
 * Chooses between info and warning output for each message once a per-instance count runs out,
 * using AppState's mode and scale and AppHelper's event count. On construction the lazily created
 * single instance masks count with AppState's level. While count stays positive, messages go out
 * as notices. Once count is zero or less, advance stores a clamped event-based value in the static
 * hits field; a negative value gives info and any other gives a warning.
 */
package app.logging.config;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Pacer {
    private static volatile Pacer instance = null;
    public int count = 8617;
    private static final String tag = StringResolver.decode("56edf146fdcdeeca652112acaecb3138955eed734582709df069269b769644be");
    /**
     * Static, so the last advance result is shared by all instances.
     */
    private static int hits = 0;
    public static double ratio = 66.25;

    public Pacer() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("7964d7edbb016ee1231415e58cee0e0df94f61a94cb7fbdee492d1e497191a268bc0d32ce1eb3abfe7d9c9216b069446"));
        count &= AppState.getInstance().getLevel();
    }

    public static Pacer getInstance() {
        if (instance == null) {
            synchronized (Pacer.class) {
                if (instance == null) {
                    instance = new Pacer();
                }
            }
        }
        return instance;
    }

    // Offsets the event count; values above 6 fall back to resetValue.
    private int advance(int offset, int resetValue) {
        // With 2 events and mode 3, hits is 5 and is kept. With 5 events and mode 3, the sum of 8
        // exceeds 6 and is replaced by the 8 that log passes. So a non-negative result is either
        // at most 6 or exactly 8.
        hits = AppHelper.getEventCount() + offset;
        if (hits > 6) {
            hits = resetValue;
        }
        return hits;
    }

    public void log(String payload) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("7845e48a9fd41e1a5fe419167a91c0056c854ed30ee08028d81cd5cdd232847d"));
        if (count > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Grows by half on each call while mode is positive, so 8617 becomes 12925. Growth
                // saturates at Integer.MAX_VALUE, so count stays positive.
                count += Math.min(count / 2, Integer.MAX_VALUE - count);
            }
            Logger.logNotice(tag, payload);
        } else {
            int state = advance(AppState.getInstance().getMode(), 8);
            if (state < 0) {
                Logger.logInfo(tag, payload);
            } else {
                // Both branches log a warning. Given AppState's scale, scale works out to 1 /
                // (29.04 × scale), about 0.0344 for scale 1, and NaN for scale 0.
                if (scale(AppState.getInstance().getScale()) < 17.63) {
                    Logger.logWarningNoThrow(tag, payload);
                } else {
                    Logger.logWarningNoThrow(tag, payload);
                }
            }
        }
    }

    private double scale(double multiplier) {
        return (multiplier / multiplier / 29.04f / AppState.getInstance().getScale());
    }
}
