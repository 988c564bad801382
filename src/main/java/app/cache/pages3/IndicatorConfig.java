/*
 * Holds per-instance logging settings and picks a log level for each message from them. The
 * constructor runs its steps in order: it masks sampleRate with the application level, sets
 * activeLabel from the mode through setLabelType, and stores a device-dependent value in state
 * through resolveState. log first writes a fixed warning every time. A positive sampleRate then
 * leads to a notice, and to growth of sampleRate when the mode is positive. Otherwise the level is
 * chosen by whether activeLabel is empty, then by the level, then by state.
 */
package app.cache.pages3;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class IndicatorConfig {

    private final static String logTag =
            StringResolver.decode("344d51eb3f68b47769d5996349c32d6d5c7b4f1d5fd2ea5a5aaa830fd5cfc446");

    /**
     * Starts at 0, but the constructor sets it to 3 or 5, and resolveState is the only code shown
     * that writes it.
     */
    private int state = 0;

    // Picks the state from the device's product name
    private int resolveState() {

        if (DeviceInfo.getProduct().equals(
                StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")
        )) {
            state = 5;

        } else {
            state = 3;
        }

        return state;
    }

    private static volatile IndicatorConfig instance = null;

    public int sampleRate = 7285;

    public IndicatorConfig() {
        Logger.logInfo(logTag,
                StringResolver.decode("16aa00dbe295229ec9c018e7d2c3a39e57e2fe733171e5413c7fed51812ee0e959df2117a5c962428526ecc6b288fb91")
        );

        // Keeps only bits shared with 7285, giving 0..7285; a level of 255 gives 117, and a level
        // of 0 gives 0.
        sampleRate = sampleRate & MainApplication.getInstance().getLevel();

        // Field initializers run before the constructor body, so the label fields are already set
        // here; every branch of setLabelType assigns activeLabel, which therefore is never left
        // null by the constructor.
        setLabelType( MainApplication.getInstance().getMode() );

        resolveState();
    }

    public static IndicatorConfig getInstance() {
        if (instance == null) {
            synchronized (IndicatorConfig.class) {
                if (instance == null) {
                    instance = new IndicatorConfig();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        Logger.logWarningNoThrow(
                logTag,
                StringResolver.decode("66cca24d0231973ddf3c70f02535c31dd495c571714ea4aaaf99959ef6d5a0b7")
        );

        if (sampleRate > 0) {
            // resolveState re-reads the product name and rewrites state on every call. It only
            // returns 3 or 5, so a positive sampleRate always goes on to log the message, after the
            // fixed warning has been logged.
            if (resolveState() <= 0) {
                return;
            }

            if (  MainApplication.getInstance().getMode()  > 0) {
                // Adds an eighth, capped at Integer.MAX_VALUE: 117 becomes 117 + 14 = 131.
                sampleRate = sampleRate + Math.min((sampleRate/8), Integer.MAX_VALUE - sampleRate);
            }

            Logger.logNotice(logTag, msg);

        } else if (!activeLabel.isEmpty()) {
            Logger.logWarningNoThrow(logTag, msg);

        } else if ( identityValue(MainApplication.getInstance().getLevel()) > 0) {
            Logger.logNotice(logTag, msg);

        } else if (state == 0) {
            Logger.logInfo(logTag, msg);

        } else {
            Logger.logWarningNoThrow(logTag, msg);
        }

    }

    public final String  labelOne =
            StringResolver.decode("4ae8ce1b7129d7461c97ca1a9f1e66f0504e9dec15b036ba0c36acd4d19bb86cb8491de370faa4c0d31a436e356111c2edb1270bdba8ca1b1ac0fb6576f685f145f8e7b874ab87cde1b1c8b0bc3cf344a9102e060574230514abef2e703f2f271059152703b84efe1a0bc0c2ee0b66683f93dd956c23810d");

    public final String labelTwo =
            StringResolver.decode("4baeeb34f9b7ac3efef0c93f20fe7bb2ae11cdf0d3744ce0");

    public final String labelFour =
            StringResolver.decode("001c4028e894a7d318e784d7d66f38b84614432c2c3ba32ba4d6399272aedec29f16ba30fd20e5204e95316475ce52f018ab81265e4411cc9ab52d85131343b133dfe356ef4de2c438e6abad4295035340fe4df1da833a055dd1f2b13626f609ae6333ce40d14992c3123d09e5d55bc5");

    public final String labelFive = StringResolver.decode("55f1c747cbed14a1755d8d9b21f67ae61448d12a415a94868df00014da496c584aa2e9eb614937a9850b6532e83c6e64bc0dedfcc30fbc6dde5e300add7a9c6aed89fd63a84318e6931f0bed4a789e4a1aab94f029d3f7047f8a0ce0573b5acc04026f7872488f3cd8a8fe9b0d627d730e592a4faf6c46884f0288b68772ae60a55bc3b84d846c5c");

    public String activeLabel;

    public final int sizeTiny = 16;
    public final int sizeSmall = 32;
    public final int sizeMedium = 64;
    public final int sizeLarge = 128;
    public final int sizeXLarge = 256;
    public final int sizeHuge = 512;

    /**
     * Only 1, 2, 4 and 5 select a label field; any other mode, including 0, 3 and negatives, gets
     * the fallback string.
     */
    public void setLabelType(int type) {

        if (type == 1) {
            activeLabel = labelOne;

        } else if (type == 2) {
            activeLabel = labelTwo;

        } else if (type == 4) {
            activeLabel = labelFour;

        } else if (type == 5) {
            activeLabel = labelFive;

        } else {
            activeLabel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public int identityValue(int value) {
        return value;
    }

}
