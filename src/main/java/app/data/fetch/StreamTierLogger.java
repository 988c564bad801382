/*
 * Logs messages through a lazily created singleton whose limit and count are static and so shared
 * by all instances. Construction masks limit with the application level, picks levelName from the
 * mode and records a device tier from the product name. Each log writes a warning header and
 * increments count; with a positive limit it re-detects the tier, grows limit by half when the
 * mode is positive and logs at info. Otherwise count against mode, then levelName, then tier
 * choose between warning, notice and info.
 */
package app.data.fetch;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Lazily created singleton. While limit is positive, messages are logged after the header line.
 * Otherwise the level follows count and levelName.
 */
public class StreamTierLogger {
    private static final String TAG = StringResolver.decode("20e8cc1a370388561652ef585388b9154e160bf75deec1df50363f3e31475fb8");
    private static volatile StreamTierLogger instance = null;

    /**
     * 0x7de is 2014; the constructor ANDs it with the application level, and with a positive mode
     * each log grows it by half, e.g. 2014 to 3021.
     */
    public static int limit = 0x7de;

    /**
     * Only ever rises, so once it reaches the mode the warning branch in log is no longer taken.
     */
    public static int count = 0;

    private String levelName;

    public final String levelOne = StringResolver.decode("454fff542de82514df3670403766e1bea2ac81814f47d7133985de7a3b53335d2947487379f4151df0e1c6c01e37f019537a3b15222d617519a14022197595169b9d3488c594571849e3e83934a01f6974af1e33ebff4ae84be43ce69f499f14");
    public final String levelThree = StringResolver.decode("0bb5a5a6fd575c1b002d2e048cc05237a31f7cb5efed3083df33e99c022503ee4386de60052de4175fe3762a71e864d91b3e5b1790811351");
    private int tier = 0;

    /**
     * Stores 7 when the device product equals a fixed string and 4 otherwise; log calls it again
     * on each positive-limit call.
     */
    public int detectTier() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            tier = 0x7;
        } else {
            tier = 0x4;
        }

        return tier;
    }

    public void selectLevel(int level) {
        if (level == 1) {
            levelName = levelOne;
        } else {
            if (level == 3) {
                levelName = levelThree;
            } else {
                levelName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            }
        }
    }

    public StreamTierLogger() {
        Logger.logInfo(TAG, StringResolver.decode("14c1f20a65be8702ec589b666e3507d08eec8797fabe9b72aecb3ae75df8fb423ba95aceeb372d099c6c26296b3b30c5"));
        limit &= MainApplication.getInstance().getLevel();
        selectLevel(MainApplication.getInstance().getMode());
        // Sets tier up front, because the non-positive-limit branch of log reads tier without
        // calling detectTier.
        detectTier();
    }

    public static StreamTierLogger getInstance() {
        if (instance == null) {
            synchronized (StreamTierLogger.class) {
                if (instance == null) {
                    instance = new StreamTierLogger();
                }
            }
        }
        return instance;
    }

    public void increment() {
        count++;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("31f3688a843e5fc0ba0bbfdcf8ee1f352c7394c6f5e73c364a1b3c4abb191356"));
        increment();
        if (limit > 0) {
            // detectTier() returns 7 or 4, so with a positive limit this always goes on to log
            // the message.
            int result = detectTier();
            if (result <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(TAG, message);

        } else {
            if (count < MainApplication.getInstance().getMode()) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                if (!levelName.isEmpty()) {
                    Logger.logNotice(TAG, message);
                } else {
                    if (tier > 0) {
                        Logger.logInfo(TAG, message);
                    } else {
                        Logger.logNotice(TAG, message);
                    }
                }
            }
        }
    }
}
