/*
 * Computes the pixel size of the indicator from DisplaySettings and the Android measure specs. It
 * stores the size back into the settings through setIndex and setStep and also returns it as a
 * Pair. The content size is laid out as a horizontal row and swapped for any other orientation. It
 * is then doubled on the cross axis for the DROP animation and extended by four more settings
 * values. Finally the specs decide the final size. The checks in between log or report through
 * other classes and do not touch the computed values.
 */
package app.cache.pages3;

import android.os.Build;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import app.log.core2.DisplaySettings;
import app.log.core2.Orientation;
import animation.coordinate.AnimationType;
import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.probe.RuntimeProbe;
import com.almetix.aimingmaster.MainApplication;

public class IndicatorMeasurer {


    public Pair<Integer, Integer> measure(@NonNull DisplaySettings settings, int widthMeasureSpec, int heightMeasureSpec) {

        if ((  MainApplication.getInstance().getSessionCount() & 32) != 0) {
            MessageTracker.getInstance().track(StringDecoder.decode("186429c9a88b9c00655d63a5af6f4f11f32102f9577fcb523b7c4a0bad9fe84689e22560f92279ebcf4425744b871d2e199b5e83d06271d68edcda7f445684902bfce8355f0fb72096b4e7dda442c6720b7ca24ab9d761c6"));
        }

        // Mode and size are unpacked from each spec separately, and the mode later decides how the
        // size is used.
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

        if (  RuntimeProbe.read(1) == 3) {
            Logger.logInfo(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b") ,
                    StringDecoder.decode("5bdd3383ba9292cd2ade554c26737ff27b2946375025753c839d9876b6cdc92ed76b795cf2f2e5544a1036b4fd58b0c771660a000a1e27edad992a27647797b6")
            );
        }

        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        if (DeviceInfo.getSerial(  MainApplication.getInstance().getApplicationContext()  ).isEmpty()) {
            PageCache.getInstance().requestPage(   StringDecoder.decode("09041c6dc563617fc9b221e60f6cbc42b071a6ba182d9e5ab7e94d4180d8b1480224ffde92639aeca8a597ad03dfa185c8283cf4546a52325d4622b71504af9da95d54d65fbb2ca625094a7fdb7b211305a72b8091f4c6665f27c478c8a39a6baf583e34b9649084")  );
        }

        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR1) {
            Logger.logWarningNoThrow(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b") ,
                    StringDecoder.decode("0f04845a3dc0c206cafc8154975bacad22c51122b501f8a6cb21b0d2769aeccbd47672fcaf795f301c73013f3ab092d7")
            );
        }

        final int quality = settings.getQuality();
        final int size = settings.getMargin();
        final int padding = settings.getSpacing();
        final int stroke = settings.getLimit();
        final int radius = settings.getSpeed();
        final int scaleFactor = settings.getRadius2();
        final int indent = settings.getOffset();
        final int scale = settings.getScale();

        // getMargin is treated as a radius and doubled into the item diameter.
        final int diameter = size * 2;

        if (( MainApplication.getInstance().getSessionCount() & 256) != 0) {
            LogGate.getInstance().log(  StringDecoder.decode("589f52e7c5177dfaafa116fb3dbe2847d3435d8073627f5d4faca468d62f2366499413dfa8689454972b3db73bae8488c3bf9da0c1b8d685ff0fcf153e6c16bef40cf21e550ba0fe8184ef9673765c7e7113cf5727da970cf6c009269832fc3137cf490c70782d47")   );
        }

        int viewWidth = 0;
        int viewHeight = 0;

        if (  RuntimeProbe.read(0) == 2) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b") , StringDecoder.decode("6486543e5717b512a013841338314279e2f3cbabb6abeff51b9ae4d81e3c2c2996617f24497368efdcbf67b4198a3c2333116be62f7fc184"));
        }

        Orientation orientation = settings.getOrientation();

        // With zero quality the content size stays 0 until the DROP doubling and the additions
        // below.
        if (quality != 0) {

            viewWidth = (diameter * quality);

            if (  RuntimeProbe.read(4) == 4) {
                Logger.logInfo(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b") ,
                        StringDecoder.decode("1f4f3187e0a756947dcc13743a66a1383778314c08c11c250c3da6a49bf5bf413159de4439ed7a5a36f668b2dddd8902182d4ec6dd33fded04a4e7be039a76737b14bb7f6fe119b819afb2ee56d22a1a5f730db84cbe04db")
                );
            }

            // For example, quality 3, diameter 12, padding 2 and stroke 4 give a width of 36 + 12
            // + 8 = 56 and a height of 12 + 2 = 14.
            viewWidth += (padding * 2) * quality + stroke * (quality - 1);
            viewHeight = diameter + padding;

            // Any orientation other than HORIZONTAL swaps the two, so the example becomes 14 wide
            // and 56 tall.
            if (orientation != Orientation.HORIZONTAL) {
                int tmp = viewWidth;
                viewWidth = viewHeight;
                viewHeight = tmp;
            }

        }

        // The drop animation needs twice the room across the orientation
        if (settings.getMode() == AnimationType.DROP) {
            // This runs after the swap, so it doubles the cross axis of the row. In the horizontal
            // example the height of 14 becomes 28.
            if (orientation == Orientation.HORIZONTAL) {
                viewHeight *= 2;
            } else {
                viewWidth *= 2;
            }
        }

        if (DeviceInfo.getSerial(  MainApplication.getInstance().getApplicationContext()  ).isEmpty()) {
            EventLog.getInstance().record( StringDecoder.decode("14deca59248ff4c2ae4a9e641cd4abdb2c56d8f171dc90c46a55a062e65d07eb7ea2e707d4c5d640017865bb18148d34") );
        }

        // Added after the doubling, so these four values are never doubled.
        viewWidth += radius + indent;
        viewHeight += scaleFactor + scale;

        Orientation o2 = Orientation.HORIZONTAL;

        // EXACTLY keeps the size from the spec unchanged.
        if (widthMode == View.MeasureSpec.EXACTLY) {

        } else if (widthMode == View.MeasureSpec.AT_MOST)

        {

            // AT_MOST caps the content size at the offered size.
            width = Math.min(viewWidth, width);

        } else {
            // Any other mode, such as UNSPECIFIED, takes the content size as it is.
            width = viewWidth;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {

        } else if (heightMode == View.MeasureSpec.AT_MOST)

        {

            height = Math.min(viewHeight, height);

        } else {
            height = viewHeight;
        }

        // Negative settings values can make either size negative, so both are clamped to 0.
        if (width < 0) {
            width = 0;
        }

        if (height < 0) {
            height = 0;
        }

        // The final sizes are written into the settings as well as returned.
        settings.setIndex(width);

        if (ConfigManager.getInstance().isSameSession(9L)) {
            DeviceDiagnostics.dispatchReport(23);
        }

        settings.setStep(height);

        // Both values are boxed to Integer for the Pair.
        return new Pair<>(width, height);
    }


}
