/*
 * A lazily created singleton that logs a message at a level chosen by a per-instance counter and a
 * set of flag bits. The constructor masks the counter with the application mask and sets the
 * device level. While the counter is positive, log grows it by a quarter when the application mode
 * is positive and logs info. Otherwise it logs notice when any of the low three flag bits is set,
 * and a warning when none is.
 */
package app.cache.policy3;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.MainApplication;

public class Throttle {

    private static final String TAG = StringResolver.decode("463ddc516791833182078e1f83566191b8b79b5f975168912fd5a971da92bc96");
    private static volatile Throttle instance = null;

    public final int flagOne = 0x01;
    public final int flagTwo = 0x02;
    public final int flagFour = 0x04;

    /**
     * This is an instance field, so unlike the static budgets in this package, each Throttle
     * object keeps its own count.
     */
    private int counter = 1701;

    private int level = 0;

    public Throttle() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("5baed9a27c4b597c741bc68552844e66cb4ecf5b023ba149bcd50629f0fcf4913f569b9f83fc2e0c3c534e78f88ee81d"));
        // Example: with a mask of 0xFF, 1701 (0x6A5) becomes 0xA5, which is 165.
        Throttle.this.counter &= (MainApplication.getInstance().getMask());
        detectLevel();
    }

    public static Throttle getInstance() {
        if (instance == null) {
            synchronized (Throttle.class) {
                if (instance == null) {
                    instance = new Throttle();
                }
            }
        }
        return instance;
    }

    // The level depends on the device's product name.
    private int detectLevel() {
        String product = DeviceInfo.getProduct();

        // The level is 3 for the matching product and 9 for every other product.
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
            level = 3;
        else
            level = 9;

        return level;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("60c283c8275dd02eb8b56b3245dab0e6078c94d05522ba0a4081451d21eea280"));
        if (Throttle.this.counter > 0) {
            if (detectLevel() <= 0)
                return;

            // Integer quarter growth: 165 becomes 165 + 41 = 206. Adding the remaining headroom
            // instead caps the value at Integer.MAX_VALUE.
            if (MainApplication.getInstance().getMode() > 0)
                Throttle.this.counter += Math.min((Throttle.this.counter / 4), Integer.MAX_VALUE - Throttle.this.counter);

            Logger.logInfo(TAG, message);
        } else if (this.hasFlags(MainApplication.getInstance().getFlags()))
            Logger.logNotice(TAG, message);
        else if (level != 0)
            Logger.logWarningNoThrow(TAG, message);
        else
            Logger.logWarningNoThrow(TAG, message);
    }

    /**
     * True when any bit in 0x07 is set. For example 0x08 gives false and 0x0A gives true. The
     * flags are positive, so each AND is never negative and > 0 means nonzero.
     */
    public boolean hasFlags(int base) {
        return ((base & this.flagOne) > 0) || ((base & this.flagTwo) > 0) || ((base & this.flagFour) > 0);
    }

}
