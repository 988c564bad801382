// The device id under the name the Application uses: app.overlay.DeviceIdUtil.
package common.app.core;

import android.content.Context;

import app.overlay.DeviceIdUtil;

public final class DeviceId extends DeviceIdUtil {
    private DeviceId() {}

    public static String get(Context context, boolean useCrc32) {
        return generateDeviceId(context, useCrc32);
    }
}
