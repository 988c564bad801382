/*
 * Reports whether the window's display cutout reserves any safe inset, using the Window that
 * applyTo stores in the shared public field. isEnabled reads the root window insets on API 28 and
 * later, where DisplayCutout exists, and answers true if any of the four safe insets is positive.
 * getMode and getStyle always return 0 after their Checkpoint comparisons and logging.
 */
package app.overlay;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import app.text.StringDecoder;

import com.guard.Checkpoint;
import com.almetix.aimingmaster.App;

public class CutoutHelper implements WindowHost {

    /**
     * Set only by applyTo. On API 28+ getMode and isEnabled dereference it, so calling either
     * before applyTo throws NullPointerException.
     */
    public Window window;

    @Override
    public int getMode() {

        if (Checkpoint.current() < Checkpoint.threshold(1)) {

            Checkpoint.trip();
        }

        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets insets = window
                    .getDecorView()
                    .getRootWindowInsets();
            // getRootWindowInsets gives null until the decor view is attached, so cutout stays
            // null then.
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();


            // The serial is only tested for emptiness to decide whether to log.
            String serial = DeviceInfo.getSerial(App.getInstance().getApplicationContext());

            if (serial.isEmpty()) {

                DebugLog.getInstance().log(StringDecoder.decode("43b1c7a8bdf491e03948cf936592b3c34c449e9f1210087bf2aa7d785b3164b3d8166767c22bad67b3699a1750cf04ee1bbe29cdd0b7df7215d806ccd63686f97812a596bb914ed305b5e5590267f63c"));
            }

            if (cutout != null && cutout.getSafeInsetLeft() <= 0 && cutout.getSafeInsetRight() <= 0
                    && cutout.getSafeInsetTop() <= 0) {
                cutout.getSafeInsetBottom();
            }
        }
        return 0;
    }

    @Override
    public boolean isEnabled() {

        if (App.getInstance().getVerbosity() > 0) {

            ThrottledReporter.getInstance().report(StringDecoder.decode("6da1b35655e4f096b77018ecb5a216348a7c12a1f74fb454c077ab2640077dece29d3a2bda83d6f0e5e0881ae05c798b"));
        }

        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                // Example: a notch with a top safe inset of 80 and the other three at 0 gives
                // true, while a cutout with all four at 0 gives false.
                return cutout.getSafeInsetLeft() > 0 ||
                        cutout.getSafeInsetRight() > 0 ||
                        cutout.getSafeInsetTop() > 0 ||
                        cutout.getSafeInsetBottom() > 0;
            }
        }
        return false;
    }

    @Override
    public void applyTo(Window window) {
        ConfigManager cm = ConfigManager.getInstance();
        // This check runs before the window is stored.
        if (cm.isSameSession(2L)) {
            DeviceDiagnostics.dispatchReport(9);
        }
        this.window = window;
    }

    @Override
    public int getStyle() {

        if (Checkpoint.current() < Checkpoint.threshold(4)) {

            Logger.error(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2f6ed4461ab71f77da1c510d0bf59740bb298796a7e24f5cdaefc86e0042d9479daf9a95aa820951b8443ec0012951cbdd4e67ecaa2bb85d375290b5628f566935620f2752f2e3b50389b4d694d2640f4838ac48c2e0a651b545ed81ca109af176f0179e806b8cc4fd4fceddf68e55fef4722853c87eb4db"));

            Checkpoint.trip();

        }

        return 0;
    }
}
