/*
 * Chooses a log call for each message from a static flag value, the App mode, the session count
 * and the App level. getInstance builds one instance on first use. Its constructor masks flags
 * with the App level. logMessage then logs through logNotice while flags is positive, and in that
 * case grows flags when the mode is positive. Otherwise it falls through a session-count test and
 * a level test to pick logInfo or logNotice.
 */
package app.indicator;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.App;

/**
 * 标志日志输出调节器
 * 根据阈值与位标志选择日志级别输出消息。
 * 采用单例模式，通过 getInstance 提供单一访问点。
 */
public class FlagLogger {
    // 日志标签
    private static final String logTag = StringResolver.decode("7ac3467eafecf170e03adb71100367712267cfac62b40a8976f9ab41c2372cb8");
    // 阈值（构造时与级别位掩码相与）
    public static int flags = 4105;
    // 懒加载的 Handler
    private Handler handler = null;
    // 位值常量
    public final int bitOne;
    public final int bitTwo;
    public final int bitFour;
    public final int bitSixteen;
    public final int bitThirtyTwo;
    public final int bitSixtyFour;
    public final int bitOneTwentyEight;
    public final int bitTwoFiftySix;
    public final int bitFiveTwelve;
    // 单例实例使用 volatile 确保多线程可见性
    private static volatile FlagLogger instance = null;

    /**
     * 构造函数：初始化位值常量并输出初始化信息
     */
    public FlagLogger() {
        bitOne = 1;
        bitTwo = 2;
        bitFour = 4;
        bitSixteen = 16;
        bitThirtyTwo = 32;
        bitSixtyFour = 64;
        bitOneTwentyEight = 128;
        bitTwoFiftySix = 256;
        bitFiveTwelve = 512;
        Logger.logWarningNoThrow(logTag, StringResolver.decode("47996808fed254547a59e21576d05e2c8b957969495c8a06039970a613fdd2b4724341d6140bdfe6ae31214ad8aa3739"));
        // flags is static, so every construction ANDs it again with the current App level. A level
        // of 0 gives 0, and logMessage then skips its first branch.
        flags = flags & (App.getInstance().getLevel());
    }

    /**
     * 获取单例实例（双重检查锁定懒加载）
     *
     * @return FlagLogger 单例
     */
    public static FlagLogger getInstance() {
        // The outer check avoids the lock once the instance exists. The inner check stops a thread
        // that waited on the lock from building a second instance.
        if (instance == null) {
            synchronized (FlagLogger.class) {
                if (instance == null) {
                    instance = new FlagLogger();
                }
            }
        }
        return instance;
    }

    /**
     * 通过 Handler 投递 Runnable（首次使用时创建 Handler）
     */
    private synchronized void postOnHandler(Runnable r) {
        // The Handler is created lazily under this method's lock and binds to the main Looper,
        // whichever thread posts first.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    /**
     * 根据阈值与会话位选择日志级别输出消息
     */
    public void logMessage(String key) {
        String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("67dddc752cc0d6786adf1889e1fb1ee15b50b504447d951827f75647b80e54ae"));
        if (flags > 0) {
            if (App.getInstance().getMode() > 0) {
                // Growth by a quarter using integer division, so 4105 becomes 4105 + 1026 = 5131
                // and values 1 to 3 gain nothing. The min caps the sum at Integer.MAX_VALUE, so
                // flags stays positive.
                flags += Math.min(flags / 4, Integer.MAX_VALUE - flags);
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logNotice(tag, key);
        } else if (checkFlags(App.getInstance().getSessionCount())) {
            // Reached when flags is zero or below and the session count has a low bit set. A count
            // of 5 lands here, while 8 moves on to the level test.
            Logger.logInfo(tag, key);
        } else if (passThrough(App.getInstance().getLevel()) > 0) {
            // passThrough returns its argument unchanged, so this branch is taken exactly when the
            // App level is positive.
            Logger.logNotice(tag, key);
        } else {
            Logger.logInfo(tag, key);
        }
    }

    /**
     * This is true exactly when the session count has bit value 1, 2 or 4 set.
     */
    private boolean checkFlags(int now) {
        return (now & 1) > 0 || (now & 2) > 0 || (now & 4) > 0;
    }

    private int passThrough(int now) {
        return now;
    }
}
