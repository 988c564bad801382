/*
 * Logs messages through Logger under one tag, choosing the level from a shared static limit, the
 * application mode and a scale value. The singleton constructor ANDs limit with the application
 * level and stores a key string in mode according to the application mode. While limit is
 * positive, messages go to info. Otherwise computeScale decides first, then whether mode is empty,
 * choosing between info, warning and notice.
 */
package app.messaging;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class StatusLogger {

    /**
     * Public, static and shared; after the constructor's AND with the level it lies between 0 and
     * 8241.
     */
    public static int limit = 8241;
    /**
     * Holds debugKey, releaseKey or a fixed default string, not the numeric mode; log only tests
     * whether it is empty.
     */
    private String mode;
    public double factor = 98.91;

    private static final String TAG = StringResolver.decode("3635b52e13eb81234d13f5b1f4171f9b391d77e61a4b09532baeea5bcc2a166e");
    private static volatile StatusLogger instance = null;

    public StatusLogger() {
        Logger.logNotice(TAG, StringResolver.decode("2cf0e63c4c6bc9c0a8b8c415b47691c1d0a8f1f0e105b43cf13515c11af66fceb4d3a22c78fd31c8a44cc62022526506"));

        limit &= MainApplication.getInstance().getLevel();

        chooseUrl(MainApplication.getInstance().getMode());
    }

    public final String debugKey = StringResolver.decode("0b42ff4d2cf213d1d94059668831e9de8fe8549a73db867b");
    public final String releaseKey = StringResolver.decode("090e5e602769d27ff7d7e49e8e2916ba48269c58f0d4afd27c9c665f8134b880fb0200b492358e57bb2f6ecff9f5d7c4ee04f34c0c9c8a2f8a5feec60fcc1afb");

    /**
     * Only modes 1 and 6 select a key; every other value, such as 2 or 4, gets the default.
     */
    private void chooseUrl(int mode) {
        if (mode == 1) {
            this.mode = debugKey;
        } else if (mode == 6) {
            this.mode = releaseKey;
        } else {
            this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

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

    public void log(String message) {

        Logger.logWarningNoThrow(TAG, StringResolver.decode("6c1609c85759b62ab6ee744f3dcf3003c1707f5f9059c0ee01045051ec31c758"));

        if (limit > 0) {
            // Each log call in a positive mode grows limit by half, for example from 8241 to 12361.
            // Growth saturates at Integer.MAX_VALUE, so limit stays positive.
            if (MainApplication.getInstance().getMode() > 0) limit += Math.min((limit / 2), Integer.MAX_VALUE - limit);
            Logger.logInfo(TAG, message);
        } else if (computeScale(MainApplication.getInstance().getScale()) < 14.03) {
            Logger.logInfo(TAG, message);
        } else if (mode.isEmpty()) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            Logger.logNotice(TAG, message);
        }
    }

    /**
     * Divides old_s by itself, then by 57.46 and by the current application scale, so a nonzero
     * scale s gives 1 / (57.46 * s); for example s = 0.01 gives about 1.74.
     */
    public double computeScale(double old_s) {
        return (old_s / old_s / 57.459999084472656 / MainApplication.getInstance().getScale());
    }

}
