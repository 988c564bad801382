package app.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.text.StringDecoder;

import com.gauge.Gauge;
import com.almetix.aimingmaster.App;

public class WindowHelper {
    /**
     * Returns false instead of throwing when addView fails, for example when the view is already
     * attached or the window type is refused. Callers must check the result, because the view is
     * not on screen after a false.
     */
    public static boolean addViewSafely(WindowManager wm, View view, WindowManager.LayoutParams lp) {
        if (ConfigManager.getInstance().isSameSession(1L)) {
            DeviceDiagnostics.dispatchReport(4);
        }
        try {
            if (App.getInstance().getTraceCount() > 0) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("6e1c3077e4f606ccc2e0929cbf206d6fafcca74d1308627588ac791de39f438f95e081f73d13c520272c08ab658b5464029bddfb9fc366e8cbe7cc720e66bb7955f654f9aa68b850ae30e3d89e4daa87a324abcca8a0966fd9e0458478a973f63168cf6a77207e64"));
            }
            wm.addView(view, lp);
            if (Gauge.threshold(3) == 8) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7fa8521c194e1b70e1864a7a0a6f1bc49d3b4691c537066f101e461de2316ac81facb5bb882ebc4ac90fcddb7fb41607"));
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * The branches that return the legacy type need checkOverlayFlag() to be true, and it always
     * returns false, so this method currently always gives the result of overlayType().
     */
    public static int getOverlayType() {
        if (Build.VERSION.SDK_INT < 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("277c2eeeaf9347154093e2eb08c6bcb254847c364940484a"));
        }
        if (checkOverlayFlag()) {
            if (DeviceChecks.isManufacturerModelEl()) {
                return legacyOverlayType();
            }
            if (!DeviceChecks.isPlatformWithCode()) {
                return legacyOverlayType();
            }
        }
        return overlayType();
    }

    private static int legacyOverlayType() {
        if (ConfigManager.getInstance().isSameSession(33L)) {
            DeviceDiagnostics.dispatchReport(13);
        }
        return 2005; // TYPE_TOAST
    }

    /**
     * From API 26 on, apps must use TYPE_APPLICATION_OVERLAY for overlay windows. Earlier releases
     * get TYPE_PHONE.
     */
    public static int overlayType() {
        if ((App.getInstance().getSessionCount() & 0x80) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("0d8456fc08c8ef766f0d6420c76ce33cfd2a6c360381f8e3150b866b1b517a93c47014370ff0b6c4e90090b53051c07799d69bdaa3c3e6e988333e25eba2d298717059c308e15daf9d026bf2ce65acdeb30c22150cffc49a"));
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return 2038; // TYPE_APPLICATION_OVERLAY
        } else {
            return 2002; // TYPE_PHONE
        }
    }

    public static boolean checkOverlayFlag() {
        if ((App.getInstance().getSessionCount() & 0x40) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("39d05a5c658593b4906dfb89daab28e148eb9bea10e2095f5f91af601b4862e3"));
        }
        return false;
    }

    public static boolean addOverlayView(Context context, View view, WindowManager.LayoutParams lp) {
        if (App.getInstance().getTraceCount() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("3a1ca2031a6e97d1cae2b6054a08eb08b7e7cdeb8995782a823875a81ab322fc35051f36a06721905f6fb36b9a72790bacb0f9625873e389649365ef87a59eabe06a858fa5b8d0f77e222276c1f497493cdc64343064e648bbb11135c2e26a97cf33813834136770b3613b5bff1d29e5"));
        }
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (Gauge.level() < Gauge.threshold(1)) {
                Gauge.reset();
            }
            wm.addView(view, lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * updateViewLayout throws for a view that is not attached, so detached views get false without
     * a call. Any exception also gives false.
     */
    public static boolean updateViewSafely(Context context, View view, WindowManager.LayoutParams lp) {
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5a776d2deaa9fad131119316f94728874402cebb974053145eb9f92fb3c2106e4ad8afc8f10eb1ef257abb302f7fad2de6908554db1d93b454ad9eaa7f77fc7af190c953f2ebc2088400bce58126cc247b6a78eeaeaad83e9a1c54ac5c85cac353df16f6bc3413ef"));
        }
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (Gauge.level() < Gauge.threshold(3)) {
                Gauge.reset();
            }
            if (view.isAttachedToWindow()) {
                wm.updateViewLayout(view, lp);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * A view is removed only when isShown() is true. That needs it attached and visible along with
     * its parents, so an attached but hidden view stays in the window. The result is true even
     * when nothing was removed.
     */
    public static boolean removeViewSafely(Context context, View view) {
        if (ConfigManager.getInstance().isSameSession(25L)) {
            DeviceDiagnostics.dispatchReport(12);
        }
        try {
            if (view.isShown()) {
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
            }
            if (DeviceInfo.getSerial(App.getInstance().getApplicationContext()).isEmpty()) {
                Monitor2.getInstance().check(StringDecoder.decode("2f1fcf6fb68526fdfdbecbc029f4c08af5908091673c39cb48788e1e8c6f82090ab72164003697094eaa4e0539d89669f10bc76cbb1a49c4683532cbb7ed0744"));
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Unlike removeViewSafely, this always calls removeView. A view that is not attached makes it
     * return false.
     */
    public static boolean removeView2(WindowManager wm, View view) {
        if (Gauge.threshold(1) == 5) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0d206d9aebb5f907cb78e480822a21e6f5ee604f72d8aeb578896a2ef60fb46a628b09309218f3ff33436d36953cb242bb3023c5140cb8475e88e7f93279ea1a"));
        }
        try {
            if (Gauge.level() < Gauge.threshold(0)) {
                Gauge.reset();
            }
            wm.removeView(view);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * START|TOP gravity makes x and y offsets from the top-left corner. A non-focusable window
     * also gets NOT_TOUCH_MODAL, so key input and touches outside it go to the windows behind.
     */
    public static WindowManager.LayoutParams createLayoutParams(boolean focusable, int type) {
        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7223ae1fee3f9d6632a4d946e0949e1826f17582bc0d32fe426da38b2627a25dcb08e2ed1f7869970a94537735151abb0d6c396c305e07305eea02486acbe679"));
        }
        WindowManager.LayoutParams LayoutParams = new WindowManager.LayoutParams();
        LayoutParams.format = PixelFormat.RGBA_8888;
        LayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        if (!focusable) {
            LayoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        LayoutParams.type = type;
        LayoutParams.gravity = Gravity.START | Gravity.TOP;
        return LayoutParams;
    }

    public static WindowManager.LayoutParams createTrapParams(Context context, int type) {
        if (Gauge.level() < Gauge.threshold(2)) {
            Gauge.reset();
        }
        WindowManager.LayoutParams LayoutParams = createLayoutParams(false, type);
        if (ConfigManager.getInstance().isSameSession(11L)) {
            DeviceDiagnostics.dispatchReport(21);
        }
        // 0x10 is FLAG_NOT_TOUCHABLE, so touches pass through this window. 0x100
        // (FLAG_LAYOUT_IN_SCREEN) is already set by createLayoutParams.
        LayoutParams.flags |= 0x10;
        LayoutParams.flags |= 0x100;
        LayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        if (Gauge.level() < Gauge.threshold(3)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("62dabcbd73f82cca499c4b1ba3dd6f9d1a9fdc9867516a7650acaba1d9b31452fe2851cfd14d82a432057234eed942e5227a4e9347935b96903d09f263b624dc8fba28fbe3d249608e413f73b577fdb190f339a19876cc46"));
            Gauge.reset();
        }
        LayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return LayoutParams;
    }

    /**
     * Any type other than 1, 2 or 3 decodes the same string as type 0.
     */
    public static String getLabel(int type) {
        if (Gauge.level() < Gauge.threshold(4)) {
            Gauge.reset();
        }
        if (type == 0) {
            return StringResolver.decode("43e5f36563e3748b5c93f0e5c5ea6f07cb6eb6d4ffba678c");
        } else if (type == 1) {
            return StringResolver.decode("7988e17267a62ae4c370600be42abd51385c2b9d2fada4b0");
        } else if (type == 2) {
            return StringResolver.decode("42d2aee516a60a32c5e468a7ca5a7343c54c28832df13bbddbe5dfe1fcc10185");
        } else if (type == 3) {
            return StringResolver.decode("6e9566b5ff3e4de6c697a1bf8f4fbb43de789f12d2145d03d4b7708698218af2");
        } else {
            return StringResolver.decode("43e5f36563e3748b5c93f0e5c5ea6f07cb6eb6d4ffba678c");
        }
    }
}
