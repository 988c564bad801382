/*
 * Keeps one lazily created instance that sets a label from the RuntimeConfig level and logs
 * messages at a level chosen from a static counter and a scaled config value. The constructor
 * masks the counter and then calls selectLabel. While the counter is positive, logMessage logs
 * info and grows the counter by half when the level is positive. Otherwise a scaled value below
 * 14.63 gives a warning and any other value gives info.
 */
package app.state.model;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ValueHolder {
    private static final String logTag = StringResolver.decode("63ba3b92bfbeb5963f6d5f66c571817206f5c5d0739c5216249d50ad963a6742");
    private static volatile ValueHolder instance = null;
    private static int counter = 6784;
    public String label;
    public final String defaultLabel = StringResolver.decode("66bd71409ad310b918a13b009f1a7c3685e519891d70cdf4a8c5fcbbb3a35f140d92b00d9cf2d427f25e6ad2b442512467db5ac8275bbbbdb3ef5b4490a98d94fb100b03043756c9309c5cc4982cd07f50e28a7aa6eaab6b");
    public static double ratio = 8.64;

    public ValueHolder() {
        Logger.logNotice(logTag, StringResolver.decode("7cd13e4e783bcf6d184f0a6fe67e883a680bac3c856c9e1f3d7c008570e35fcd1d4b8a632e3055938ea5c2920553845c"));
        counter &= RuntimeConfig.getInstance().getMask();
        selectLabel(RuntimeConfig.getInstance().getLevel());
    }

    public static ValueHolder getInstance() {
        if (instance == null) {
            synchronized (ValueHolder.class) {
                if (instance == null) {
                    instance = new ValueHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Level 1 gives defaultLabel; any other level gives a separately decoded string.
     */
    private void selectLabel(int i) {
        if (i == 1) {
            this.label = defaultLabel;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void logMessage(String message) {
        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("06681c5c3ad0c0196a2f5ca0c5d56c79b13042e22a7ba1e8"));
        if (counter > 0) {
            if (RuntimeConfig.getInstance().getLevel() > 0) {
                // Grows by half, for example from 6784 to 10176; growth saturates at
                // Integer.MAX_VALUE.
                counter = counter + Math.min((counter / 2), Integer.MAX_VALUE - counter);
            }
            Logger.logInfo(tag, message);
        } else {
            // Only reached when the counter is zero or negative; the scale itself is passed as d.
            double scaledThreshold = scaleValue(RuntimeConfig.getInstance().getScale());
            boolean ratioBelow = scaledThreshold < 14.63;
            if (ratioBelow) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                boolean labelEmpty = label.isEmpty();
                if (!labelEmpty) {
                    Logger.logInfo(tag, message);
                } else {
                    Logger.logInfo(tag, message);
                }
            }
        }
    }
    
    /**
     * Adds d/57.69 to d and multiplies by the config scale. With d equal to the scale, this is
     * about 1.0173·scale², so scale 3 gives about 9.16. Any scale with magnitude under about 3.79
     * falls below 14.63 and takes the warning path.
     */
    public double scaleValue(double d){
        double part = d + d / 57.69f;
        double denominator = RuntimeConfig.getInstance().getScale();
        return part * denominator;
    }

}
