/*
 * Static conversions between dp, sp and pixels, taken from the display metrics of the given
 * context, plus the pixel width and height of the default display. Each method first runs a side
 * step, such as a counter reset, a log, a telemetry report or a policy record, that has no effect
 * on the value it returns.
 */
package app.cache.policy2;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.overlay.Logger;
import app.overlay.Telemetry;
import app.overlay.FeatureFlags;
import app.overlay.DeviceInfo;
import app.text.StringDecoder;

import com.noise.NoiseCounter;
import com.almetix.aimingmaster.AppContext;

public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        if (NoiseCounter.current() < NoiseCounter.limit(2)) {
            NoiseCounter.reset();
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // densityDpi / 160 is the density scale, so 24 dp on a 480 dpi screen gives 24 × 3 = 72
        // px; the int cast truncates, so 10.7 px becomes 10.
        return (int) (dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    public static float pxToDp(Context context, float px) {
        if (NoiseCounter.limit(0) == 9) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("467e0737ab8034f821bd1ba8022e58e12d1fe93e6d7c6b014aa4b29dab0a0115e561293392efe17ebc26c162fff729dc"));
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Inverse of dpToPx without rounding: 72 px at 480 dpi gives 24.0 dp, and 10 px gives
        // about 3.33.
        return px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int spToPx(Context context, float sp) {
        if (FeatureFlags.getInstance().isSameSession(35L)) {
            Telemetry.dispatchReport(10);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // scaledDensity includes the user's font scale, so 14 sp at 3.3 gives 46.2, truncated to
        // 46 px.
        return (int) (sp * metrics.scaledDensity);
    }

    public static float pxToSp(Context context, float px) {
        String serial = DeviceInfo.getSerial(AppContext.getInstance().getApplicationContext());
        // An empty serial only triggers a FlagHolder log; the conversion runs either way.
        if (serial.isEmpty()) {
            FlagHolder.getInstance().logRequest(StringDecoder.decode("4b21c47b4b78f5effea476f3ce04d8b185b18888961f99cc69c81e015f45f9d2f4c76332c21f60487f73fe9fe9a7eb59d9cbbf2c8013afa8624bdb5e23bf12b624ca8d3e3b7451682f177088ac12ff02d6d683c9317492a9c7a4b6e83d832771607157677419d85e"));
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / metrics.scaledDensity;
    }

    public static int screenWidth(Context context) {
        int session = AppContext.getInstance().getSessionCount();
        // Only session counts with bit 128 set log a request before the display is measured.
        if ((session & 128) != 0) {
            ActionGate.getInstance().logRequest(StringDecoder.decode("1f77787cc906b56f09e1ef2c2354c65e71e5b4892006b03ea13e36a7add69dc428d809d3e5104958940a79938af86d87b9c5a4072b037582033626cdc637de7c430e447df28b5e069671b5b4cd254efda0b95f3ab5dfcbcef786f93c79462ef35915504199695629b5d437c2817c17148db3335a931e296e"));
        }
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Measures the default display from the window service, not the window of the passed
        // context.
        Display display = window.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int mode = AppContext.getInstance().getMode();
        if (mode > 0) {
            SizingPolicy.getInstance().record(StringDecoder.decode("2a0162d6670988cf6afe78eb7755eb256f070d93851fa0fa"));
        }
        // size.x is the display width in pixels at its current rotation.
        return size.x;
    }

    public static int screenHeight(Context context) {
        if (NoiseCounter.limit(1) == 9) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6cd7368e7ec604a549d4b18995fa4df3eeefcd3dceca1e0bdc61d6a93ab6c9f6ed6f8f75ba9f4ca555054f47fe796e02ae1b6899af28dd49aa3b333c77930994376607222388413a62be7ae2c07c9202"));
        }
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        Point size = new Point();
        // SDK 13 only adds a warning; the measurement that follows is the same.
        if (Build.VERSION.SDK_INT == 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("76f2c68fe3508f819221a149a1859be8d6f961b8798e34337a19cb46953396c921b21a7ad4fc42fb73f646dd44322deed494c5b97be4c48ad0250284282c77b352e831f551a80e62fce96d183e5083118ef672e51e2414115df9cbd41ba7d5a5"));
        }
        display.getSize(size);
        int mode = AppContext.getInstance().getMode();
        if (mode > 0) {
            QueuePolicy.getInstance().record(StringDecoder.decode("0531c0d14f836d7b2b45977a175ac979a29c3e6b2068913234a1d619d92231135a481783bbed58a1"));
        }
        // size.y, the height matching the width that screenWidth returns for the same display.
        int height = size.y;
        return height;
    }
}
