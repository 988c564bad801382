/*
 * Page transformer that pins pages in place, shrinks them, and spins them in the screen plane by
 * an angle proportional to their offset. It removes them from layout beyond half a page. Several
 * log and report calls run on the way. These depend on ExecutionGuard.limit(2), bit 64 of the
 * session count, a ConfigManager session check and the application mode, and they do not alter the
 * view values.
 */
package app.transform;

import android.view.View;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.ExecutionGuard;
import com.almetix.aimingmaster.AimingApplication;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Shrinks and spins pages, hiding them past half a page of offset.
 */
public class SpinScaleTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Logs an info line only when ExecutionGuard.limit(2) returns 1.
        if (ExecutionGuard.limit(2) == 1) Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("291f18a4875aa560c341dfcfbd83975451dff33eb6fbd6654fc3a1c1237882cc7657d7e8458ec5455f7f025b005ba69ed33b577cc07b7990febd5163b1e876436b0a7435e5382b07f80bc33342d47f789643854f785a5252"));

        page.setTranslationX(-position * page.getWidth());
        int flagSix = 64;     // 0x40

        // Bit 64 of the session count; when set, EventLogger logs on every frame of every page.
        if ((AimingApplication.getInstance().getSessionCount() & flagSix) != 0) {
            EventLogger.getInstance().log(StringDecoder.decode("49e0cdda611e850e7e8699caec3ef656716f0167efa1a2a7de53acdffffe95d5711e86e19cc6e09fb1e34e657d9b2b399512d3c467113e72ec2d080fd395a50b926fe651ef596950143cc61fd881d1eddabbcb8eb1325d8f844a5a14a7e4d2a813ead3b964ed765ccd34cc4f0ebc02102edf0ae67a6389c0"));
        }

        // Unlike SpinFadeTransformer, the ±0.5 boundary is inclusive, so position 0.5 stays
        // visible at half size.
        if (Math.abs(position) <= 0.5) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1 - Math.abs(position));
            page.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }

        if (position < -1) {
            page.setAlpha(0.0f);
        } else if (position <= 0) {
            page.setAlpha(1.0f);
            // While isSameSession(7L) holds, dispatchReport(26) runs on every frame of a page left
            // of centre.
            if (ConfigManager.getInstance().isSameSession(7L)) {
                DeviceDiagnostics.dispatchReport(26);
            }
            // The angle grows with distance: position -0.25 gives 90 degrees, and position 0 gives
            // none.
            page.setRotation(360 * Math.abs(position));
        } else if (position <= 1) {
            page.setAlpha(1.0f);
            // Logs through TraceLogger while the application mode is positive, only for pages
            // right of centre.
            if (AimingApplication.getInstance().getMode() > 0) TraceLogger.getInstance().log(StringDecoder.decode("79d47d2a456c4536e92c84cf084528775f7e5470592dd4d8b3c5e4f1eaf1a4f195cf97f8389750cb"));
            page.setRotation(-360 * Math.abs(position));
        } else {
            page.setAlpha(0.0f);
        }
    }
}
