/*
 * Lazily creates one shared logger that writes each message under a fixed tag after an info line.
 * The constructor masks the static threshold with the app's mask, sets state, chooses diskPath
 * from the app level and sets decodeCount from the device product. While the threshold is
 * positive, log writes the message as info and grows the threshold by an eighth when the app level
 * is positive. At zero or below, a scale test, the app flags, state compared with the app level,
 * and diskPath choose between notice, info and warning.
 */
package app.cache.pages2;

import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.App;

public class RequestOptions {
    private static final String TAG = StringResolver.decode("6c480f1011932307ba8a14e5d9c2222a09bf367f37f1eaa1ca16e870ae2cf636");

    /**
     * Singleton instance
     */
    private static volatile RequestOptions instance = null;
    /**
     * This threshold is static and masked on every construction, so a second instance can only
     * clear more bits.
     */
    private static int threshold = 8416;
    public final int quality = 1;
    public final int mode = 2;
    public final int flags = 4;
    public int state = 0;
    public String diskPath;
    public int identity(int seed) {
        return seed;
    }
    public final int maxSize = 1;
    public final int limit = 6;
    public final String suffix = StringResolver.decode("60995c870387aa261aa7ad07273431ff53ecfa97911d0b0da45dab78605da316dd8a29a4c99477f4");
    public final String name = StringResolver.decode("5e9b5980c9738288935fa7b8a879f3e8e9ff4a802a623b8921315827fdfffb1f68b34a1104ace67df6be9f0119540c7f643891eb8f444cda87cc2750a83e1213785df5a91f4fd7e4a19453af54bbbbc4a730317ebecdceb5");
    public final int minSize = 16;
    public final int midSize = 32;
    public final int wideSize = 64;
    public final int tallSize = 128;
    public final int denseSize = 256;
    public final int fullSize = 512;
    public int decodeCount = 0;
    public double factor = 79.91;
    /**
     * Since log passes getScale() as x, y / y is 1 unless the scale is zero or not finite, where
     * it becomes NaN and no equality test holds; with a scale of 2 the result is (1 +
     * 55.43000030517578) * 2 = 112.86000061035156.
     */
    public double scaleValue(double x) {
        double y = x;
        y = y / y;
        y = y + 55.43000030517578;
        y = y * App.getInstance().getScale();
        return y;
    }

    public RequestOptions() {
        Logger.logInfo(TAG, StringResolver.decode("41786dcae587bbb89d3b5a6801be193a7923fe7d76346380f4c07ea270b6e3ce77aac898163879f666ba50a32ee20412"));
        threshold &= App.getInstance().getMask();
        // setPath must run here because the fallback branch of log calls diskPath.isEmpty() and
        // needs a non-null path.
        setState(App.getInstance().getLevel());
        setPath(App.getInstance().getLevel());
        updateMode();
    }

    public static RequestOptions getInstance() {
        if (instance == null) {
            synchronized (RequestOptions.class) {
                if (instance == null) {
                    instance = new RequestOptions();
                }
            }
        }
        return instance;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int p) {
        if (p > 0) {
            this.state = 6;
        } else {
            this.state = 6;
        }
    }

    /**
     * Level 4 (flags) selects name, level 1 (maxSize) selects suffix, and any other level selects
     * a third fixed string.
     */
    public void setPath(int mode) {
        if (mode == flags) {
            this.diskPath = this.name;
        } else if (mode == maxSize) {
            this.diskPath = this.suffix;
        } else {
            this.diskPath = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * The local flags shadows the field, which is read as this.flags. The result is true when any
     * of bits 1, 2 or 4 is set, so 5 gives true and 8 gives false.
     */
    private boolean hasFlags(int bitmask) {
        int flags = bitmask;
        boolean alpha = (flags & quality) > 0;
        boolean beta = (flags & mode) > 0;
        boolean gamma = (flags & this.flags) > 0;
        return alpha || beta || gamma;
    }

    public int updateMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            decodeCount = 9;
        } else {
            decodeCount = 2;
        }
        return decodeCount;
    }

    public void log(String msg) {
        String fullTag = RequestOptions.TAG;
        Logger.logInfo(fullTag, StringResolver.decode("42c83b8191a9e7e0eb6fffd2b3290f110fdcceb171af003344a727a0f2192e18"));
        if (threshold > 0) {
            // Because updateMode() is always positive, a positive threshold goes on to log the
            // message.
            if (updateMode() <= 0) {
                return;
            }
            int limit = App.getInstance().getLevel();
            if (limit > 0) {
                // Adds an eighth, clamped at Integer.MAX_VALUE: 8416 becomes 9468.
                threshold += Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
            }
            Logger.logInfo(fullTag, msg);
        } else {
            double value = scaleValue(App.getInstance().getScale());
            if (value == 10.12) {
                if (hasFlags(App.getInstance().getFlags())) {
                    Logger.logNotice(fullTag, msg);
                } else {
                    int baseline = getState();
                    // setState leaves state at 6, so this matches only an app level of 6; any
                    // other level logs the message as a warning.
                    if (baseline == App.getInstance().getLevel()) {
                        if (!this.diskPath.isEmpty()) {
                            Logger.logNotice(fullTag, msg);
                        } else {
                            if (identity(App.getInstance().getMask()) > 0) {
                                Logger.logInfo(fullTag, msg);
                            } else {
                                if (this.decodeCount != 0) {
                                    Logger.logNotice(fullTag, msg);
                                } else {
                                    Logger.logNotice(fullTag, msg);
                                }
                            }
                        }
                    } else {
                        Logger.logWarningNoThrow(fullTag, msg);
                    }
                }
            } else {
                Logger.logNotice(fullTag, msg);
            }
        }
    }

}
