/*
 * Page transformer that folds each page about the edge it shares with its neighbour. Pages left of
 * centre hinge on their right edge and pages to the right hinge on their left edge, turning up to
 * 90 degrees at one page away. Each call may also send a log line, chosen by bit 32 of the session
 * count. A further log and trigger() can fire from the right-hand band.
 */
package app.transform;

import android.view.View;

import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.ExecutionGuard;
import com.almetix.aimingmaster.AimingApplication;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Folds pages around their outer edge.
 */
public class PivotFlipTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Bit mask 32; a session count of 33 has it set, while 31 does not.
        int flagGateFour = 32;    // 0x20
        if ((AimingApplication.getInstance().getSessionCount() & flagGateFour) != 0) {
            // This goes through the shared ThrottledLogger singleton, which is built on first use,
            // so the first matching frame also pays for its construction.
            ThrottledLogger.getInstance().log(StringDecoder.decode("58273e37c72872735638babe404723888ff0d2353a8312f7"));
        }
        page.setCameraDistance(20000);
        if (position < -1) {
            page.setAlpha(0.0f);
        } else if (position <= 0) {
            page.setAlpha(1.0f);
            page.setPivotX(page.getWidth());
            // Position -0.5 gives +45 degrees about the right edge.
            page.setRotationY(90 * Math.abs(position));
        } else if (position <= 1) {
            page.setAlpha(1.0f);
            page.setPivotX(0);
            // This check sits only in the (0, 1] band, so the warning and trigger() can fire only
            // while a page is to the right of centre and ExecutionGuard.counter() is below
            // limit(0).
            if (ExecutionGuard.counter() < ExecutionGuard.limit(0)) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0ed6ef61c0bdbc3aaa21e9af932d8ebcb695da0bb5d4de484a5847e0cb9ac3ccf507920fa1c7477d1ecd9dfac54c996910e1cf7dc396de908aaa2de3cb8534c62bbe4e0ec245d9713766edb2be425060e3d123ddd3b55bbbd6f8ff175ae9a9f92f72fa7bee4bec7e"));
                ExecutionGuard.trigger();
            }
            page.setRotationY(-90 * Math.abs(position));
        } else {
            page.setAlpha(0.0f);
        }
    }
}
