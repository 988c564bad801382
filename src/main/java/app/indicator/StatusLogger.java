/*
 * Chooses a log call for each message from a threshold, the App mode and the session count. The
 * constructor masks the threshold with the App level and fixes level at 7. logMessage then logs
 * through logWarningNoThrow while the threshold is positive, and otherwise through logNotice or
 * logInfo.
 */
package app.indicator;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.App;

/**
 * 状态日志类（单例）
 * 提供位值常量、阈值与级别，并通过 logMessage 按条件选择日志级别输出消息。
 */
public class StatusLogger {
    // 日志标签
    private static final String logTag = StringResolver.decode("21e661f8d437cd9f5afb0cfe74de914f08f4aed751e5f69b0dc45771bea99bf6");
    // 常量
    public final int optionOne;
    public final int optionTwo;
    public final int optionFour;
    public final int optionSeven;
    public final int optionTwoAlt;
    public final int optionThree;
    // 级别与阈值
    private int level;
    private int threshold;
    // 单例实例
    private static volatile StatusLogger instance = null;

    /**
     * 构造函数：初始化常量、阈值与级别
     */
    public StatusLogger() {
        optionOne = 1;
        optionTwo = 2;
        optionFour = 4;
        level = 0;
        optionSeven = 7;
        optionTwoAlt = 2;
        optionThree = 3;
        threshold = 9440;
        Logger.logNotice(logTag, StringResolver.decode("1302d85489a989a6d30d96b603eaf92bc894fbacf3e83a9fdb02cbbc86a7ad8b977ce9bf49f0f037ad0a2566fc4f63d6"));
        // Keeps only the bits shared with the App level. A level of 0 gives a threshold of 0, so
        // logMessage starts at the session-count test.
        threshold = threshold & (App.getInstance().getLevel());
        // updateLevel sets 7 for any mode, so getLevel returns 7 from here on.
        updateLevel(App.getInstance().getMode());
    }

    /**
     * 获取单例实例（双重检查锁定懒加载）
     *
     * @return StatusLogger 单例
     */
    public static StatusLogger getInstance() {
        if (instance == null) {
            synchronized (StatusLogger.class) {
                if (instance == null) {
                    instance = new StatusLogger();
                }
            }
        }
        return instance;
    }

    private int getLevel() {
        return level;
    }

    // 两个分支都将级别设为 7
    private void updateLevel(int pilers) {
        if (pilers > 0) {
            level = optionSeven;
        } else {
            level = optionSeven;
        }
    }

    /**
     * 根据阈值、会话位与级别选择日志级别输出消息
     */
    public void logMessage(String key) {
        String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("77c7b17d4673ae9656ee40cd17489b92a7a2efeba048fc350e7466cffa52e3dc"));
        if (threshold > 0) {
            if (App.getInstance().getMode() > 0) {
                // Growth by half, so 9440 becomes 14160 and a threshold of 1 gains nothing. The
                // min caps the sum at Integer.MAX_VALUE, so this branch keeps being taken.
                threshold += Math.min(threshold / 2, Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(tag, key);
        } else if (checkFlags(App.getInstance().getSessionCount())) {
            Logger.logNotice(tag, key);
        } else if (getLevel() != App.getInstance().getMode()) {
            Logger.logInfo(tag, key);
        } else {
            Logger.logInfo(tag, key);
        }
    }

    /**
     * Equivalent to (flags & 7) != 0. For example, 8 gives false and 9 gives true.
     */
    private boolean checkFlags(int flags) {
        return (flags & 1) != 0 || (flags & 2) != 0 || (flags & 4) != 0;
    }
}
