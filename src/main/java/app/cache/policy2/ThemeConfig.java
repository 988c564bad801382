/*
 * Lazily creates one shared theme configuration that holds a label chosen by the AppContext mode
 * and logs events at a level chosen from shared state. The constructor ANDs the static threshold
 * with the AppContext level, sets label and resolves state. While threshold is positive, logEvent
 * returns early for a positive state and otherwise grows threshold when the mode is positive and
 * logs a warning. Once the threshold is not positive, the level comes from nextCounter, a ratio of
 * the AppContext scale, an empty-label check and state.
 */
package app.cache.policy2;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppContext;

public class ThemeConfig {

    private static final String TAG = StringResolver.decode("43cda96ab5d2ba7d3621b60102ad108751d3048787b61146cab592128cfe088c");

    private static volatile ThemeConfig instance = null;

    /**
     * 4405 is binary 1000100110101, so after the constructor's AND a level of 7 leaves 5 and a
     * level of 2 leaves 0.
     */
    public static int threshold = 4405;
    private int counter = 0;
    public double ratio = 72.63;
    public String label;

    public final String labelOne = StringResolver.decode("07ce48a72a79e94164b735c3f278c06204d8a942381273563a0eae60938305b0ae3c08f6ffd4d152f3485fc568b138a794cfe13d29c7d4bcceafe6a8f2e272d7fb2296796f01d6a480187f1bf771a605f3e70672948b0f66da39a633a2e56455614cca4f528d27f7");
    public final String labelTwo = StringResolver.decode("020e89cb69769c110fa8d804a2f3e83a94b85807d97a30f2a94a6de35b47500a2c0f9e4c3157cf7bf335ff19bd54fa0edb52e36c64a03a118541df49be30de8d");
    public final String labelFive = StringResolver.decode("717698a691f2a6a0096a1c341109eff4b4ac5fdb55976995884c55717bd653d85b8a8ef546b219c3ad68d8e744f2d4aa64f19cd3532568cf560f7489b731c6fb6bcc43cf2d5363206882319863c59c9a");
    public int state = 0;

    /**
     * Double-checked locking on the volatile instance builds the configuration once, even when
     * several threads call this first.
     */
    public static ThemeConfig getInstance() {
        if (instance == null) {
            synchronized (ThemeConfig.class) {
                if (instance == null) {
                    instance = new ThemeConfig();
                }
            }
        }
        return instance;
    }

    public ThemeConfig() {
        Logger.logInfo(TAG, StringResolver.decode("2d97840af81aaeeeb9a36c507434f031867d0eabaa119182f4e5157038931d859b87310fe7eaafab31fc4e71c522b599"));
        threshold &= AppContext.getInstance().getLevel();
        setLabel(AppContext.getInstance().getMode());
        resolveState();
    }

    /**
     * Stores the event count plus val, and only a sum of exactly 8 is replaced by fallback. For
     * example, count 6 with val 2 gives 8, which becomes 9, while count 6 with val 3 stays 9. A
     * sum that overflows wraps negative and is returned as is.
     */
    private int nextCounter(int val, int fallback) {
        counter = SettingsSnapshot.getEventCount() + val;
        if (counter == 8) {
            counter = fallback;
        }
        return counter;
    }

    public void logEvent(String message) {
        Logger.logInfo(TAG, StringResolver.decode("4c85e144ef0f63c1293239f40f9ea27d5fffd53c1cb18b95528c941c6c2aaf29"));
        if (threshold > 0) {
            int val = resolveState();
            if (val > 0) {
                return;
            }
            int mode = AppContext.getInstance().getMode();
            if (mode > 0) {
                // Grows threshold by a quarter, clamped at Integer.MAX_VALUE; 5 becomes 6, but 3
                // stays 3 because 3 / 4 is 0.
                threshold += Math.min((threshold / 4), Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else {
            int val = nextCounter(AppContext.getInstance().getMode(), 9);
            if (val < 0) {
                Logger.logInfo(TAG, message);
            } else {
                double scale = AppContext.getInstance().getScale();
                double adjusted = computeRatio(scale);
                // Exact double equality, so a value that differs from 11.76 by any rounding takes
                // the notice branch.
                if (adjusted != 11.76) {
                    Logger.logNotice(TAG, message);
                } else if (label.isEmpty()) {
                    Logger.logWarningNoThrow(TAG, message);
                } else if (state == 0) {
                    Logger.logInfo(TAG, message);
                } else {
                    Logger.logNotice(TAG, message);
                }
            }
        }
    }

    private double computeRatio(double scale) {
        return (scale / scale) / 19.45f * AppContext.getInstance().getScale();
    }

    /**
     * Values 1, 2 and 5 select the matching final label. Any other value, including 0 or a
     * negative, gets a separately decoded default. label is always set after construction, so
     * logEvent's isEmpty never sees null.
     */
    public void setLabel(int val) {
        if (val == 1)
            label = labelOne;
        else if (val == 2)
            label = labelTwo;
        else if (val == 5)
            label = labelFive;
        else
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    public int resolveState() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            state = 0;
        } else
            state = 0;
        return state;
    }
}
