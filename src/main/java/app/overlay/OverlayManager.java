package app.overlay;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import app.text.StringDecoder;

import com.almetix.aimingmaster.App;

/**
 * Posts all window changes to one Handler, so they run on the thread that created the singleton,
 * in the order they were posted.
 */
public class OverlayManager {
    private static final String logTag = StringResolver.decode("3259576bad4ab25e351d9c24944cb9b4f38ffdfdfde1e8bb");
    private static OverlayManager instance;
    private final WindowManager windowManager;
    /**
     * new Handler() binds to the looper of the creating thread. The first getInstance() call must
     * come from a thread with a looper.
     */
    public Handler handler = new Handler();
    private static final boolean DEBUG = false;

    private OverlayManager(Context ctx) {
        if (App.getInstance().getTraceCount() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("323743c5197213f59ef9eee03edbef999a29b76094d7d19ab73aab31427c91584c61b0f5396f084b1f7065bf58f3628c"));
        }
        this.windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Only the first context passed is used. Later calls return the same instance with its
     * original WindowManager.
     */
    public static synchronized OverlayManager getInstance(Context context) {
        if ((App.getInstance().getSessionCount() & 0x100) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("0ab3fe6b12c1c9182c9145c772bb5c7aba5824f6e7bda09fc5ef11d49c6c20eaefef8fc7e30cc72f52405708c796be35cf9837b6ecfdc719ad46dafdc7378aad910b61bdfa03cfd657d93de000c2a526ce13557286e37775"));
        }
        if (instance == null) {
            instance = new OverlayManager(context);
        }
        return instance;
    }

    public static WindowManager getWindowManager(OverlayManager manager) {
        return manager.windowManager;
    }

    public void addView2(final View view, final WindowManager.LayoutParams lp) {
        if (ConfigManager.getInstance().isSameSession(21L)) {
            DeviceDiagnostics.dispatchReport(14);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getWindowManager(OverlayManager.this).addView(view, lp);
                } catch (Exception e) {
                    // Failures, such as adding a view twice, are printed and dropped. Callers get
                    // no result.
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateView(final View view, final WindowManager.LayoutParams lp) {
        if (DeviceInfo.getSerial(App.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("588156b4ba6d30093cf928741360f4608b2b1f910a3e5a9f3a20bbe970814956aac4f52f549f4db55e86cdec08012fc1"));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getWindowManager(OverlayManager.this).updateViewLayout(view, lp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void removeView(final View view) {
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("23d1fa122b46efd1e800ff4d82f064a57fd62d274066b9ca6edc648377a3a1183682edc7e54a09f01c61cb73653671b1e86512fc66835d83ff16c2adf38d9db642c90bf0942a8729bcb9ce82e96f7e0e072f5ec4df2b41fe28e17392366ba957c30abca5e0b25d7ef163b476494fc5cea10c9bcec4e40ce8"));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // removeViewImmediate detaches the view before returning, so later posted work
                    // never sees it half-removed.
                    getWindowManager(OverlayManager.this).removeViewImmediate(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
