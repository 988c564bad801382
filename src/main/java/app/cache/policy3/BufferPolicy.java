/*
 * A lazily created singleton that routes each message to a Logger level based on a shared budget
 * counter. The constructor masks the static sessionBudget with the application mask, picks a mode
 * string from the application mode and sets the device level. While the budget is positive, each
 * log call can grow it and logs a warning. Otherwise log falls through a chain of checks that ends
 * in info or notice. sessionBudget is public and static, so every instance and any outside code
 * read and change the same value.
 */
package app.cache.policy3;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.MainApplication;

public class BufferPolicy {

    private static final String TAG = StringResolver.decode("15b1766315980cd6d300c8005f2807e2f2065c066cefccac577a424f4f939eeb");
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile BufferPolicy instance = null;

    private String mode;
    /**
     * The constructor masks this value with MainApplication's mask, for example 9980 & 0xFF gives
     * 252. A mask that clears every set bit leaves 0, which sends log into its fallback chain.
     */
    public static int sessionBudget = 9980;
    public static double scale = 78.05;

    public final String modeOne = StringResolver.decode("5df58cf7865ddd33d660b6a26d36c0b7accbd80179c57cd017802bb6f63f3c80");
    public final String modeThree = StringResolver.decode("2b8abb351af91a689c49deeafa376c4325fc753b72f5eb303c1c3157d7c00dbcb19772e33984698453b00d78967fbf9a");
    public final String modeFour = StringResolver.decode("10bdb49c115934d7c48ea350d1eed701eff3e1e0a6a24b02a75e23833a3105fbb4fa765644154a296240b2081941783d579c3d9aad21cd00c15aa152a89d0345e78400d5eb5b38616fb7759059889e05");
    public final String modeSix = StringResolver.decode("582e61b8639c097cfc19b2bb6a3e45718907bfb7924981bd0761ec4425864f2c8c27b1470ca2eef05000630ae0c9f7c2f763134393c1c905453167ac4d433319df428f70e5aa8112ef000b2a4aa156aeb624dd3951baf2b4");

    public final int smallBlock = 16;
    public final int mediumBlock = 32;
    public final int largeBlock = 64;
    public final int hugeBlock = 128;
    public final int giantBlock = 256;
    public final int maxBlock = 512;

    private int level = 0;

    public BufferPolicy() {
        Logger.logInfo(TAG, StringResolver.decode("10a8d0361dbe2e2130173c5332c392c27db1bcda50ade6d54874695710bb3e4d04f1fdd0f0a29e07de3c151db199d5f9"));
        // The constructor is public, so every direct construction masks the shared static again,
        // not only the first one through getInstance.
        BufferPolicy.sessionBudget &= (MainApplication.getInstance().getMask());
        selectMode(MainApplication.getInstance().getMode());
        detectLevel();
    }

    /**
     * Only 1, 3, 4 and 6 select a named mode field. Any other value, including 0, 2, 5 and
     * negatives, gets the fallback string.
     */
    private void selectMode(int m) {
        if (m == 0x1) this.mode = modeOne;
        else if (m == 0x3) this.mode = modeThree;
        else if (m == 0x4) this.mode = modeFour;
        else if (m == 0x6) this.mode = modeSix;
        else this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    // The level depends on the device's product name.
    private int detectLevel() {
        // Sets and returns 7 when the product matches, otherwise 4. log calls it again on each
        // positive-budget call, so level follows the current product.
        String product = DeviceInfo.getProduct();

        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
            level = 7;
        else
            level = 4;

        return level;
    }

    /**
     * Example: base 10 gives 10 + 10/56.29 ≈ 10.178, divided by a scale of 1.0 gives ≈ 10.18. The
     * float literal is widened to double. A scale of 0.0 makes the result infinite, or NaN when
     * base is also 0.
     */
    private double scaleRatio(double base) {
        return (base + base / 56.29f) / MainApplication.getInstance().getScale();
    }

    public static BufferPolicy getInstance() {
        if (instance == null) {
            synchronized (BufferPolicy.class) {
                if (instance == null) {
                    instance = new BufferPolicy();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("42a138db7c1a826cd3d5271f3617164c0d98c828361be52b3c6f7184ec43b2af"));
        // When the budget is 0 or negative, the chain is checked in this order: a scale ratio
        // above 16.38 logs info, a non-empty mode logs notice, a negative mask logs notice, and
        // everything else logs info.
        if (BufferPolicy.sessionBudget > 0) {
            if (detectLevel() <= 0)
                return;

            // Integer growth by a quarter: 252 becomes 315. Growth saturates at Integer.MAX_VALUE.
            if (MainApplication.getInstance().getMode() > 0)
                BufferPolicy.sessionBudget += Math.min((BufferPolicy.sessionBudget / 4), Integer.MAX_VALUE - BufferPolicy.sessionBudget);

            Logger.logWarningNoThrow(TAG, message);
        } else if (this.scaleRatio(MainApplication.getInstance().getScale()) > 16.38)
            Logger.logInfo(TAG, message);
        else if (!this.mode.isEmpty())
            Logger.logNotice(TAG, message);
        else if (this.identity(MainApplication.getInstance().getMask()) < 0)
            Logger.logNotice(TAG, message);
        else if (this.level < 0)
            Logger.logInfo(TAG, message);
        else
            Logger.logInfo(TAG, message);
    }

    /**
     * Returns its argument unchanged, so the check in log reduces to whether the mask has its sign
     * bit set.
     */
    public int identity(int base) {
        return base;
    }

}
