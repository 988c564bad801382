/*
 * Applies a cube-like page effect. A page left of center hinges on its right edge and a page right
 * of center hinges on its left edge, each turning up to 90 degrees about the Y axis as it moves a
 * full page away. Height shrinks with distance down to a floor of 0.4, and pages more than one
 * page away are fully transparent.
 */
package app.transform;

import android.view.View;

import app.overlay.DeviceInfo;
import app.text.StringDecoder;

import com.almetix.aimingmaster.AimingMasterApp;
import com.almetix.aimingmaster.widget.SlidePager;

public class DepthTransformer implements SlidePager.PageEffect {

    @Override
    public void transformPage(View view, float position) {
        // Logs only when bit 0x80 of the session count is set.
        if ((AimingMasterApp.getInstance().getSessionCount() & 0x80) != 0) {
            PageStateLog.getInstance().logEvent(StringDecoder.decode("7de4109070f7d704c489c46f55f8deeee519e64c8e2fa611f3b17c2910ceb267505e5bd227f04f1c9f98962259a5fc26fff945b5e5e303221c68419b6f6cf39d33a33c0e7eaeb49f"));
        }
        // Camera distance 20000 limits perspective stretch while the page rotates.
        view.setCameraDistance(20000);

        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 0) {
            view.setAlpha(1);
            // The left-side page hinges on its right edge. At -0.5 it turns 45 degrees.
            view.setPivotX(view.getWidth());
            view.setRotationY(90 * Math.abs(position));
        } else if (position <= 1) {
            view.setAlpha(1);
            if (DeviceInfo.getSerial(AimingMasterApp.getInstance().getApplicationContext())
                    .isEmpty()) {
                PageStateLog.getInstance().logEvent(StringDecoder.decode("341195ef29eb2c39ebdd0f4c2cd99556c863f3664bea67e5e731448cd6af5f76c8827bcecc4871b6ff93350aadb5370c205be6ad8bd03ca4dd2e8e15016bd2c9c9dec0fe84e475edf13c3ed522156d06"));
            }
            view.setPivotX(0);
            view.setRotationY(-90 * Math.abs(position));
        } else {
            view.setAlpha(0);
        }

        if (Math.abs(position) <= 0.5) {
            // Vertical scale is 1 - |position| clamped at 0.4, so 0.2 gives 0.8 and 0.7 gives 0.4.
            // Pages beyond one page keep their previous scale.
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        } else if (Math.abs(position) <= 1) {
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        }
    }
}
