package app.overlay.core;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class OverlayStyles {
    private static final String TAG = StringResolver.decode("5b53912195bb72bb2f928bbf8cbc1aa68c763f7d4a060b4fc840352845581bfd");
    private static volatile OverlayStyles instance = null;

    public String label;
    /**
     * Static, so the constructor's masking changes the shared value: 7274 & 255 gives 106.
     */
    private static int budget = 7274;
    private static double ratio = 87.36;

    public final String labelFirst = StringResolver.decode("137d27ade7088658c327957852a04232b126906561e0a555211d05c7d987bc03890256a8d762c86d8436d61fb30d466016afeec860eff4512274a4129ca796d7fb87b2b858e0319d2ae5789c57a64d892d55419d68e9e55b6e64bdc4056c422a4ad4ca87fb277cba23727cc455efd2db");
    public final String labelSecond = StringResolver.decode("74c3119bdeddffd5573d04caa4407fb79c53a2f7cc138d6a731cd8bfd5d5c98132fd0fd8624c0aad782c0498fee7f6a45234e23725229fa4");
    public final String labelThird = StringResolver.decode("522f4e34f7603059f8cf530366727a6fcf20e5bf2f8f0e06fabc4be35abcd7a7cfa235a3c38fe7e422ebe460d5f6ea4ddb98a75666db22edbf67c98ee21ab1fab0916fa0a23b0a9848dadfe31b871e287e9662f4d45cdcec");

    public OverlayStyles() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("5fd79eaff84ba2534031cc9193a753f580ad4d607a5c86299f070c91c1dd4d05cbe8ca4f400e20d8b0ea2412821094dc"));
        OverlayStyles.budget = OverlayStyles.budget & AppConfig.getInstance().getLevel();
        applyStyle(AppConfig.getInstance().getMode());
    }

    private double scaleValue(double scale) {
        // scale / scale is 1 for any nonzero finite scale, so log's call yields 28.56 /
        // getScale(). A scale of 2 gives 14.28, and a scale of 0 gives NaN.
        return (scale / scale + 27.559999465942383) / AppConfig.getInstance().getScale();
    }

    public static OverlayStyles getInstance() {
        if (instance == null) {
            synchronized (OverlayStyles.class) {
                if (instance == null) {
                    instance = new OverlayStyles();
                }
            }
        }
        return instance;
    }

    private void applyStyle(int style) {
        // Only styles 1, 5 and 6 get their own label; every other value gets the fallback.
        if (style == 1) {
            this.label = labelFirst;
        } else if (style == 5) {
            this.label = labelSecond;
        } else if (style == 6) {
            this.label = labelThird;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("20fd03555e4191d2a0250a076c7fd0fc86134dbc3dd8c98d"));
        if (budget > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by half with integer division: 106 becomes 159, and a budget of 1 never
                // grows.
                budget = budget + Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (scaleValue(AppConfig.getInstance().getScale()) != 12.16) {
            Logger.logNotice(TAG, message);
        } else {
            if (label.isEmpty()) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                Logger.logWarningNoThrow(TAG, message);
            }
        }
    }
}
