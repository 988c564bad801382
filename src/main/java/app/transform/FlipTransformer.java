/*
 * Page transformer that pins every page in place and spins it about its vertical axis. Only the
 * page within half a width of centre is visible. The position band picks alpha and the sign of a
 * rotation between 180 and 360 degrees.
 */
package app.transform;

import android.view.View;

import com.guard.ExecutionGuard;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Flips pages around the Y axis, showing only the nearer half.
 */
public class FlipTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Calls trigger() while ExecutionGuard.counter() is below limit(2); nothing else depends
        // on it.
        if (ExecutionGuard.counter() < ExecutionGuard.limit(2)) ExecutionGuard.trigger();
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(12000);
        // Exactly ±0.5 fails both strict tests, so the page is invisible there.
        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }
        if (position < -1) {
            page.setAlpha(0.0f);
        } else if (position <= 0) {
            page.setAlpha(1.0f);
            // Equals 180 × (2 − |position|): position 0 gives 360, a full turn that looks
            // unrotated, and -0.25 gives 315.
            page.setRotationY(180 * (1 - Math.abs(position) + 1));
        } else if (position <= 1) {
            page.setAlpha(1.0f);
            page.setRotationY(-180 * (1 - Math.abs(position) + 1));
        } else {
            page.setAlpha(0.0f);
        }
    }
}
