/*
 * Holds a platform name chosen from the application's mode and a platform code read from the
 * device product, through one lazily built shared instance. The constructor masks the shared
 * threshold with the level, then runs setPlatform and then detectPlatform. While threshold stays
 * positive, log re-detects the platform, grows threshold when mode is positive and logs a notice.
 * Otherwise it picks warning, info or notice from scale() of the application's scale, the low bits
 * of the session count and the platform name.
 */
package app.imaging;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class PlatformConfig {

    private static final String TAG = StringResolver.decode("4ba71120294e45945abc4c3c4961b944c5a78ed140f28dd2c95afb0de56acb7a");
    private static volatile PlatformConfig instance = null;
    public final String defaultName = StringResolver.decode("15090e78bc0401cf4fe74433a577ffc02e1992ba89aebadcab700daa4286fcffcffd5f58653a26443fc0abcfc16a2abef2eb441d5c9e7b551fc9492907b6300390185ed27e5c9e4b02fa7e6fe4895e2f35adba0577d15974bbf46cccbd8456f7");
    public final int KIND_ONE = 1;
    public final int KIND_TWO = 2;
    public final int KIND_FOUR = 4;
    private String platformName;
    private double factor = 9.71;
    private int platformCode = 0;

    /**
     * Static; the constructor masks it with the level, e.g. level 63 gives 2620 & 63 = 60.
     */
    private static int threshold = 2620;

    public PlatformConfig() {
        Logger.logInfo(TAG, StringResolver.decode("6ef444a2de563f8fdaf1769c2f5481e81ba1d5e175d681c9ae923c261aeb3500b208f7ad53f7c4f9c7acdb5f98fe1538"));
        threshold &= MainApplication.getInstance().getLevel();
        setPlatform(MainApplication.getInstance().getMode());
        // Sets platformCode from the device product each time it runs; log calls it again,
        // overwriting any earlier code.
        detectPlatform();
    }

    public static PlatformConfig getInstance() {
        if (instance == null) {
            synchronized (PlatformConfig.class) {
                if (instance == null) {
                    instance = new PlatformConfig();
                }
            }
        }
        return instance;
    }

    /**
     * The product is the receiver of equals, so it must not be null; a match gives 5 and anything
     * else gives KIND_ONE.
     */
    public int detectPlatform() {
        String currentProduct = DeviceInfo.getProduct();
        if (currentProduct.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            platformCode = 5;
        } else {
            platformCode = KIND_ONE;
        }
        return platformCode;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("3b7dc4d002c2a818ebd2cc69118248a71bb4230d66a6648c"));
        if (threshold > 0) {
            int inputValue = detectPlatform();
            // detectPlatform() is always at least 1, so while threshold is positive every call
            // goes on to log the message.
            if (inputValue <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter, e.g. 60 becomes 75, capped at Integer.MAX_VALUE so a
                // positive threshold stays positive.
                threshold += Math.min(threshold / 4, Integer.MAX_VALUE - threshold);
            }
            Logger.logNotice(TAG, message);
        } else {
            // scale(s) is s·s + 6.2 + s, e.g. s = 2 gives about 12.2, and the exact double
            // comparison below needs the sum to equal 12.0.
            double ratioResult = scale(MainApplication.getInstance().getScale());
            if (ratioResult == 12.0) {
                Logger.logWarningNoThrow(TAG, message);
            } else if (hasFlags(MainApplication.getInstance().getSessionCount())) {
                Logger.logInfo(TAG, message);
            } else if (platformName.isEmpty()) {
                Logger.logNotice(TAG, message);
            } else if (platformCode != 0) {
                Logger.logInfo(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        }
    }

    /**
     * Only KIND_ONE selects defaultName; every other mode gets the fallback string.
     */
    public void setPlatform(int code) {
        if (code == KIND_ONE) {
            platformName = defaultName;
        } else {
            platformName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public double scale(double value) {
        return value * value + 6.199999809265137 + MainApplication.getInstance().getScale();
    }

    private boolean hasFlags(int flags) {
        // True when any of the KIND_ONE, KIND_TWO and KIND_FOUR bits is set.
        return (flags & KIND_ONE) != 0 || (flags & KIND_TWO) != 0 || (flags & KIND_FOUR) != 0;
    }
}
