package app.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import au.bi.au.aw;

import app.text.StringDecoder;

import com.almetix.aimingmaster.AimingApplication;

public class StatusBarStyler extends aw {
    public void hideSystemUi(Activity activity) {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("29256705a7490e506d80ef28d60502db417afcbaf54154deb25baf3b15bd178ea9d74cbfb8dc3680"));
        }
        // API 12 through 18 use the older visibility call. API 19 and above hide the navigation
        // bar in sticky immersive mode. API 11 and below change nothing.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = activity.getWindow().getDecorView();
            AimingApplication pcc = AimingApplication.getInstance();
            if (pcc.getMode() > 0) {
                Monitor2 mon = Monitor2.getInstance();
                mon.check(StringDecoder.decode("063c6375503f2451041239e038d9179b96fbdcace14244fc62e5aaf0373ac27c7802e3e685cc9e0fa41b56c248def0fd45fe94c16bf00814f14a22057e97ee31543f68842dd29adc5a44b4b2b47f604e6e40f1e8ba42bb37cd7d64b74593ae939c27b4e18dfe0c8a"));
            }
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public void applyStatusBarColor(int statusBarColor) {
        if (ConfigManager.getInstance().isSameSession(7L)) {
            DeviceDiagnostics.dispatchReport(19);
        }
        // setStatusBarColor and setNavigationBarColor exist only from API 21, and there is no
        // version check here, so callers must already be on 21 or later.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The bar colours set below take effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(Color.BLACK);
    }

    public void enterImmersiveMode() {
        if (ConfigManager.getInstance().isSameSession(32L)) {
            DeviceDiagnostics.dispatchReport(13);
        }
        // Any exception from the decor view is swallowed, leaving the current UI state unchanged.
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception ignored) {
        }
    }
}
