/*
 * Lazily builds one shared instance whose constructor masks the public static mFlag with the
 * configured level and sets mCount to 7. log(...) writes a fixed decoded message, then pMessage:
 * at warning level while mFlag is positive, at notice level when the mode equals 7, and at info
 * level otherwise. A positive mode grows mFlag by an eighth in the first branch.
 */
package app.gate.rules;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class Tally {

    private static final String TAG = StringResolver.decode("38c74898ac7704f4d7e062fe25597241aa44dcf17ccd819cc66ebd06b6300054");

    private static volatile Tally sInstance = null;
    /**
     * Public and static, so outside code can change which branch log takes.
     */
    public static int mFlag = 0x1ded;
    private int mCount = 0;

    public final int LEVEL_A = 0x0;
    public final int LEVEL_B = 0x1;
    public final int LEVEL_C = 0x7;
    public final int LEVEL_D = 0x4;

    public Tally() {
        Logger.logNotice(TAG, StringResolver.decode("122486607e1db960538441ab584aac99c507eaf697494de9c4cdf2571f61f8cb1e17c435a98fdae58333559111f21051"));
        mFlag &= AppConfig.getInstance().getLevel();
        setCount(AppConfig.getInstance().getMode());
    }

    private int getCount() {
        return mCount;
    }

    public static Tally getInstance() {
        if (sInstance == null) {
            synchronized (Tally.class) {
                if (sInstance == null) {
                    sInstance = new Tally();
                }
            }
        }
        return sInstance;
    }

    /**
     * Both branches assign LEVEL_C, so mCount is 7 for any pCount.
     */
    private void setCount(int pCount) {
        if (pCount < 0) {
            mCount = LEVEL_C;
        } else {
            mCount = LEVEL_C;
        }
    }

    public void log(String pMessage) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("35aa4a1921cc5fad2a8751f0dee859e253dac95ff6a7ab72e88c53bb8dbdde37"));
        if (mFlag > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Adds an eighth, e.g. 7661 (0x1ded) becomes 8618, capped so it cannot pass
                // Integer.MAX_VALUE.
                mFlag += Math.min(mFlag / 8, Integer.MAX_VALUE - mFlag);
            }
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (getCount() == AppConfig.getInstance().getMode()) {
            Logger.logNotice(TAG, pMessage);
        } else {
            Logger.logInfo(TAG, pMessage);
        }
    }
}
