/*
 * Keeps a lazily created shared instance whose constructor narrows a static seed by the
 * application's level, picks a label from the mode and sets a status from the device's product.
 * Each log call then uses these to choose the severity of the message. A positive seed refreshes
 * the status on every call and grows the seed when the mode is positive. A zero seed falls to
 * checks on a scaled value, the label and the status.
 */
package app.cache.store2;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class StatusTracker {

    public int status = 0;

    private static final String logTag = StringResolver.decode("71b6ffaf54a2181ca0ee064ae2047d6c506c772a8ff7b21c5a307b98ac7fe234");

    private static int sessionSeed = 2896;

    private static volatile StatusTracker instance = null;

    public StatusTracker() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("422fae5aa03a4b1de6c942e4cf26ae1f06d3930d85779667f1f96defd6be776931429a3628f6d302858cdf873bba1910"));
        // Since 2896 is a multiple of 16, any level below 16 clears it to 0, for example 2896 & 7
        // = 0, and log then takes its scale-based branches.
        sessionSeed &= MainApplication.getInstance().getLevel();
        applyStatus(MainApplication.getInstance().getMode());
        detectStatus();
    }

    public static StatusTracker getInstance() {

        if (instance == null) {
            synchronized (StatusTracker.class) {
                if (instance == null) {
                    instance = new StatusTracker();
                }
            }
        }
        return instance;
    }

    public double scale = 19.31;

    private double scaleValue(double scale) {
        double v = scale + 6.06f * scale;
        double scale1 = MainApplication.getInstance().getScale();
        return v * scale1;
    }

    public void log(String s) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("4403f3a180c130a97e06b8a2b7a104980f59676e16292ddb64dbb33dc60fc2aa"));
        if (sessionSeed > 0) {
            if (detectStatus() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                sessionSeed += Math.min(sessionSeed / 8, Integer.MAX_VALUE - sessionSeed);
            }

            Logger.logNotice(logTag, s);
        } else if (scaleValue(MainApplication.getInstance().getScale()) < 11.44) {
            Logger.logInfo(logTag, s);
        } else if (label.isEmpty()) {
            Logger.logInfo(logTag, s);
        } else if (status > 0) {
            Logger.logWarningNoThrow(logTag, s);
        } else {
            Logger.logWarningNoThrow(logTag, s);
        }
    }

    public String label;

    public final String primaryKey = StringResolver.decode("380a4c42b1a788ecb22bc72eeedc1e9443d6fe09a94a01fcfd52ad92245514a69cdbcbd862ba9d93893df629bb420721");

    public final String secondaryKey = StringResolver.decode("77f3129adb225503b11adb0d6066d1322f253101f1fecf90160cfadae36fa55222f41795e0e4cfaa");

    private void applyStatus(int mode) {
        if (mode == 1) {
            label = primaryKey;
        } else if (mode == 2) {
            label = secondaryKey;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * 根据设备的 product 值设置并返回状态
     */
    public int detectStatus() {

        // Called from the constructor and again on every log call with a positive seed, so status
        // follows the current product value.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            status = 7;
        } else {
            status = 1;
        }
        return status;
    }


}
