/*
 * Provides a shared LogSink that writes messages to the app Logger, mostly at info level.
 * Construction masks limit with the application level, chooses channel from the application mode,
 * and sets mode from the device product. While limit is positive, log drops messages on a matching
 * product; otherwise it logs at info and grows limit by half when the application mode is
 * positive. Once limit is zero, the path depends on scale and channel.
 */
package app.image.load;

import app.overlay.ContextQuery;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class LogSink {
    private static final String tag = LookupStrings.decode("48e49adc06ad955dc333d8e00ee9c6c56ed3539ae3cf3d053573f319978f56cc");
    private static volatile LogSink instance = null;

    public final String primaryChannel = LookupStrings.decode("5f589810d5f1f0d9f0927be3f98ebfd188d92ccc4a37abee5c6b0fead9dfee8df9527ff238ef8e54f834bd5437084960f13a822d9c1466c8b3782481bb1874222843162bf3bee3ce04b38dc047d483d9e1ad6b280345c9c56027cfafe0925e18");
    public final String secondaryChannel = LookupStrings.decode("6b2c530d1b0a059d540d76fd163ebc78f6def238389dabf2d393937e160fdb08");
    public final String tertiaryChannel = LookupStrings.decode("4b3613d3b1cadb8270def11f8ed40907");
    private String channel;
    /**
     * Set to 9 when the device product matches, otherwise 0; it is recomputed on every log call
     * while limit is positive.
     */
    private int mode = 0;

    /**
     * After the constructor's AND this lies in 0 through 6516; for example, a level of 15 leaves
     * 6516 & 15 = 4.
     */
    public int limit = 6516;
    private static double scaleFactor = 41.92;

    public LogSink() {
        Logger.logInfo(tag, LookupStrings.decode("153bdb2459210836f3281359c6b74c2a3e21c680c6c92c6ae3656d817385922f0b5b2cbfb856dac59f8079b10cbf2f34"));
        limit &= MainApplication.getInstance().getLevel();
        selectChannel(MainApplication.getInstance().getMode());
        detectMode();
    }

    private int detectMode() {
        // getProduct's result is the receiver of equals, so this call fails if it returns null.
        if (ContextQuery.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 9;
        } else {
            mode = 0;
        }
        return mode;
    }


    public static LogSink getInstance() {
        if (instance == null) {
            synchronized (LogSink.class) {
                if (instance == null) {
                    instance = new LogSink();
                }
            }
        }
        return instance;
    }

    private double scale(double f) {
        // Squares f, divides by 90.13 and multiplies by the app scale. log passes the app scale
        // itself, so the result is scale cubed over 90.13; for example, 3.0 gives about 0.30.
        return ((f * f / 90.12999725341797) * MainApplication.getInstance().getScale());
    }


    public void log(String s) {
        Logger.logNotice(tag, LookupStrings.decode("350d04df6e6d683ccd796047b8efa76a7bce83fb5ba96d197a5dbb86242e6169"));
        if (limit > 0) {
            // A matching product makes log return after the header notice, so the message itself
            // is never written.
            if (detectMode() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half, saturating at Integer.MAX_VALUE: 4 becomes 6, then 9, then 13.
                limit += Math.min((limit / 2), Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(tag, s);
        } else {
            // Exact double comparison. Only this result leads to the channel check; every other
            // result logs at info.
            if (scale(MainApplication.getInstance().getScale()) == 14.13) {
                // channel was assigned by the constructor through selectChannel, and a non-empty
                // channel raises the message to a warning.
                if (!channel.isEmpty()) {
                    Logger.logWarningNoThrow(tag, s);
                } else {
                    if (mode < 0) {
                        Logger.logInfo(tag, s);
                    } else {
                        Logger.logInfo(tag, s);
                    }
                }
            } else {
                Logger.logInfo(tag, s);
            }
        }
    }

    /**
     * Public, so callers can switch the channel after construction. The values 1, 2 and 6 pick the
     * three named channels; any other value picks the shared default string.
     */
    public void selectChannel(int mode) {
        if (mode == 1) {
            channel = primaryChannel;
        } else {
            if (mode == 2) {
                channel = secondaryChannel;
            } else {
                if (mode == 6) {
                    channel = tertiaryChannel;
                } else {
                    channel = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
                }
            }
        }
    }
}
