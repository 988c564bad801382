/*
 * Page transformer that pins pages in place, shrinking and spinning them in the plane of the
 * screen. It removes them from layout once they are more than half a page away. Logging can run
 * first, chosen by bit 64 of the session count and by ExecutionGuard.limit(3). Scale and
 * visibility come from the absolute position, then alpha and rotation from the signed position
 * band.
 */
package app.transform;

import android.view.View;

import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.ExecutionGuard;
import com.almetix.aimingmaster.AimingApplication;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Shrinks and spins pages, hiding them past half a page of offset.
 */
public class SpinFadeTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {

        // Bit mask 64; a session count of 192 has it set, while 128 does not.
        int flagSix = 64;     // 0x40

        if ((AimingApplication.getInstance().getSessionCount() & flagSix) != 0) TraceLogger.getInstance().log(StringDecoder.decode("19d66611ece4f5de968516a6b05464ec28ede2984f84c1cfbd8c53e82d5b6c23cec522ced05807e21766ea8f3601b5c6a7c227c7adbc773db472efb2f2eee4a0b9bb10ace3410436"));

        page.setTranslationX(-position * page.getWidth());
        if (ExecutionGuard.limit(3) == 5) Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("721631085177b348095547cc0c4d4c1a6369dc24331de2b8209fd034817809e360bddb0c6c71b3431d6513dfc9e77527"));

        // Scale shrinks linearly: position 0.25 gives 0.75 in both axes.
        if (Math.abs(position) < 0.5) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1 - Math.abs(position));
            page.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }
        // trigger() can run here and again in the (0, 1] band, so one call may trigger twice while
        // counter() stays below limit(4).
        if (ExecutionGuard.counter() < ExecutionGuard.limit(4)) ExecutionGuard.trigger();
        if (position < -1) {
            page.setAlpha(0.0f);
        } else if (position <= 0) {
            page.setAlpha(1.0f);
            // Equals 360 × (1 − |position|): position 0 gives a full turn, and -0.25 gives 270.
            page.setRotation(360 * (1 - Math.abs(position)));
        } else if (position <= 1) {
            page.setAlpha(1.0f);
            if (ExecutionGuard.counter() < ExecutionGuard.limit(4)) ExecutionGuard.trigger();
            page.setRotation(-360 * (1 - Math.abs(position)));
        } else {
            page.setAlpha(0.0f);
        }
    }
}
