// Device look-ups under the name most callers use: ContextQuery holds them; the other names hand on to it.
package app.overlay;

import android.content.Context;

public class DeviceInfo extends ContextQuery {
    public static String collect(Context context) {
        return getSerial(context);
    }

    public static String getDeviceId(Context context) {
        return getSerial(context);
    }

    public static String getIdentifier() {
        return getProduct();
    }
}
