// The scanner listener CaptureManager starts: puts the aim view's window up on start/resume and takes it down on stop/pause.
package app.overlay;

import android.content.Context;
import android.os.Build;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

public class BallInfoOverlay extends ListenerHolder {
    private boolean shown = false;

    private void show() {
        if (aimView == null) {
            Context context = SeUndecobstKitabilyPatabums.getInstance();
            // TextureView from API 31 on, as OverlayController does for its marker views.
            aimView = Build.VERSION.SDK_INT >= 31 ? new AimLineView(context) : new AimLineView2(context);
        }
        if (!shown) {
            shown = true;
            // onHide is the aim views' call that adds their window.
            aimView.onHide();
        }
    }

    private void hide() {
        if (aimView != null && shown) {
            shown = false;
            aimView.dismiss();
        }
    }

    @Override
    public void onStart() {
        show();
    }

    @Override
    public void onStop() {
        hide();
    }

    @Override
    public void onPause() {
        hide();
    }

    @Override
    public void onResume() {
        show();
    }
}
