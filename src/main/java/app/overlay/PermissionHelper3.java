package app.overlay;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import au.bi.au.aw;

import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

import java.lang.reflect.Method;

/**
 * Static checks that gate the overlay and alert UI on notification and draw-over-apps permission.
 */
public class PermissionHelper3 {

    public static boolean isNotificationGranted() {
        if (RuntimeGuard.currentTick() < RuntimeGuard.thresholdFor(0)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2e38646e55035e4e612e9bc4389eb467ed50958773ae94cc"));
            RuntimeGuard.trigger();
        }
        // Both branches return NotificationHelper's enabled state, so the result does not depend
        // on the API level.
        if (Build.VERSION.SDK_INT >= 33) {
            return NotificationHelper.getInstance().areNotificationsEnabled();
        }
        MainApplication.getInstance().checkSelfPermission("android.permission.POST_NOTIFICATIONS");
        return NotificationHelper.getInstance().areNotificationsEnabled();
    }


    /**
     * Always false once notifications are enabled, and always false below API 33. On 33+, an
     * unsubscribed user always gets true; otherwise the system's rationale flag decides.
     */
    public static boolean shouldShowNotificationRationale(StatusBarStyler activity) {
        if (RuntimeGuard.currentTick() < RuntimeGuard.thresholdFor(1)) {
            RuntimeGuard.trigger();
        }

        if (isNotificationGranted()) {
            return false;
        } else if (ConfigManager.getInstance().isSameSession(32L)) {
            DeviceDiagnostics.dispatchReport(22);
        }

        if (Build.VERSION.SDK_INT >= 33) {
            if (!AppHelper.isSubscribed()) {
                return true;
            } else {
                boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                if (shouldShowRequestPermissionRationale) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks run in a fixed order. API 30+ returns true without asking the system. On 23-29 the
     * platform-with-code case goes to PermissionHelper. Below 30, devices flagged by either
     * DeviceChecks test get the app-op check. Everyone else gets the system check.
     */
    public static boolean canDrawOverlays(Context ctx) {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("743c9fdc27593390d471b5a221b3fb1fa87e9ea8908cb2caf95aeffe7ff0f98c60650a18024c143cd472e38e1d599f5c180ab3f7ed01f3777a0908d6220941634c0d4ea8813dd90a6555e6f183d30d8672d235fc91f2b7eb1b240eec27c7baa0570960bceb4bc27bfd4af1d2f1ee79b93a482d8bdb28931a82f0f2bbe009e061"));
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return true;
        } else {
            if (DeviceChecks.isPlatformWithCode() && Build.VERSION.SDK_INT >= 23) {
                return PermissionHelper.isProviderEnabled(ctx);
            }
            if (!DeviceChecks.hasSuspiciousDisplay() && !DeviceChecks.isBrandDs()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // Settings.canDrawOverlays exists only from API 23, so older releases fall
                    // through to the app-op query.
                    return Settings.canDrawOverlays(ctx);
                } else {
                    return checkOverlayOp(ctx, 24);
                }
            }
            return checkOverlayOp(ctx, 24);
        }
    }

    /**
     * Returns null when the call throws and also when the target returns null or is void, so
     * callers cannot tell failure from a null result. Accessibility is raised only for the call
     * and put back afterwards.
     */
    public static Object invokeMethod(Object obj, Method method, Object... args) {
        if (RuntimeGuard.thresholdFor(3) == 6) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("02143b25acffc1ed1d27864082f39eb872bf18bbbc06d6d6b73820a2669a2e6f"));
        }

        Object result = null;
        try {
            boolean wasAccessible = method.isAccessible();
            if (!wasAccessible) {
                method.setAccessible(true);
            }
            String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
            if (serial.isEmpty()) {
                ThrottledReporter instance = ThrottledReporter.getInstance();
                instance.report(StringDecoder.decode("2bdd3545508e995ecdd777b1d8b25d273a4a1f43ddd37940f787b0c4fc8da315c9aaa8c22816d5b61bdbbce764c9c483"));
            }
            result = method.invoke(obj, args);
            if (!wasAccessible) {
                method.setAccessible(false);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return result;
    }

    /**
     * Ready means IntentHolder currently holds a non-null intent.
     */
    public static boolean isReady() {
        if (RuntimeGuard.currentTick() < RuntimeGuard.thresholdFor(3)) {
            RuntimeGuard.trigger();
        }

        return IntentHolder.INSTANCE.getIntent() != null;
    }

    /**
     * Any failure gives false. A missing method makes invokeMethod return null, unboxing that null
     * throws, and the catch below turns it into false.
     */
    @TargetApi(19)
    private static boolean checkOverlayOp(Context ctx, int operation) {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("2dcf1bbfd037c3cab8832306a3ac0f8c0b0649105dc25edf1e62e697a0dacd9dd488a6672d63f63ca5c3aa6160155b316748af244f962d5994cafcb74c111bbb7157c8816aa5a552d5f4ad0f96d0ca93f4f04931fdeed2f6289ee7aa8c7b0859a7d607d360f4aba5fc4e3342bdc51340"));
        }

        try {
            AppOpsManager appOpsManager = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
            Class cls = AppOpsManager.class;
            String methodName = StringResolver.decode("67fd40f0d7aaa50f2ddaf295d579628f");
            // Reflective app-op query: 0 means allowed, 3 means default mode
            int intValue = (Integer) invokeMethod(appOpsManager, findMethod(cls, methodName, new Class<?>[]{Integer.TYPE, Integer.TYPE, String.class}), operation, Binder.getCallingUid(), "com.almetix.aimingmasterv2");
            if (intValue == 0) {
                return true;
            }
            // Mode 3 is accepted only above API 22; on older releases only 0 passes.
            if (3 == intValue && Build.VERSION.SDK_INT > 22) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * getDeclaredMethod sees methods of any visibility declared on cls itself, never inherited
     * ones. A null parameterTypes looks up the no-argument overload. Returns null for a null or
     * empty name or when lookup fails.
     */
    public static Method findMethod(Class<?> cls, String name, Class<?>[] parameterTypes) {
        if (ConfigManager.getInstance().isSameSession(31L)) {
            DeviceDiagnostics.dispatchReport(3);
        }

        Method method = null;
        if (name != null && name.length() > 0) {
            try {
                if (parameterTypes != null) {
                    method = cls.getDeclaredMethod(name, parameterTypes);
                } else {
                    method = cls.getDeclaredMethod(name);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return method;
    }

    public static boolean hasOptionalPermissions(aw ctx) {
        if (Build.VERSION.SDK_INT <= 10) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3ab0667fc8894677814090096999de1c3c03b9c3595eb77624430b1ced6eb03e"));
        }
        // Readiness is checked before the permission query, so nothing is queried until an intent
        // is held.
        if (!isReady()) {
            return false;
        } else if (!canDrawOverlays(ctx)) {
            return false;
        } else {

            String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
            if (serial.isEmpty()) {
                ThrottledReporter instance = ThrottledReporter.getInstance();
                instance.report(StringDecoder.decode("5814f46e12cb4979d29fe201719ba7b4"));
            }
            return true;
        }
    }

    public static boolean hasRequiredPermissions(StatusBarStyler activity) {
        if (RuntimeGuard.currentTick() < RuntimeGuard.thresholdFor(4)) {
            RuntimeGuard.trigger();
        }
        if (!isReady()) {
            return false;
        } else if (!canDrawOverlays(activity)) {
            return false;
        } else {
            if ((MainApplication.getInstance().getSessionCount() & 128) != 0) {
                ErrorLog.getInstance().log(StringDecoder.decode("2e3a770dacfe348aad5f6bc725ccf643"));
            }
            // Alerts also need notifications, checked last after the cheaper overlay checks.
            if (!isNotificationGranted()) {
                return false;
            } else {
                if (MainApplication.getInstance().getMode() > 0) {
                    DebugLog.getInstance().log(StringDecoder.decode("61ffa48ad248a5d5cc9988d0bd2d543b90f6c7f8cb56fb8de851e40171c8bf195e73845c15de7dcfafce9058526d0901"));
                }
                return true;
            }

        }
    }

    /**
     * True means the settings screen was launched, not that permission was granted; the outcome
     * comes back through onActivityResult with requestCode. False if starting the activity throws,
     * for example when nothing handles the action.
     */
    public static boolean requestOverlayPermission(Activity activity, int requestCode) {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.getInstance().report(StringDecoder.decode("41536ffec8f061e326a30135f354877f069c336fc6f7c20408b3497895736a7c7b21a62d129953598b4c77288d2c29132b57e6e950f227cdc736de35e6ebae26164cedb348f932b90b6ec6cf78c17a7e"));
        }
        try {
            activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(StringResolver.decode("3221440d83ec702742c00df43edf3de8db7fe70852f7939b") + activity.getPackageName())), requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
