/*
 * Singleton that logs a message at a level chosen from its own cooldown, level and state and from
 * several application values. The constructor masks cooldown with the application level, sets
 * level and calls resolveState. Each check call bumps a static counter shared by all instances; a
 * positive cooldown logs a warning and may grow the cooldown, otherwise a chain of tests picks the
 * first matching log level.
 */
package app.overlay;

import com.almetix.aimingmaster.MainApplication;

public class Monitor2 {
    private static final String TAG = StringResolver.decode("7f164b505cfe6abe0e074b16d0b22794e292f1e39d6bde712371a882b1c2d791");
    /**
     * Volatile so getInstance's double-checked locking sees a fully built instance.
     */
    private static volatile Monitor2 instance = null;
    private static int globalCallCount = 0;
    public static double ratio = 53.78;
    private int cooldown = 5464;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public int level = 0;
    public final int flagFive = 5;
    public final int flagSix = 2;
    public final int flagSeven = 4;
    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;
    private int state = 0;
    private double scale(double val) {
        // Returns val squared times 54.66 times the application scale, computed in double.
        return val * val * 54.66f * MainApplication.getInstance().getScale();
    }
    public Monitor2() {
        Logger.logInfo(TAG, StringResolver.decode("56ba25c2312e9df2e96137ace8a8e151c762dee8393dafa57bb0bae68d139a3d9348b9dde772b99d487aaf06e96a7f82"));
        // The bitwise AND keeps only the bits 5464 shares with the level; 5464 is
        // 4096+1024+256+64+16+8, so level 8 leaves 8 and level 1 leaves 0, which sends check to
        // its else branch.
        cooldown &= MainApplication.getInstance().getLevel();
        setLevel(MainApplication.getInstance().getMode());
        resolveState();
    }
    private int getLevel() {
        return level;
    }
    public static Monitor2 getInstance() {
        if (instance == null) {
            synchronized (Monitor2.class) {
                if (instance == null) {
                    instance = new Monitor2();
                }
            }
        }
        return instance;
    }
    public void increment() {
        globalCallCount++;
    }
    public void setLevel(int n) {
        // Both arms give 5, so level is 5 for any n.
        level = n < 0 ? 5 : 5;
    }
    public void check(String msg) {
        Logger.logNotice(TAG, StringResolver.decode("6a3ac5f4c76003ac6e36751fc232cbf27a656d3d8a2d3f0705ba46750132497b"));
        increment();
        if (cooldown > 0) {
            // resolveState returns either 7 or flagOne (1), both positive, so this branch goes on
            // to log the message whenever cooldown is positive.
            if (resolveState() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows cooldown by a quarter, capped so the sum cannot pass Integer.MAX_VALUE; 8
                // becomes 10.
                cooldown += Math.min(cooldown / 4, Integer.MAX_VALUE - cooldown);
            }
            Logger.logWarningNoThrow(TAG, msg);
        } else {
            if (globalCallCount < MainApplication.getInstance().getMode()) {
                Logger.logNotice(TAG, msg);
                return;
            }
            // Exact double comparison, so any result other than exactly 16.04 logs a notice here.
            if (scale(MainApplication.getInstance().getScale()) != 16.04) {
                Logger.logNotice(TAG, msg);
                return;
            }
            if (hasFlags(MainApplication.getInstance().getSessionCount())) {
                Logger.logNotice(TAG, msg);
                return;
            }
            // Since level is always 5, this returns here unless the mode is 5.
            if (getLevel() != MainApplication.getInstance().getMode()) {
                Logger.logNotice(TAG, msg);
                return;
            }
            if (identity(MainApplication.getInstance().getLevel()) > 0) {
                Logger.logWarningNoThrow(TAG, msg);
                return;
            }
            if (state != 0) {
                Logger.logInfo(TAG, msg);
                return;
            }
            Logger.logNotice(TAG, msg);
        }
    }

    /**
     * Stores and returns 7 when the device product matches a decoded name, otherwise flagOne.
     */
    public int resolveState() {
        String product = DeviceInfo.getProduct();
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            state = 7;
        } else {
            state = flagOne;
        }
        return state;
    }
    private int identity(int x) {
        return x;
    }

    public boolean hasFlags(int sessionCount) {
        // This is true when bit 0, 1 or 2 is set. For example, 5, 4 and 2 give true, while 0 and 8
        // give false.
        return (sessionCount & flagOne) > 0 || (sessionCount & flagTwo) > 0 || (sessionCount & flagFour) > 0;
    }
}
