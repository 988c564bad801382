/*
 * Lazily builds one shared instance whose constructor masks mFlag with the configured level, sets
 * level to 7, picks label from the mode and sets mMagGate to 4. log(...) writes a fixed decoded
 * message, increments the static mCount and writes pMessage: at notice level while mFlag is
 * positive, and at warning level on every other branch. In the positive branch a positive mode
 * grows mFlag by a quarter. The other branches compare mCount, a scale derived value, the session
 * count's low bits, level, label and mMagGate.
 */
package app.gate.rules;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class Budget {

    private static final String TAG = StringResolver.decode("0b79ce5c4746212f136f3bb0f360d7c415e0b06d3f164b5b9c810e8b90bf5ff3");

    private static volatile Budget sInstance = null;

    /**
     * 0x1dbf has no sign bit, so after the constructor's AND it is zero or positive.
     */
    private int mFlag = 0x1dbf;
    public String label;
    public double mScore = 50.17;
    /**
     * Static, so it counts log calls for the class rather than per object.
     */
    private static int mCount = 0;

    private int level = 0x00;
    public final int LEVEL_A = 0x01;
    public final int LEVEL_B = 0x02;
    public final int LEVEL_C = 0x04;
    public final int LEVEL_D = 0x07;
    public final int LEVEL_E = 0x02;
    public final int LEVEL_F = 0x04;
    
    public final String defaultLabel = StringResolver.decode("11e9e9ef85abced5aa3f9ce4997aa3a7d20a0b958fac0f020d4e2460eb9f3af412eb200c0463a40b0f7cf7aaefa5d561");
    public int mMagGate = 0x0;

    public Budget() {
        Logger.logNotice(TAG, StringResolver.decode("7302ad30ce142835fadb34d56f97ed733ca20084f2635378baf018f0fa684bfeb2f92b41ee0fa61e2e69ebc40244e4fa"));
        mFlag &= AppConfig.getInstance().getLevel();
        setLevel(AppConfig.getInstance().getMode());
        setLabel(AppConfig.getInstance().getMode());
        resolveMode();
    }

    /**
     * Both branches assign 4, so mMagGate is 4 whatever the product value.
     */
    private int resolveMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mMagGate = 0x04;
        } else {
            mMagGate = 0x04;
        }
        return mMagGate;
    }
    
    /**
     * A mode of exactly 1 selects defaultLabel; any other mode selects the second decoded value.
     * log reads label, so it must be set first, which the constructor does.
     */
    private void setLabel(int pCount) {
        if (pCount == 0x01) {
            label = defaultLabel;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static Budget getInstance() {
        if (sInstance == null) {
            synchronized (Budget.class) {
                if (sInstance == null) {
                    sInstance = new Budget();
                }
            }
        }
        return sInstance;
    }

    /**
     * Squares the input, divides by 93.62f, then by the configured scale; passed that scale s, the
     * result is s / 93.62, e.g. 2 gives about 0.0214, so log's test above 11.18 holds only for s
     * above about 1046.7; s of 0 gives NaN, which fails it.
     */
    private double scale(double coefficient) {
        double t;
        t = coefficient * coefficient / 93.62f;
        return t / AppConfig.getInstance().getScale();
    }

    /**
     * Returns the value setLevel stored, which is 7.
     */
    private int getLevel() {return level;}

    public void log(String pMessage) {
        Logger.logNotice(TAG, StringResolver.decode("44925fe594972fdd1d8ec7b1e7d3e09ea0b18717d73a73d9349b97433ed6c937"));
        // Incremented before the checks, so the first call compares 1 with the mode.
        setValue();
        if (mFlag > 0) {
            // resolveMode() always returns 4, so a positive mFlag goes on to log pMessage.
            if (resolveMode() <= 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0) {
                // Adds a quarter, e.g. 7615 (0x1dbf) becomes 9518, capped so it cannot pass
                // Integer.MAX_VALUE.
                mFlag += Math.min(mFlag / 4, Integer.MAX_VALUE - mFlag);
            }
            Logger.logNotice(TAG, pMessage);
        } else if (mCount < AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (scale(AppConfig.getInstance().getScale()) > 11.18) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (isFlagged(AppConfig.getInstance().getSessionCount())) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (getLevel() == AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (label.isEmpty()) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else if (mMagGate != 0x00) {
            Logger.logWarningNoThrow(TAG, pMessage);
        } else {
            Logger.logWarningNoThrow(TAG, pMessage);
        }
    }

    public void setValue() {
        mCount += 1;
    }
    
    /**
     * Both branches assign LEVEL_D, so level is 7 for any pLevel.
     */
    public void setLevel(int pLevel) {
        if (pLevel > 0) {
            level = LEVEL_D;
        } else {
            level = LEVEL_D;
        }
    }

    private boolean isFlagged(int pCount) {
        // True when bit 0x1, 0x2 or 0x4 of pCount is set, e.g. 4 or 3 gives true and 8 gives false.
        return ((pCount & LEVEL_A) > 0 || (pCount & LEVEL_B) > 0 || (pCount & LEVEL_C) > 0);
    }
}
