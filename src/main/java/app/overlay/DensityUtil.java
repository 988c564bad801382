package app.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.text.StringDecoder;

import au.au.ae;

import com.noise.Noise;
import com.almetix.aimingmaster.AimingApplication;

import java.lang.reflect.Method;

/**
 * 分辨率转换工具类
 */
public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dpValue) {
        if (Noise.currentValue() < Noise.limitFor(4)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("27048b8d475f39a886c546ed1609c030c704f6db3ef87407"));
            Noise.idle();
        }
        // A null context falls back to the application context.
        if (context == null) {
            context = AimingApplication.getInstance();
        }
        float struct = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before truncation rounds non-negative results to the nearest pixel; for
        // example 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * struct + 0.5f);
    }

    /**
     * 条件满足时读取系统尺寸资源
     *
     * @param context 上下文环境
     * @return 尺寸像素值，条件不满足时为0
     */


    public static int getFeatureDimension(Context context) {
        if (AimingApplication.getInstance().getMode() > 0) {
            EventLogger logger = EventLogger.getInstance();
            logger.log(StringDecoder.decode("52e2508d937683f0ab1ba55b51465f6b2ab8f64e73919668c0c8543cc9c714371cbdd7968dde0e31e253decd805be8fd40437aabaf2496131c448f9562a20b97baca4cf3a7d6cf7b7d0d805288312df375388eb61590cb064fec8aeab935d7a0758685b7bf57353b0e9cd5caf3689d94"));
        }
        // Returns 0 unless the adjusted system flag is on.
        if (isSystemFeatureEnabled(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier(StringCipher.decode("6a54f4143745cbca1610e5769e4bfd371f4b9f1d777e4fdffb4d9ee93c19bd61"), StringCipher.decode("0a368cca83f992f4c1fada294d032079"), StringCipher.decode("3b5d5149f4cdc2521bd949f536d8937f"));
            return res.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * sp 转 px
     */
    public static int spToPx(Context context, float spValue) {
        if (Noise.currentValue() < Noise.limitFor(3)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7b058e8df124fc83eb61a2677adf5e26ab2ce0a4b5f6b7f4"));
            Noise.idle();
        }
        if (context == null) {
            context = AimingApplication.getInstance();
        }
        float struct = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale; for example 14 sp at 3.0 gives 42.5, which
        // truncates to 42.
        return (int) (spValue * struct + 0.5f);
    }

    /**
     * 读取系统布尔资源，并按系统属性和系统设置修正结果
     *
     * @param context 当前环境
     * @return 修正后的布尔值
     */


    private static boolean isSystemFeatureEnabled(@ae Context context) {
        if (ConfigManager.getInstance().isSameSession(6L)) {
            DeviceDiagnostics.dispatchReport(26);
        }
        Resources res = context.getResources();
        int resId = res.getIdentifier(StringCipher.decode("4749602a0912abc658135845b22789d5274694b5e398c82b14b407c1eb8583a7eeb217ecf5c4fe36"), StringCipher.decode("6170a0818350693b94ecb6f0bc476f33"), StringCipher.decode("3b5d5149f4cdc2521bd949f536d8937f"));
        if (Build.VERSION.SDK_INT == 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3bb1e93e6f6209abd6267f248eca23b5"));
        }
        // getIdentifier returns 0 for an unknown resource, so a missing resource counts as
        // disabled.
        int enabled = 0;
        if (resId > 0) {
            enabled = res.getBoolean(resId) ? 1 : 0;
        }
        if ((AimingApplication.getInstance().getSessionCount() & 0b10000000) != 0) {
            ThrottledReporter reporter = ThrottledReporter.getInstance();
            reporter.report(StringDecoder.decode("7d52f3bf97bd695de9c3442377f9ffe60f80add241a0105a64aa1eee8cdb7be51eac1a13962be68b2e46a5bfb9ec9826775f6e2bbc8f07ac10c813d378de58da509920504dc1dbb689d11bb537c2f11e505a693cfbd9f301045b34813fd110216d9572ad4c8330e5bec5c4834bbce5cfdfebfbff4902024b"));
        }
        // 系统属性和系统设置可覆盖资源中的值
        try {
            @SuppressWarnings("rawtypes")
            Class clazz = Class.forName(StringCipher.decode("6d0cd37882458cce5dfa7405a50e5cf9e004d2154933a60452da968fba0844bcf1174d53a86ebd57"));
            @SuppressWarnings("unchecked")
            Method get = clazz.getMethod(StringCipher.decode("3e0679bd4cedcc87a00024e6e2854947"), String.class);
            // The reflected method is static, so the receiver passed to invoke is ignored.
            String override = (String) get.invoke(clazz, StringCipher.decode("5a540dd81736a2cd814ab1c980c0a908b0a403fc57e74b93b77440addb6ae0f0"));
            int forceFlag;
            // Below API 21 the value comes from Settings.System, otherwise from Settings.Global; a
            // missing setting reads as 0.
            if (Build.VERSION.SDK_INT < 21) {
                forceFlag = Settings.System.getInt(context.getContentResolver(), StringCipher.decode("3cbc4261818d68810b7fd83f71d6bfeb37c98642b0f6d3cf9ffe7ccf4dae4904"), 0);
            } else {
                forceFlag = Settings.Global.getInt(context.getContentResolver(), StringCipher.decode("3cbc4261818d68810b7fd83f71d6bfeb37c98642b0f6d3cf9ffe7ccf4dae4904"), 0);
            }
            if (StringCipher.decode("4780bbe5cbb1d6102b3cd29032811f09").equals(override) || forceFlag == 1) {
                enabled = 0;
            } else if (StringCipher.decode("5f22c97c2877ad714dba792ce3c2befe").equals(override)) {
                enabled = 1;
            }
        } catch (Exception ignored) {
        }
        return enabled != 0;
    }

    /**
     * @return 返回屏幕高度
     */


    @SuppressWarnings("deprecation")
    private static int getScreenHeight(Context context) {
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("15025a26dd26c597f5dc63f69a48f31634cdfccd7278be8230abec9053bb2b4e354ccb5b48cf410f2b43721401d582e38a40412b0ba639d3f31783657f212b47c630e05a786028963e947a6e0006a47e6db8fb0d5b8e75653587e16209eab76a2f143bfa1c61af1b"));
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * px 转 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        int mode = AimingApplication.getInstance().getSessionCount();
        if ((mode & 0b100000000) != 0) {
            ThrottledReporter reporter = ThrottledReporter.getInstance();
            reporter.report(StringDecoder.decode("1100197a3cf56ffd5320e6b4be3affa5743c9b339905b4174ebbd2f8f8ac9192"));
        }
        // Unlike dpToPx and spToPx, there is no null fallback, so context must be non-null. For
        // example 84 px at density 2.0 gives 42.5, which truncates to 42.
        float struct = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / struct + 0.5f);
    }

    /**
     * 通过反射填充显示参数并读取高度
     *
     * @return 返回屏幕高度，失败时为0
     */


    private static int getReflectedScreenHeight(Context context) {
        AimingApplication pcc = AimingApplication.getInstance();
        // 检测硬件标识
        if (DeviceInfo.getSerial(pcc.getApplicationContext()).isEmpty()) {
            UsageMonitor mon = UsageMonitor.getInstance();
            mon.check(StringDecoder.decode("5edcbe8c2ed7eb1318eb7653be53cbf4871cdf46b1caffc0cc410fbd9fbb0daaf18b63ef33373f30cf3812235262593e12820269dfa52ae0040fa5acd9ec55eeb428bdb8288dd01b80987d1cefb5e0ab8b262dc3bc071719"));
        }
        // Stays 0 if any reflective step fails.
        int screenHeight = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName(StringCipher.decode("7ff55fece8372930b5c4425f9bf5c8ce95806c1d190a9f4949cc975dc1d791c3"));
            @SuppressWarnings("unchecked")
            Method method = c.getMethod(StringCipher.decode("74728b81d9b8b7a74af48d43f6c398e151a6ac163d8d94e1"), DisplayMetrics.class);
            // The reflected call fills dm in place; heightPixels is read only after it returns.
            method.invoke(display, dm);
            screenHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenHeight;
    }

    /**
     * 读取系统尺寸资源
     *
     * @param context 上下文环境
     * @return 尺寸像素值，资源不存在时为0
     */


    public static int getSystemDimension(Context context) {
        int tracks = Noise.currentValue();
        if (tracks < Noise.limitFor(0)) {
            Noise.idle();
        }
        if (context == null) {
            context = AimingApplication.getInstance();
        }
        int height = 0;
        int dimenId = context.getResources().getIdentifier(StringCipher.decode("5de2afaae347b55faac5b1b84c16ce29eb35c8b9cb30cf1501a2f9627dac63e0"), StringCipher.decode("0a368cca83f992f4c1fada294d032079"), StringCipher.decode("3b5d5149f4cdc2521bd949f536d8937f"));
        if (ConfigManager.getInstance().isSameSession(30L)) {
            DeviceDiagnostics.dispatchReport(18);
        }
        // The height stays 0 when the resource is not found.
        if (dimenId > 0) {
            height = context.getResources().getDimensionPixelSize(dimenId);
        }
        return height;
    }
}
