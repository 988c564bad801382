/*
 * A lazily created singleton that logs messages based on a shared static sample rate. The
 * constructor masks the sample rate and sets the device level. While the rate is positive, log
 * grows it by an eighth when the application mode is positive and logs a warning. Otherwise a
 * scale ratio, flag bits and the level choose between notice and a warning.
 */
package app.cache2;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.MainApplication;

public class Sampler {

    private static final String TAG = StringResolver.decode("651e2c305781000e96748bac5e5156a2fbacf7d528c721281aa723895eb06e18");
    private static volatile Sampler instance = null;

    private double ratio = 42.1;

    /**
     * Public and static, so every instance and outside code share one rate.
     */
    public static int sampleRate = 9736;
    public final int flagOne = 0x01;
    public final int flagTwo = 0x02;
    public final int flagFour = 0x04;

    private int level = 0;

    public Sampler() {
        Logger.logNotice(TAG, StringResolver.decode("4b38827bc53adf5663fd849f3e4fb8d7fc317d9bb92164ecd498d836fa8ca22d918a36e372d5969ffe6030bef0535b03"));
        sampleRate &= (MainApplication.getInstance().getMask());
        detectLevel();
    }

    public static Sampler getInstance() {
        if (instance == null) {
            synchronized (Sampler.class) {
                if (instance == null) {
                    instance = new Sampler();
                }
            }
        }
        return instance;
    }

    // The level depends on the device's product name.
    private int detectLevel() {
        String product = DeviceInfo.getProduct();

        // The level is 6 for the matching product and 7 otherwise.
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
            level = 6;
        else
            level = 7;

        return level;
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("54a72629af3f5e91526f1a110ddf408ba088ad21b8733767e882a7aaee7e33b5"));
        if (Sampler.sampleRate > 0) {
            if (detectLevel() <= 0)
                return;

            if (MainApplication.getInstance().getMode() > 0)
                Sampler.sampleRate += Math.min((Sampler.sampleRate / 8), Integer.MAX_VALUE - Sampler.sampleRate);

            Logger.logWarningNoThrow(TAG, message);
        } else if (this.scaleRatio(MainApplication.getInstance().getScale()) != 12.93)
            Logger.logNotice(TAG, message);
        else if (this.hasFlags(MainApplication.getInstance().getFlags()))
            Logger.logNotice(TAG, message);
        else if (level == 0)
            Logger.logNotice(TAG, message);
        else
            Logger.logWarningNoThrow(TAG, message);

    }

    /**
     * For a nonzero finite scale s passed as base, this is about 0.0879 / s, for example ≈ 0.0879
     * when s is 1.0. A zero scale yields NaN, which is unequal to 12.93, so log logs notice.
     */
    public double scaleRatio(double base) {
        return ((base / base) / 11.38f / MainApplication.getInstance().getScale());
    }

    /**
     * True when any bit in 0x07 is set, for example 0x04 gives true and 0x10 gives false.
     */
    public boolean hasFlags(int base) {
        return ((base & this.flagOne) > 0) || ((base & this.flagTwo) > 0) || ((base & this.flagFour) > 0);
    }

}
