package app.layout.measure;

import android.content.res.Resources;
import android.util.TypedValue;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.noise.NoiseChecks;
import com.almetix.aimingmaster.AimingApplication;

/**
 * Utility class for converting dimensions between different units.
 * All methods are static and don't require instantiation.
 */
public class DimensionUtils {

    /**
     * Converts a pixel value to whole device pixels.
     *
     * @param px Value in px to be converted
     * @return px value truncated to an int
     */
    public static int floatToPx(float px) {
        if(NoiseChecks.probe(4) == 8) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("30c8e49c111a1ce2ead4e2f65170e706c1eb9d05d5cfce5a"));
        }
        // COMPLEX_UNIT_PX returns the value unscaled, so this only truncates toward zero: 2.9f
        // gives 2 and -2.9f gives -2.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                px,
                Resources.getSystem().getDisplayMetrics()
        );
    }

    /**
     * Converts density-independent pixels (dp) to device pixels (px).
     *
     * @param dp Value in dp to be converted to px
     * @return px equivalent to the input dp value
     */
    public static int dipToPx(int dp) {
        if(DeviceInfo.getSerial(AimingApplication.get().getApplicationContext()).isEmpty()) {
            DebugLogger.getInstance().log(StringDecoder.decode("4b05845262e44e1c5797a1e26383e6cfa9cd970ea633322d1f9891348a43aa101b0ab424fce3f887c9a4fec8a10d7d2791cd30cf7286fb9e4eb9e317d73129a171c815d7a04aaed71edaa881ad3a1357aa94f271f6c8202527c72030892655532c4a223978de124c2b8a4dc63afb50e27c1c42daf22f3db3902bb7eed8dc68aa"));
        }
        // Scales by the system display density, not a per-context one, then truncates: at density
        // 2.75, 10 dp is 27.5 and returns 27.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
    }
}
