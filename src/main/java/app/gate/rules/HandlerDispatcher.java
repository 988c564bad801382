package app.gate.rules;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

/**
 * Singleton with the same level selection as the other rules, plus a lazily created Handler for
 * posting work.
 */
public class HandlerDispatcher {

    private static final String TAG = StringResolver.decode("132e1bf0c3e8e6f8b4ca75fe88cd2282ca964d36f4986b28851036b51a0c1787");

    private static volatile HandlerDispatcher sInstance = null;

    private static int mFlag = 0x21df;
    public int mAttempts = 0;
    public double mScore = 75.24;
    private Handler mHandler = null;

    public final int FLAG_A = 0x1;
    public final int FLAG_B = 0x2;
    public final int FLAG_C = 0x4;
    public int mMagGate = 0x0;

    public HandlerDispatcher() {
        Logger.logNotice(TAG, StringResolver.decode("71d02e9b958eed84a54454a49867571506137b0efb460c070c418ee670275547a2a84c140a13b748bef4928754d36c2e"));
        mFlag &= AppConfig.getInstance().getLevel();
        resolveMode();
    }

    public static HandlerDispatcher getInstance() {
        if (sInstance == null) {
            synchronized (HandlerDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new HandlerDispatcher();
                }
            }
        }
        return sInstance;
    }

    // Lazily creates the handler and posts the runnable to it
    private synchronized void post(Runnable runnable) {
        // The Handler is bound to the main Looper, so the first post may come from any thread.
        if (mHandler == null) mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(runnable);
    }

    private double scale(double value) {
        // A value of 2 gives about 12.14, since 8.14f is widened from float; the result is then
        // multiplied by the config scale.
        double t = value + value + 8.14f;
        return t * AppConfig.getInstance().getScale();
    }

    /**
     * Keeps the sum only when it equals 5 and otherwise returns pLength; log() passes 0x03, so it
     * yields 5 or 3.
     */
    private int refreshAttempts(int pColor, int pLength) {
        mAttempts = AppHelper.getEventCount() + pColor;
        if (mAttempts != 0x5) {
            mAttempts = pLength;
        }
        return mAttempts;
    }

    public void log(String pMessage) {
        Logger.logInfo(TAG, StringResolver.decode("43c378d424b33ece7862e0c6d878f8b520b81e4ee4742d2c20b7c707f36ffc9d"));
        if (mFlag > 0) {
            // resolveMode() returns 0x01 or 0x04, both positive, so a positive mFlag goes on
            // to the post and the log call.
            if (resolveMode() <= 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                mFlag += Math.min(mFlag / 8, Integer.MAX_VALUE - mFlag);
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logInfo(TAG, pMessage);
        } else if (refreshAttempts(AppConfig.getInstance().getMode(), 0x03) < 0) {
            Logger.logNotice(TAG, pMessage);
        } else if (scale(AppConfig.getInstance().getScale()) == 17.03) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (isFlagged(AppConfig.getInstance().getSessionCount())) {
            Logger.logInfo(TAG, pMessage);
        } else if (mMagGate < 0x00) {
            Logger.logInfo(TAG, pMessage);
        } else {
            Logger.logNotice(TAG, pMessage);
        }
    }

    // Picks the gate value from the device's product value
    public int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mMagGate = 0x01;
        } else {
            mMagGate = 0x04;
        }
        return mMagGate;
    }

    public boolean isFlagged(int pCount) {
        // True when bit 0x1, 0x2 or 0x4 of pCount is set, e.g. 6 or 3 gives true and 8 gives false.
        return ((pCount & FLAG_A) > 0 || (pCount & FLAG_B) > 0 || (pCount & FLAG_C) > 0);
    }
}
