/*
 * Applies the same hinged Y-axis page effect as a depth cube, with the rotation signs reversed, so
 * pages turn toward the viewer instead of away. Vertical scale falls toward the halfway point and
 * rises again after it. Pages beyond one page are fully transparent.
 */
package app.transform;

import android.view.View;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;

import com.filler.FillerCounter;
import com.almetix.aimingmaster.widget.SlidePager;

public class RotateYTransformer implements SlidePager.PageEffect{
    @Override
    public void transformPage(View page, float position) {
        if (FillerCounter.current() <
                FillerCounter.limit(1)) {
            FillerCounter.step();
        }

        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setPivotX(page.getWidth());
            // At -0.5 the page turns -45 degrees about its right edge.
            page.setRotationY(-90*Math.abs(position));
        } else if (position <= 1) {
            page.setAlpha(1);
            if (ConfigManager.getInstance().isSameSession(13L)) {
                DeviceDiagnostics.dispatchReport(21);
            }
            page.setPivotX(0);
            page.setRotationY(90*Math.abs(position));
        } else {
            page.setAlpha(0);
        }

        if (Math.abs(position) <= 0.5) {
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        } else if (Math.abs(position) <= 1) {
            // Past the halfway point the scale is |position| clamped at 0.4, so 0.7 gives 0.7 and
            // 1 gives 1. The page is smallest at ±0.5.
            page.setScaleY(Math.max(0.4f, Math.abs(position)));
        }
    }
}
