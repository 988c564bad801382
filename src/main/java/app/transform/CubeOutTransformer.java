/*
 * Applies a page effect that cancels each page's horizontal offset so pages stay stacked in place.
 * Each page flips about its X axis by an angle derived from its position, where 0 is centered and
 * ±1 is one page away. Only the page within half a page of center is visible; pages beyond one
 * page are fully transparent.
 */
package app.transform;

import android.view.View;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;

import com.filler.FillerCounter;
import com.almetix.aimingmaster.widget.SlidePager;

public class CubeOutTransformer implements SlidePager.PageEffect {

    @Override
    public void transformPage(View view, float position) {
        if (ConfigManager.getInstance().isSameSession(7L)) {
            DeviceDiagnostics.dispatchReport(18);
        }

        // At position 0.3 on a 1000 px page this moves the view by -300 px, keeping it in place.
        view.setTranslationX(-position * view.getWidth());
        // A very large camera distance keeps the X rotation nearly free of perspective distortion.
        view.setCameraDistance(1E9F);
        if (position < 0.5 && position > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 0) {
            view.setAlpha(1);
            // At -0.5 this gives (1 - 0.5 + 1) * 180 = 270 degrees; at 0 it gives 360.
            view.setRotationX((1 - Math.abs(position) + 1) * 180);
        } else if (position <= 1) {
            view.setAlpha(1);
            if (FillerCounter.current() <
                    FillerCounter.limit(1)) {
                FillerCounter.step();
            }
            view.setRotationX((1 - Math.abs(position) + 1) * -180);
        } else {
            view.setAlpha(0);
        }
    }
}
