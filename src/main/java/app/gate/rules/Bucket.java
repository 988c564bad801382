/*
 * Lazily builds one shared instance whose constructor masks the static mFlag with the configured
 * level and sets mLevel to LEVEL_D (7). Each log(...) call writes a fixed decoded message,
 * increments the static mCount and then writes pMessage at warning or info level. While mFlag is
 * positive the first branch wins and, when the mode is positive, mFlag grows by a quarter;
 * otherwise mCount, the session count's low bits and mLevel are compared with AppConfig values.
 */
package app.gate.rules;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class Bucket {

    private static final String TAG = StringResolver.decode("53f5199e6527e9b759ba083e4bd481a7c5f4aba04133a5d3a6a8256018db1abd");

    private static volatile Bucket sInstance = null;

    /**
     * Static and starting without the sign bit, so after the constructor's AND with the level it
     * is zero or positive.
     */
    private static int mFlag = 0x14d4;
    private static int mCount = 0;

    public final int LEVEL_A = 0x01;
    public final int LEVEL_B = 0x02;
    public final int LEVEL_C = 0x04;
    private int mLevel = 0x00;
    public final int LEVEL_D = 0x07;
    public final int LEVEL_E = 0x02;
    public final int LEVEL_F = 0x04;

    public Bucket() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("04cc08b5c2245d2bd6b8f63ac48458a5e32d5fa99211005d3055c9b1d91783d2a7f2a5755c152c4bbb150cb6658a09b8"));
        mFlag &= AppConfig.getInstance().getLevel();
        setLevel(AppConfig.getInstance().getMode());
    }

    /**
     * Both branches assign LEVEL_D, so mLevel is 7 for any pLevel.
     */
    private void setLevel(int pLevel) {
        if (pLevel < 0) {
            mLevel = LEVEL_D;
        } else {
            mLevel = LEVEL_D;
        }
    }

    public static Bucket getInstance() {
        if (sInstance == null) {
            synchronized (Bucket.class) {
                if (sInstance == null) {
                    sInstance = new Bucket();
                }
            }
        }
        return sInstance;
    }

    private void setValue() {
        mCount++;
    }

    public int getLevel() {return mLevel;}

    public void log(String pMessage) {
        Logger.logInfo(TAG, StringResolver.decode("2946337f28ba61505219b562545968d53801d57d74be9e70dfd0f2db43358ca8"));
        // The count is bumped before the checks, so the first call compares 1 with the configured
        // mode.
        setValue();
        if (mFlag > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Adds a quarter, e.g. 5332 (0x14d4) becomes 6665; the Math.min cap stops the sum
                // passing Integer.MAX_VALUE.
                mFlag += Math.min(mFlag / 4, Integer.MAX_VALUE - mFlag);
            }
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (mCount < AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (isFlagged(AppConfig.getInstance().getSessionCount())) {
            Logger.logInfo(TAG, pMessage);
        } else if (getLevel() != AppConfig.getInstance().getMode()) {
            Logger.logInfo(TAG, pMessage);
        } else {
            Logger.logWarningNoThrow(TAG, pMessage);
        }
    }

    /**
     * True when bit 0x1, 0x2 or 0x4 of pCount is set, e.g. 2, 3 or 5 gives true and 8 gives false.
     */
    private boolean isFlagged(int pCount) {
        return ((pCount & LEVEL_A) > 0 || (pCount & LEVEL_B) > 0 || (pCount & LEVEL_C) > 0);
    }
}
