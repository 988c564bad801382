/*
 * Page transformer that stacks every page at the same spot and blends them by alpha. Pages more
 * than one width away are fully transparent, and opacity falls off linearly with distance from
 * position 0. Before doing this, each call checks the device serial and logs a status line when it
 * is empty.
 */
package app.transform;

import android.view.View;

import app.overlay.DeviceInfo;
import app.text.StringDecoder;

import com.almetix.aimingmaster.AimingApplication;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Keeps pages in place and cross-fades them.
 */
public class FadeTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // DeviceInfo.getSerial is called on every frame of every page, and StatusLogger logs each
        // time it returns an empty string.
        if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) StatusLogger.getInstance().log(StringDecoder.decode("302a5d11d3bcb28938a41f03f1e23a184b3655c440ba3c3c28b4c026092a9382f610f4da4b97b69d"));

        page.setTranslationX(-position * page.getWidth());
        if (position < -1) { // позиция левее
            page.setAlpha(0.0f);
        } else if (position > 1) { // справа
            page.setAlpha(0.0f);
        } else if (position <= 0) { // [-1;0]
            // Position is at most 0 here, so this is always position + 1: -0.25 gives alpha 0.75
            // and -1 gives 0.
            float alpha = position <= 0 ? position + 1 : 1 - position;
            page.setAlpha(alpha);
        } else if (position <= 1) { // (0,1]
            // Position 0.25 gives alpha 0.75; position 1 gives 0.
            float alpha = 1 - position;
            page.setAlpha(alpha);
        } else if (position == 0) {
            page.setAlpha(1);
        }
    }
}
