// Screen size and rotation look-ups used by the overlay views; sizes come from DisplayUtils.
package app.overlay;

import android.content.Context;
import android.view.Surface;

import app.cache.policy2.DisplayUtils;

public class DisplayUtil {
    /** The horizontal size the overlays lay out against: the width of the current rotation. */
    public static int getDisplayWidth(Context context) {
        return DisplayUtils.screenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return DisplayUtils.screenHeight(context);
    }

    /** True for Surface.ROTATION_0 and ROTATION_180, the upright positions of the device. */
    public static boolean isPortraitRotation(int rotation) {
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
    }
}
