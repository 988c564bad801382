package app.cache.timing.stage;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class BufferCache {

    private final static String logTag = StringResolver.decode("4e3e1af42751ff66f43acec7427169d4978a4029190302dd55e934bdd1ea3fa7");
    private static volatile BufferCache instance = null;

    private static double ratio = 0.38;
    public int budget = 9160;
    /**
     * Static, so the count is shared by all instances. It is raised before the budget check on
     * every call.
     */
    private static int callCount = 0;
    public int level = 0;

    public final int flagNone = 0;
    public final int flagSix = 6;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;
    private int mode = 0;

    public BufferCache() {
        Logger.logNotice(logTag, StringResolver.decode("5cf4140581e04a2ac973521508f29586b365f005c6ce03281b1f52247d6d1a8068d42de669abb49ae37bbb6290d6d514"));
        budget &= AppConfig.getInstance().getLevel();
        setLevel(AppConfig.getInstance().getMode());
        // Sets mode to 1 or 7 depending on the device product, so mode is always positive.
        updateMode();
    }

    private void incrementCount() {
        callCount += 1;
    }

    private int updateMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 1;
        } else {
            mode = 7;
        }
        return mode;
    }

    /**
     * Both branches store flagSix, so level is always 6.
     */
    private void setLevel(int inputMode) {
        if (inputMode > 0) {
            level = flagSix;
        } else {
            level = flagSix;
        }
    }

    public static BufferCache getInstance() {
        if (instance == null) {
            synchronized (BufferCache.class) {
                if (instance == null) {
                    instance = new BufferCache();
                }
            }
        }
        return instance;
    }

    private int getLevel() {
        return level;
    }

    // write logic
    public void write(String inputMessage) {
        String tag = logTag;

        Logger.logNotice(tag, StringResolver.decode("14e053429762e28475a2810bf53e6d6420f44ea34d3b1db3c0ea89e06e36b83f"));

        incrementCount();

        // updateMode returns 1 or 7, so a positive budget goes on after the header notice to log
        // the message.
        if ( budget> 0) {
            if (updateMode() <= 0) {
                return;
            } else if (AppConfig.getInstance().getMode() > 0) {
                // Quarter growth with integer division, so 100 becomes 125.
                budget = budget + Math.min(budget / flagFour, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else if ( callCount< AppConfig.getInstance().getMode() ) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else if (scale(AppConfig.getInstance().getScale()) != 11.82) {
            Logger.logNotice(tag, inputMessage);
            return;
        } else if (getLevel() == AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else if (passThrough(AppConfig.getInstance().getLevel()) > 0) {
            Logger.logInfo(tag, inputMessage);
            return;
        } else if (mode > 0) {
            Logger.logInfo(tag, inputMessage);
            return;
        } else {
            Logger.logNotice(tag, inputMessage);
            return;
        }
    }

    public double scale(double inputScale) {
        // This is 73.36 * inputScale, then divided by the config scale. Since write passes that
        // same scale, the result is 73.36.
        double tempScale = inputScale + 72.36000061035156 * inputScale;
        return tempScale / AppConfig.getInstance().getScale();
    }

    private int passThrough(int inputLevel) {
        return inputLevel;
    }
}
