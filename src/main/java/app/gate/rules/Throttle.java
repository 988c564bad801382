/*
 * Lazily builds one shared instance whose constructor masks mFlag with the configured level.
 * log(...) writes a fixed decoded message and then pMessage at notice level on both branches; the
 * only difference is that while mFlag is positive and the mode is positive, mFlag grows by an
 * eighth.
 */
package app.gate.rules;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class Throttle {

    private static final String TAG = StringResolver.decode("7b452845ff1c7df2f54d9f3b21f182652763cfec46f527b6ffca1b7becaf59ab");

    private static volatile Throttle sInstance = null;

    /**
     * No sign bit, so the constructor's AND leaves it zero or positive.
     */
    private int mFlag = 0x23e4;

    public Throttle() {
        Logger.logNotice(TAG, StringResolver.decode("28b5074448b2e9e819c7f8d47bd35b1ca3fe62fb9c7a02542d15e38a0ce2e44397ad743884db49e12f9b5156a73940bb"));
        mFlag &= AppConfig.getInstance().getLevel();
    }

    public static Throttle getInstance() {
        if (sInstance == null) {
            synchronized (Throttle.class) {
                if (sInstance == null) {
                    sInstance = new Throttle();
                }
            }
        }
        return sInstance;
    }

    public void log(String pMessage) {
        Logger.logNotice(TAG, StringResolver.decode("6dfc6b8ef5eaacbbf80cba57889b08a4343cd806055fe1f4cd20285ddaecbbf6"));
        if (mFlag > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Adds an eighth, e.g. 9188 (0x23e4) becomes 10336, capped at Integer.MAX_VALUE so
                // it cannot wrap negative.
                mFlag += Math.min(mFlag / 8, Integer.MAX_VALUE - mFlag);
            }
            Logger.logNotice(TAG, pMessage);
        } else {
            Logger.logNotice(TAG, pMessage);
        }
    }
}
