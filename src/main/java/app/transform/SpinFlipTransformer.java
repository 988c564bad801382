/*
 * Page transformer that pins pages in place, shrinks them, and tumbles them about the horizontal
 * axis while lifting them off the top. Only pages within half a width of centre stay visible.
 * Several guard-dependent log lines are interleaved with the property updates. These have no
 * effect on the values set.
 */
package app.transform;

import android.view.View;

import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.ExecutionGuard;
import com.almetix.aimingmaster.AimingApplication;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Shrinks pages and flips them around the X axis while moving them up.
 */
public class SpinFlipTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Logs through ThrottledLogger on every call while the application mode is positive.
        if (AimingApplication.getInstance().getMode() > 0) ThrottledLogger.getInstance().log(StringDecoder.decode("3cf2e4bfc8fda8b4c5a76fb8481a23ddd8bd82aae0f7657d86e42f67c87709bbd03cd8b6152650183eb400973b215e486a99d161544354660f542bb6ed4ece33"));

        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(20000);

        // Exactly ±0.5 is treated as outside and made invisible.
        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if (position < -1) {
            page.setAlpha(0.0f);
        } else if (position <= 0) {
            page.setAlpha(1.0f);
            // Logs a warning only when ExecutionGuard.limit(4) returns 4.
            if (ExecutionGuard.limit(4) == 4) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("532da8a5fddc0deb9f0f5518655fa5ee0e0e4035107899817748e9c59991a5b58e7104535e368a8c9dd72a7481d7260e6761bf007a1659bd"));
            // The 0.4 floor only applies beyond |position| 0.6, where the page is already
            // invisible, so visible pages scale from 1 down to 0.5.
            page.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
            // Equals 1080 × (2 − |position|): position 0 gives 2160 degrees, six whole turns, and
            // -0.25 gives 1890.
            page.setRotationX((1 - Math.abs(position) + 1) * 1080);
            if (ExecutionGuard.limit(2) == 2) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("72af30e019d27c15b2ce5f577ead0dc37cafb680f9a2939bee607c4dfb0668fe1a44949be9426c01599f3ac2c8a050e04b2dd7a350542a43"));
            // Lifts the page as it leaves: position -0.25 gives -250 pixels.
            page.setTranslationY(-1000 * Math.abs(position));
        } else if (position <= 1) {
            page.setAlpha(1.0f);
            page.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
            // Logs and calls trigger() while ExecutionGuard.counter() is below limit(4).
            if (ExecutionGuard.counter() < ExecutionGuard.limit(4)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("16e844646e8a6f028d167bcde14eeb25eda94c49dbcf42f2fe081c694f6776a6b7421405264181e17775a6f2a25ab4066af8c9f7bc378df313e149937dddbcc718d14bf343683be4b4759b5b7f191536c3855fe1fdc33408"));
                ExecutionGuard.trigger();
            }
            // Mirrors the left band: position 0.25 gives -1890 degrees.
            page.setRotationX((1 - Math.abs(position) + 1) * -1080);
            page.setTranslationY(-1000 * Math.abs(position));
        } else {
            page.setAlpha(0.0f);
        }
    }
}
