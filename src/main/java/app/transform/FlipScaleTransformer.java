/*
 * Page transformer that folds the incoming and outgoing pages around their shared edge. At the
 * same time it squeezes their height, down to half at a half-page offset. After the ExecutionGuard
 * counter check, the position band chooses the pivot edge and the rotation sign. A second pass on
 * the absolute position sets scaleY.
 */
package app.transform;

import android.view.View;

import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.ExecutionGuard;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Folds pages around their outer edge while squeezing them vertically.
 */
public class FlipScaleTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Logs a notice and calls trigger() while ExecutionGuard.counter() is below limit(1).
        if (ExecutionGuard.counter() < ExecutionGuard.limit(1)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("14d5b604f7e5bb9c2b405051d365ec51593160731601f90615b579302ebb32a20344e18e26349e236f10d20c9cf3cf43"));
            ExecutionGuard.trigger();
        }
        page.setCameraDistance(20000);
        if (position < -1) {
            page.setAlpha(0.0f);
        } else if (position <= 0) {
            page.setAlpha(1.0f);
            // Pages left of centre pivot on their right edge, which is the edge they share with
            // the page to their right.
            page.setPivotX(page.getWidth());
            page.setRotationY(90 * Math.abs(position));
        } else if (position <= 1) {
            page.setAlpha(1.0f);
            page.setPivotX(0);
            // Position 0.5 gives -45 degrees about the left edge, mirroring the left band.
            page.setRotationY(-90 * Math.abs(position));
        } else {
            page.setAlpha(0.0f);
        }
        if (Math.abs(position) <= 0.5) {
            // Height dips to 0.5 at a half-page offset: position 0.3 gives 0.7.
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        } else if (Math.abs(position) <= 1) {
            // Height rises back: position 0.8 gives 0.8, so 0.4 is never reached inside [-1, 1].
            // Past ±1 scaleY is not set and keeps its last value.
            page.setScaleY(Math.max(0.4f, Math.abs(position)));
        }
    }
}
