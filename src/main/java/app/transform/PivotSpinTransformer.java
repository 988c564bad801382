/*
 * Page transformer that hinges pages on their shared edge like PivotFlipTransformer, but with the
 * rotation signs swapped. Pages therefore turn the other way, and no translation or camera
 * distance is set. Pages to the right of centre may also send a diagnostics report, depending on a
 * ConfigManager session check.
 */
package app.transform;

import android.view.View;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;

import com.guard.ExecutionGuard;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Folds pages around their outer edge in the opposite direction.
 */
public class PivotSpinTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {

        if (ExecutionGuard.counter() < ExecutionGuard.limit(1)) ExecutionGuard.trigger();
        if (position < -1) {
            page.setAlpha(0.0f);
        } else if (position <= 0) {
            page.setAlpha(1.0f);
            page.setPivotX(page.getWidth());
            // Position -0.5 gives -45 degrees about the right edge.
            page.setRotationY(-90 * Math.abs(position));
        } else if (position <= 1) {
            page.setAlpha(1.0f);
            page.setPivotX(0);
            // This is evaluated on each call in the (0, 1] band, so a report is dispatched on
            // every such frame while isSameSession(11L) holds.
            if (ConfigManager.getInstance().isSameSession(11L)) {
                DeviceDiagnostics.dispatchReport(11);
            }
            page.setRotationY(90 * Math.abs(position));
        } else {
            page.setAlpha(0.0f);
        }
    }
}
