// The Application's region check: app.overlay.ContextQuery's country test.
package common.app.core;

import android.content.Context;

import app.overlay.ContextQuery;

public final class DeviceCheck {
    private DeviceCheck() {}

    public static boolean isRestricted(Context context) {
        return ContextQuery.isCountryCodeA(context);
    }
}
