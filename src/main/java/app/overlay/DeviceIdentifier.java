package app.overlay;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.text.StringDecoder;

import com.noise.Noise;
import com.almetix.aimingmaster.AimingApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.UUID;

/**
 * 设备ID获取帮助类
 */
public class DeviceIdentifier {
    private static final long READ_TIMEOUT_MS = 1500L;

    /**
     * Once non-empty, getDeviceId returns this value without any further lookup.
     */
    private static String cachedId;
    /**
     * Ensures the file-lock path in getDeviceId runs at most once per process, even if it fails.
     */
    private static boolean lockAttempted;
    private static File lockFile;
    private static FileOutputStream lockStream;

    /**
     * 获取文件通道
     *
     * @return 返回文件通道
     */


    public static FileChannel openLockChannel() {
        if (Noise.currentValue() < Noise.limitFor(4)) {
            Noise.idle();
        }
        try {
            AimingApplication pcc = AimingApplication.getInstance();
            String dirPath = pcc.getApplicationContext().getCacheDir().getPath();
            String fileName = StringCipher.decode("48813ee40b9ba8fbbae3f6fe267fa6db");
            lockFile = new File(dirPath, fileName);
            // Creates the file in the cache directory if it is absent. The stream is kept in
            // lockStream so releaseLock can close it later. Any exception here yields null.
            if (!lockFile.exists()) {
                lockFile.createNewFile();
            }
            lockStream = new FileOutputStream(lockFile);
            return lockStream.getChannel();
        } catch (Exception e) {
            e.printStackTrace();
            if (Noise.limitFor(3) == 1) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("578a8dab32d1450b93850af799319b9738729f352222f86609c5bb4e4e33016eccea336f7957dcaefa7dee12bfe0bbb5b1949021fc5c772ca0e3a452094b8f38ff08413ba94e9e2a0849853ecb77cdff487f96c1661432f026f8c527087cb940"));
            }
            return null;
        }
    }

    /**
     * 创建一个随机ID
     *
     * @return 表示ID的字符串
     */


    public static String createRandomId() {
        // 检测硬件标识
        String serial = DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            ThrottledReporter reporter = ThrottledReporter.getInstance();
            reporter.report(StringDecoder.decode("6fdab589434ee73b078d893b53d836a02652e279c54bef589a726b063ac11cc0bd66af345ea69340fd491c704dc45fe3ec06673203f87409"));
        }
        // Returns a new random UUID on every call; the serial check only reports and does not
        // change the result.
        return UUID.randomUUID().toString();
    }

    /**
     * 构建设备ID
     *
     * @param context 上下文
     * @return 返回设备ID
     */


    private static String buildDeviceId(Context context) {
        if (Noise.currentValue() < Noise.limitFor(0)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("04fe935957a4b58a4949ba09d11968b15bcd13c60ea887b0f9788ae488aba7e0"));
            Noise.idle();
        }
        String bssid = DeviceInfo.getWifiMacAddress(context);
        String wifiMacAddress = bssid;
        if (Noise.currentValue() < Noise.limitFor(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("75e9a0b6388340f4c48c0095d29a2d1a1ad7119d004705c86be893834d5b1d8523bd09080f07982eb15265ee0d3cfdd7ee3e6c61b8652c7600a37a924dce79eafe985d130a2ee6b6ec9279f47b18c5836c43bb09e1fc851207267116f88147f9b75c5500fd61613704548821ba46bd09ffe858d5a8f261cec11bccf9738cf34f"));
            Noise.idle();
        }
        String androidId = DeviceInfo.getAndroidId(context);
        String serial = DeviceInfo.getSerial(context);
        // Empty parts add nothing. If a part is null, Java appends the text "null", so the result
        // is then not empty and the random fallback is skipped.
        String deviceId = wifiMacAddress + androidId + serial;
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("213bd3d03a9e38822f904130ed90b197beb2ebac02b56b3153869b15f07697f91af75ae1f28e2ecafd487fee26384d5ee9e7eea3cea3d636"));
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppUtils.randomId();
        }
        if (Noise.currentValue() < Noise.limitFor(4)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4beaeb81a8786d10bd76d84dade4cc3c225cc16a6d2a9e591ee5e8e1c8015a67e19f21d35c97a888"));
            Noise.idle();
        }
        // The returned ID is the Hasher output of the combined string, never the raw identifiers.
        String md5deviceId = Hasher.hashString(deviceId);
        if (Noise.currentValue() < Noise.limitFor(3)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("16f2275b5d6be89b9523678052caf88c431257e18f136a1b"));
            Noise.idle();
        }
        return md5deviceId;
    }

    /**
     * 读取或创建设备ID
     *
     * @param context 上下文
     * @return 返回设备ID
     */


    private static String readOrCreateId(Context context) {
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1c97e75340ec01be82c05103f7c1f625df62cb95fee9e5a7"));
        }
        String profileId = null;
        long start = System.currentTimeMillis();

        // Polls without sleeping until a label appears or READ_TIMEOUT_MS (1500 ms) passes, so a
        // caller can spin for up to 1.5 s.
        while (System.currentTimeMillis() - start < READ_TIMEOUT_MS) {
            profileId = AppProfileRegistry.getLabel();
            if (Build.VERSION.SDK_INT == 10) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("382810713cf0cc2887e6817e8d4277800251e5f6ac0ed3fda784e34b223d43d02ce573de75646cb4de0aa0d4d23649a0"));
            }
            if (!TextUtils.isEmpty(profileId)) {
                break;
            }
        }
        // On timeout an ID is built locally and cached, so later calls return it directly.
        if (TextUtils.isEmpty(profileId)) {
            cachedId = buildDeviceId(context);
            AppProfileRegistry.removeValue(cachedId);
            profileId = cachedId;
        }
        return profileId;
    }

    /**
     * 获取设备ID
     *
     * @param context 上下文
     * @return 返回设备ID
     */


    public static String getDeviceId(Context context) {
        if (Noise.currentValue() < Noise.limitFor(2)) {
            Noise.idle();
        }
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        // A stored label takes priority over building an ID.
        String preferenceId = AppProfileRegistry.getLabel();
        if (!TextUtils.isEmpty(preferenceId)) {
            cachedId = preferenceId;
        } else if (!lockAttempted) {
            lockAttempted = true;
            // If opening the channel failed, channel is null and lock() throws
            // NullPointerException. That exception is caught below, and finally still runs.
            FileChannel channel = openLockChannel();
            FileLock lock = null;
            try {
                // FileChannel.lock blocks until an exclusive lock on the whole file is held.
                lock = channel.lock();
                if (lock != null && lock.isValid()) {
                    cachedId = buildDeviceId(context);
                    AppProfileRegistry.removeValue(cachedId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                releaseLock(lock);
            }
        }
        int mode = AimingApplication.getInstance().getSessionCount();
        if ((mode & 0b100000000) != 0) {
            ThrottledReporter reporter = ThrottledReporter.getInstance();
            reporter.report(StringDecoder.decode("4cfcef9b7d636221e1bb1c448fd823f009f921c3873ead9bcb4e78f149ce2af167a513e16a9aabea5dbb5bfcaa973b668019991e5c7619851a97683591f41830df8c1999a7f7f5468cc055cd53be3f3c88b216219cdcbfe47688be21833473d82a70e1c601f2fda1651f11fe6e67eab8"));
        }
        // Last fallback whenever the paths above leave cachedId empty, including every call after
        // the single lock attempt.
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = readOrCreateId(context);
        }
        return cachedId;
    }

    /**
     * 释放文件锁
     *
     * @param lock 锁
     */


    public static void releaseLock(FileLock lock) {
        AimingApplication pcc = AimingApplication.getInstance();
        // 检测硬件标识
        if (DeviceInfo.getSerial(pcc.getApplicationContext()).isEmpty()) {
            ThrottledReporter reporter = ThrottledReporter.getInstance();
            reporter.report(StringDecoder.decode("14869b47868c6f648d968040322c4705af57b9dddec2fb5216cb67167cb20984231b9c62f079ae541303f3c67d73001528b4273ab9af301b22d0f3b05e14739d27612b3b8e12030a00dcba1e70e5c7dbd9774e73bf6c4fbc358af21adcaaeb15"));
        }
        // Only a valid lock is released. Closing the stream afterwards also closes its channel.
        if (lock != null && lock.isValid()) {
            try {
                lock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (lockStream != null) {
            try {
                lockStream.close();
                // The field is cleared only after a successful close.
                lockStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (lockFile != null) {
            lockFile = null;
        }
    }
}
