/*
 * Applies a page effect that keeps pages stacked in place by cancelling their horizontal offset.
 * Only the page within half a page of center is shown, scaled down evenly as it moves off center.
 * Pages farther away are set to GONE so they take no layout space.
 */
package app.transform;

import android.view.View;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.filler.FillerCounter;
import com.almetix.aimingmaster.AimingMasterApp;
import com.almetix.aimingmaster.widget.SlidePager;

public class ZoomOutTransformer implements SlidePager.PageEffect {

    @Override
    public void transformPage(View view, float position) {
        if (ConfigManager.getInstance().isSameSession(21L)) {
            DeviceDiagnostics.dispatchReport(4);
        }

        // At position 0.3 on a 1000 px page this moves the view by -300 px, holding it in place.
        view.setTranslationX(-position * view.getWidth());

        if (FillerCounter.current() <
                FillerCounter.limit(0)) {
            Logger.logInfo(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("57350514e7f87486593e71f8d167278aef3d1e94a7631f9cb3a185ac78e35f991efbe5535e0441c967e814fa183b6fdbf3c5899cc401a756b7fbe2baf968d69597980421edcfadd4")
            );
            FillerCounter.step();
        }

        if (Math.abs(position) < 0.5) {
            view.setVisibility(View.VISIBLE);
            // Runs on every transform call while the mode is positive, so one swipe can log many
            // times.
            if (AimingMasterApp.getInstance().getMode() > 0) {
                PageEventLog.getInstance().logEvent(
                        StringDecoder.decode("55983578a109abd531ad35abc8df4cd13f477cb91ea8d409752c5837ec3d44241db5ca9588a9fe5deadf31e233e5791785e05a0fca51178df4d256182a2bc49fe7e6a98811af7aff530c967b05037912a557da5ca122e1bc8f867f3a6a0ae64e11f4a0c17cacab508deba0b06c2f73ea348d5748a49b6c2b")
                );
            }
            // Both axes use 1 - |position|, so 0.25 gives 0.75 and a page shrinks to half size at
            // the edge of the visible range.
            view.setScaleX(1 - Math.abs(position));
            view.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            view.setVisibility(View.GONE);
        }
    }
}
