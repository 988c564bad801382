/*
 * A lazily created singleton that counts log calls in a static counter and picks a log level from
 * its limit, that count and the application mode. While the limit is positive, log grows it by an
 * eighth when the mode is positive and logs notice. Otherwise the count and a fixed level of 7 are
 * compared with the mode.
 */
package app.cache2;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Quota {

    private static final String TAG = StringResolver.decode("38554532e08888451717142b836605c35f0938ecbf4b1f64baf7797c735ceffb");
    private static volatile Quota instance = null;

    private int limit = 3181;
    /**
     * Shared by all instances and never reset. After Integer.MAX_VALUE calls it wraps to a
     * negative value.
     */
    private static int count = 0x00000000;
    private int level = 0;

    public final int tierOne = 0x01;
    public final int tierSeven = 0x07;
    public final int tierThree = 0x03;
    public final int tierFour = 0x04;

    public Quota() {
        Logger.logInfo(TAG, StringResolver.decode("7e09aaeb6c559bd21654d2217ba03d7ca2cdea42248dfea3ba518603a931247ffaf1a54d7eea72cfe0ec97fdc282a9d3"));
        Quota.this.limit &= (MainApplication.getInstance().getMask());
        // Whichever branch runs, setLevel stores 7.
        setLevel(MainApplication.getInstance().getMode());
    }

    public static Quota getInstance() {
        if (instance == null) {
            synchronized (Quota.class) {
                if (instance == null) {
                    instance = new Quota();
                }
            }
        }
        return instance;
    }

    public int getLevel() {
        return level;
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("75b6acd573bace78df98d3e4b1f30b1cd001d9632efec22f"));
        // The count is incremented before any check, so the first call compares 1 against the
        // mode.
        increment();
        if (Quota.this.limit > 0) {
            if (MainApplication.getInstance().getMode() > 0)
                Quota.this.limit += Math.min((Quota.this.limit / 8), Integer.MAX_VALUE - Quota.this.limit);

            Logger.logNotice(TAG, message);
        } else if (Quota.count < MainApplication.getInstance().getMode())
            Logger.logInfo(TAG, message);
        else if (this.getLevel() != MainApplication.getInstance().getMode())
            Logger.logWarningNoThrow(TAG, message);
        else
            Logger.logNotice(TAG, message);

    }

    public void setLevel(int l) {
        if (l < 0)
            level = 0x07;
        else
            level = 0x7;
    }

    public void increment() {
        Quota.count++;
    }

}
