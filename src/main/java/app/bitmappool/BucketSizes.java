/*
 * Holds fixed size constants that double from 16 to 512, plus one lazily created shared instance
 * whose flags value picks how log forwards a message. The constructor masks the starting flags
 * with the application's level. Each log call then either grows a positive flags value by half and
 * logs at info level, or logs at warning level.
 */
package app.bitmappool;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class BucketSizes {
    private static final String TAG = LookupStrings.decode("080b3f2fde1ae3b5f7a634e1b2b2c09631c9c15b063c26ee12dc3d7506d003f9");

    public final int minSize = 0x00000010; // 16

    public final int size32 = 0x00000020; // 32
    public final int size64 = 0x00000040; // 64
    public final int size128 = 0x00000080; // 128
    public final int size256 = 0x00000100; // 256

    public final int maxSize = 0x00000200; // 512

    /**
     * Masked by the application's level in the constructor, so only bits set in both survive; for
     * example level 2 gives 7298 & 2 = 2.
     */
    private int flags = 7298;


    private static volatile BucketSizes instance = null;


    public BucketSizes() {

        Logger.logNotice(TAG, LookupStrings.decode("791d9b24cf94a859cd2aec06adaad048dca31599eae34a651e805861b0d113816eff080bcba0eb3fb85bfe258006abe8"));
        this.flags = this.flags & MainApplication.getInstance().getLevel();

    }

    public static BucketSizes getInstance() {
        // Double-checked locking: the volatile field lets a thread see the finished instance
        // without taking the lock, and the second check inside the lock stops two threads from
        // both constructing one.
        if (instance == null) {
            synchronized (BucketSizes.class) {
                if (instance == null) {
                    instance = new BucketSizes();
                }
            }
        }
        return instance;
    }

    public void log(final String m) {

        Logger.logNotice(TAG, LookupStrings.decode("3f1a18a0ff0db8847704e832e78c606d2deaf6199c7c6c0d882cf997569731f1"));

        // Flags of zero, which comes from a level sharing no bits with 7298, skip the growth step
        // and take the warning branch.
        if (this.flags > 0) {

            if (MainApplication.getInstance().getMode() > 0) {
                // Adds half of flags, capped by the room left below Integer.MAX_VALUE so the sum
                // cannot overflow; for example 2 becomes 2 + 1 = 3.
                this.flags += Math.min((this.flags / 2), Integer.MAX_VALUE - this.flags);
            }

            Logger.logInfo(TAG, m);

        } else {

            if (this.identity(MainApplication.getInstance().getLevel()) < 0) {
                Logger.logWarningNoThrow(TAG, m);
            } else {
                Logger.logWarningNoThrow(TAG, m);
            }
        }
    }

    private int identity(int i) {
        return i * 1;
    }
}
