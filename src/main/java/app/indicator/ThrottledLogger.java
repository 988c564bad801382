/*
 * Chooses a log call for each message from a threshold, a call counter, the App mode, scale and
 * level, and a label chosen by mode. The constructor masks the threshold with the App level, sets
 * level to 7 and picks labelMode. Each logMessage counts the call. While the threshold is
 * positive, it logs through logNotice, and with a positive mode it also grows the threshold and
 * posts a Runnable that counts again and reapplies the level on the main thread. Otherwise a chain
 * of counter, scale, level and label tests picks logInfo or logWarningNoThrow.
 */
package app.indicator;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.App;

/**
 * 日志输出调节器（单例）
 * 根据 App 的模式值与阈值选择日志级别输出消息。
 * <pre>
 * 单例使用:
 *     ThrottledLogger.getInstance().logMessage("消息内容");
 * </pre>
 */
public class ThrottledLogger {
    // 日志标签
    private static final String logTag = StringResolver.decode("4ce748a92c186c63a3878aeaa93407171fcc425c36934cb7833a0e71224bb480");
    // 调用次数累计
    public int callCount;
    // 阈值
    public int threshold;
    // 标签常量
    public final String labelPrimary;   // 主标签
    public final String labelSecondary; // 次要标签
    public final String labelTertiary;  // 第三标签
    // 存储当前模式对应的标签
    public String labelMode;
    public final int minLevel;
    public final int stepSize;
    public final int batchSize;
    // 当前级别
    private int level;
    private double scale = 43.47;
    // 单例实例使用 volatile 确保多线程可见性
    private static volatile ThrottledLogger instance = null;
    // 懒加载 Handler：首次投递时创建，绑定主线程 Looper（与调用方线程无关）
    public Handler handler = null;

    /**
     * 构造函数：初始化参数、阈值、级别与标签
     */
    public ThrottledLogger() {
        // 初始化参数
        callCount = 0;
        threshold = 3007;
        minLevel = 0;
        stepSize = 7;
        batchSize = 3;
        labelPrimary = StringResolver.decode("6efa039a1303bddc2ab2bbc86c71ad203e2a6cfce744c322");
        labelSecondary = StringResolver.decode("0db35c11c533794bcf11d61484280a56955ce24a909e299dde8a9e056a9b3cad097b290ec72a0df6df0fea7641e3797ac29aa6a72a67a6597ee8b566d78b2106");
        labelTertiary = StringResolver.decode("504e1a82b6d3c83b2465d943dc2a1bfc34cd34a467c529949d93ef19f82fa0be6185a6b098bac3497996b2d2ba9f11d2147f18e4ef81fc67a814d9ff027b62876edba505506a509a");
        Logger.logWarningNoThrow(logTag, StringResolver.decode("02b05eea613f8eb3493fe52e672e988b6b0bc02f090271a75a4d27671f3376cfdc9ebec3bc2169076234d1d0bb98164e"));
        // 按级别位掩码调整初始阈值
        threshold = threshold & (App.getInstance().getLevel());
        updateLevel(App.getInstance().getMode());
        // This must run here because logMessage calls labelMode.isEmpty(), which would throw a
        // NullPointerException while labelMode is still null.
        selectLabel(App.getInstance().getMode());
    }

    /**
     * 根据模式更新目标实例的级别
     */
    public static void applyLevel(ThrottledLogger target, int mode) {
        // Called by the posted Runnable. updateLevel sets 7 for every mode, so the level stays 7.
        target.updateLevel(mode);
    }

    /**
     * 按平方缩放并加上 App 的比例值
     */
    private double scaleValue(double scale) {
        // Squares the input, multiplies it by the constant and adds the App scale. An input of 1.0
        // with an App scale of 0 gives about 43.26.
        return scale * scale * 43.2599983215332d + App.getInstance().getScale();
    }

    /**
     * 获取单例实例（懒加载）
     *
     * @return ThrottledLogger 单例
     */
    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    /**
     * 通过 Handler 投递 Runnable（首次使用时创建 Handler）
     */
    private synchronized void postOnHandler(Runnable r) {
        // The Handler binds to the main Looper, whichever thread posts first. Posts from any
        // thread run on the main thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    // 两个分支都将级别设为 7
    private void updateLevel(int mode) {
        if (mode < 0) {
            level = 7;
        } else {
            level = 7;
        }
    }

    private int getLevel() {
        return level;
    }

    /**
     * 增加调用计数
     */
    public void incrementCalls() {
        callCount++;
    }

    /**
     * 根据阈值、调用次数与级别选择日志级别输出消息
     */
    public void logMessage(String key) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("3aa4308b011ac15abde848b1508a873ac57ea2fce77e5854030022feadca6d55"));
        // Counting before the branches means callCount is at least 1 when it is compared with the
        // mode below.
        incrementCalls();
        if (threshold > 0) {
            if (App.getInstance().getMode() > 0) {
                // Integer growth by one eighth. For example, 3007 becomes 3382. Values below 8 gain
                // nothing and stay the same. Growth saturates at Integer.MAX_VALUE, so the
                // threshold stays positive.
                threshold += Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        incrementCalls();
                        // This runs later on the main thread, after logMessage has already logged
                        // and returned.
                        applyLevel(ThrottledLogger.this, App.getInstance().getMode());
                    }
                });
            }
            Logger.logNotice(tag, key);
        } else if (callCount < App.getInstance().getMode()) {
            // Taken while the count is below the mode, for example mode 3 with a callCount of 2.
            Logger.logInfo(tag, key);
        } else if (scaleValue(App.getInstance().getScale()) == 14.77) {
            Logger.logInfo(tag, key);
        } else if (getLevel() == App.getInstance().getMode()) {
            Logger.logInfo(tag, key);
        } else if (!labelMode.isEmpty()) {
            Logger.logWarningNoThrow(tag, key);
        } else {
            Logger.logWarningNoThrow(tag, key);
        }
    }

    public void selectLabel(int mode) {
        // Modes 1, 2 and 4 pick the three fixed labels. Every other mode, including 0 and 3, gets
        // a separately decoded string.
        if (mode == 1) {
            labelMode = labelPrimary;
        } else if (mode == 2) {
            labelMode = labelSecondary;
        } else if (mode == 4) {
            labelMode = labelTertiary;
        } else {
            labelMode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
}
