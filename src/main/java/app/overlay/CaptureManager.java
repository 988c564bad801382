package app.overlay;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;

import app.text.StringDecoder;

import com.noise.Noise;
import com.almetix.aimingmaster.ServiceController;
import com.almetix.aimingmaster.AimingApplication;

/**
 * 捕获管理器
 */
public class CaptureManager implements ObservableStore.Callback {
    private static final String TAG = "ch";

    private static boolean reportPending = false;
    /**
     * Lazily created singleton; getInstance builds it once and every later call returns the same
     * object.
     */
    private static CaptureManager instance = null;

    private static final int MAX_ERRORS = 2;

    public ScannerBase recorder;
    public BallInfoOverlay callback = null;
    public int lastResult = -1;
    public Handler handler = new Handler();

    private int errorCount = 0;

    private CaptureManager() {
        ConfigManager configManager = ConfigManager.getInstance();
        if (configManager.isSameSession(16L)) {
            DeviceDiagnostics.dispatchReport(29);
        }
        // Registers this manager for state changes so onChanged is called. This happens once,
        // because the constructor only runs when instance is still null.
        AimingApplication.getInstance().getStateManager().addCallback(this);
    }

    /**
     * 设置汇报标记
     *
     * @param pending 新的汇报标记
     * @return 传入的汇报标记
     */

    public static boolean setPending(boolean pending) {
        reportPending = pending;
        return reportPending;
    }

    /**
     * 读取汇报标记
     *
     * @return 当前的汇报标记
     */


    public static boolean isPending() {
        if (Noise.currentValue() < Noise.limitFor(4)) {
            Noise.idle();
        }
        return reportPending;
    }

    /**
     * 获取扫描管理器实例
     *
     * @return 扫描管理器实例
     */


    public static CaptureManager getInstance() {
        int mode = AimingApplication.getInstance().getSessionCount();
        if ((mode & 0b1000000) != 0) {
            ThrottledReporter reporter = ThrottledReporter.getInstance();
            reporter.report(StringDecoder.decode("27f0147faf9a2c4c261721dca9a92f975c1cb8cbb0179d11e4d6598ba3c58d7daa3ce37cb7146a32f5c68be80de2dd34a09161a4d9141441bb5401f4518a87377cc53c4aee4c9ed82d28bde7dd0277c63c215cfd8ed6d05c080b190bdce35a52d3cb48607fa7a470"));
        }
        if (instance == null) {
            // The second null check inside the class lock stops two concurrent first calls from
            // each building a manager.
            synchronized (CaptureManager.class) {
                if (instance == null) {
                    instance = new CaptureManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化扫描管理器
     */


    public void start(String someParam) {
        if (Noise.limitFor(4) == 1) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("787872a4c183767ef2157eba0644a8cae830e88ff8f8d485fab29ead6560d334"));
        }
        String msg = StringCipher.decode("4413f1299ed1b608ebaa1005869fac81739faa031f64317c7dae0a72019e2e39");
        Logger.logWarningNoThrow(TAG, msg + someParam);

        // Every call replaces the scanner and overlay, and the new overlay becomes the scanner's
        // listener before onStop is called.
        recorder = new CaptureScanner();
        callback = new BallInfoOverlay();
        recorder.setListener(callback);
        recorder.onStop();
    }

    /**
     * 配置变化时回调
     *
     * @param observable 观察对象
     * @param key        键值
     * @param value      改变后的值
     */


    @Override
    public void onChanged(ObservableStore observable, String key, Object value) {
        if (Noise.currentValue() < Noise.limitFor(2)) {
            Noise.idle();
        }
        // Assumes every notifying Observable is a CaptureConfig; any other type throws
        // ClassCastException.
        final CaptureConfig config = (CaptureConfig) observable;
        if (key.equals(CaptureConfig.EventKey.KEY_LEVEL)) {
            if (DisplayUtil.isPortraitRotation(config.getLevel())) {
                if (callback != null) {
                    callback.onStop();
                }
            } else {
                if (callback != null) {
                    callback.onResume();
                }
            }
            // reportPending allows only one delayed stop to be queued at a time. It is cleared
            // only when the check below finds the level no longer portrait. After a stop it stays
            // true until setPending(false) is called.
            if (recorder != null && DisplayUtil.isPortraitRotation(config.getLevel()) && !reportPending) {
                reportPending = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-checks the level after 60000 ms (one minute), so rotating back within
                        // that minute cancels the stop.
                        if (recorder != null && DisplayUtil.isPortraitRotation(config.getLevel())) {
                            recorder.onPause();
                            if (callback != null) {
                                callback = null;
                            }
                            ServiceController.sendStopAction(AimingApplication.getInstance());
                        } else {
                            CaptureManager.setPending(false);
                        }
                    }
                }, 60000L);
            }
        } else if (key.equals(CaptureConfig.EventKey.KEY_STATE)) {
            if (recorder != null) {
                // The value must be a String; states other than ON and OFF are ignored.
                String state = (String) value;
                if (state.equals(CaptureConfig.StateName.ON)) {
                    recorder.onStart();
                } else if (state.equals(CaptureConfig.StateName.OFF)) {
                    recorder.onRelease();
                }
            }
        }
    }

    /**
     * 获取观察对象键值
     *
     * @return 键值
     */


    @Override
    public String getKey() {
        int mode = AimingApplication.getInstance().getSessionCount();
        if ((mode & 0b1000000) != 0) {
            ThrottledReporter reporter = ThrottledReporter.getInstance();
            reporter.report(StringDecoder.decode("76daa38a4208681747170a33cee34462fdefcd5cc0c89d654532ae108155ab9bbd0dddae8d6252f018b8f787148956b7315f0a4e6fab56c31b4171765df897a3"));
        }
        return StringCipher.decode("51c9b8d57b4e4bb74a2329828d3f25dbef278b7be1dc0b0c");
    }

    /**
     * 处理屏幕位图
     *
     * @param bitmap 屏幕位图
     */


    public void processBitmap(Bitmap bitmap, int count) {
        if (Build.VERSION.SDK_INT <= 10) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("088ec21f47f8c5447d126abac56e45de470df64581eb442153a0ce4dbefc999336ff75582f07bd4fdb35dfb5de9d2162"));
        }
        // 101 表示扫描器为空，201 表示扫描时抛出异常
        int result = 101;
        try {
            if (recorder != null) {
                // 扫描当前画面
                result = recorder.scanBitmap(bitmap, count);
            }
        } catch (Throwable t) {
            result = 201;
            // errorCount stops at MAX_ERRORS (2); further failures still return 201 but do not
            // raise it.
            if (errorCount < MAX_ERRORS) {
                errorCount++;
            }
        }
        int logLevel = AimingApplication.getInstance().getMode();
        if (logLevel > 0) {
            ThrottledLogger logger = ThrottledLogger.getInstance();
            logger.log(StringDecoder.decode("51a5ff0ca443a0fa79c58b04248cdb0c5e34f930ae5c193b84058bb5eac928444b8c5f23b70a8adcd4b5ab333d8c80c2489eff27fbdbd0cf690710a706c4c2f1e338573558a24dfabbf3e4d169335c8f2a578f69a828772508439015d51c7a28f91a995ed3be2daa"));
        }
        // The result is published only when it changes. lastResult starts at -1, so the first
        // result is always published unless the scanner returns -1.
        if (lastResult != result) {
            com.almetix.aimingmaster.SeUndecobstKitabilyPatabums instance = AimingApplication.getInstance();
            instance.putInfo(StringCipher.decode("4b4548efd71955c96896712120ecc7e9adc1d566ae51777c"), result);
        }
        if (Noise.currentValue() < Noise.limitFor(3)) {
            Noise.idle();
        }
        // This must run after the comparison above, or no change would ever be seen.
        lastResult = result;
    }
}
