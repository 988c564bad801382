/*
 * Classifies Android content URIs as MediaStore entries, either video or non-video, and checks
 * image dimensions against a 512 by 384 limit. Both public media checks run isMediaStoreUri first,
 * which rejects null before isVideoPath reads the path segments. Each method may also write a
 * diagnostic line through a logger, depending on the platform version, application level, flags or
 * a status probe. These lines do not change the result.
 */
package bi.cn.cm.dk.w.bl.cache;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.overlay.DeviceInfo;
import app.overlay.core.Logger;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;
import com.probe.StatusProbe;

public final class MediaUris {

    private static final int MAX_WIDTH = 512;
    private static final int MAX_HEIGHT = 384;

    /**
     * Private, so the class is used only through its static methods; it only logs when the device
     * serial is empty.
     */
    private MediaUris() {

        final String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());

        if (serial.isEmpty())
            DelayedLogger.getInstance().log(StringDecoder.decode("7ebaed2581f3be1233af54602700fe16b6a2eec015eb8ddcaf9ade10e614dc7cff09f57d6e18b13ff72e4a71fefed99a534fd898bd02b4e1b4ac105c8b994f5a40cf0062cbad127e9e913b39d2efd6cfa6c69394e377412f265e0f46027930f6"));
    }

    public static boolean isMediaStoreUri(final Uri uri) {

        if (StatusProbe.query(4) == 3)
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("7b40505069f0791a664c82bb09579a8d695e85d1a0fdf3c6e28973363f5a3e033ba6f7600b1201381091923884d6407997a0871fadd9425e620479c46fcfebce8394c4efe5a6b95bae97a36ed99c3ef2b89c94873106231b334822adb410bf1586a647e0f2c0422df524cf55a362d04d9adb3f614f0ac838"));

        // Requires the content scheme and the MediaStore authority; a null URI returns false
        // before any other call.
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isVideoMediaUri(final Uri uri) {

        if (MainApplication.getInstance().getLevel() > 0)
            LogThrottle.getInstance().log(StringDecoder.decode("3b420bed9cefe05fafc740908db512791eeae867b542ed37482529a2a86a1db00957061752a48b08"));

        // A MediaStore URI with path external/video/media/12 matches, while
        // external/images/media/5 does not.
        return isMediaStoreUri(uri) && isVideoPath(uri);
    }

    public static boolean isNonVideoMediaStore(final Uri uri) {
        boolean flag = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;

        if (flag)
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("13c5fefd999128e0e62d67f0cc1a04a53fc09bb2f06ea1a7d69d07fed19b2cec34cdf4518bc78ee714378728a9988f6d9a9bc2fd30008722a194ef714441ff4b42b9e999c4270eab28fe653e3fb6dfb8"));

        return isMediaStoreUri(uri) && !isVideoPath(uri);
    }

    private static boolean isVideoPath(final Uri uri) {
        boolean flag = Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB_MR1;

        if (flag)
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("423946a4d99e0fa3467a828fd97cbf39735f9c377278300f00d586f3abb87853babe1355b73bc4476157a36a08c3b05353cdb96738d3da05981f45445379f7dde014cf07c31ec51d343f255a14c1feee"));

        // Matches only a whole segment equal to video, so a segment such as videos does not count.
        return uri.getPathSegments().contains("video");
    }

    public static boolean fitsMaxSize(final int width, final int height) {

        if ((MainApplication.getInstance().getFlags() & (1 << 5)) != 0)
            ThrottledLogger.getInstance().log(StringDecoder.decode("2a94cf8ca0e0b14a62ce2471c243c5c8a89b02ac6ef660b2dd5feefa06bd13e715ceea5f77cfd46f"));

        // Bounds are inclusive, so 512 by 384 passes and 640 by 480 fails; negative sizes other
        // than Integer.MIN_VALUE also pass.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= MAX_WIDTH && height <= MAX_HEIGHT;
    }
}
