/*
 * Logs messages under a fixed tag through one lazily created instance that counts calls in a
 * static counter. The constructor masks budget by the configured level, picks sink from the
 * configured mode and sets state through chooseLevel, which compares the device product with a
 * decoded name. While budget is positive, log writes at info and grows the budget. Once it is 0,
 * the call count, the session count's low three bits, sink and state choose the level, in that
 * order.
 */
package app.log.throttle3;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class CountingLogger {
    private static final String logTag = StringResolver.decode("5e73e90a85ef9046f212a9132e2797b68089fcc54cbe3523645d4d7d10f9782a");
    private static volatile CountingLogger instance = null;
    private static int count = 0;
    public int budget = 3259;
    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;
    public final String primaryLabel = StringResolver.decode("79ddb0840566ed94c6a28fb0b8a53f95e61467edfe9fb57a1a5ada02d17d6315eddb39b72b5ad9ebe18dcbba40970758");
    public final String secondaryLabel = StringResolver.decode("72bacb560a99b22bfb86b7884424ea371746e15ec575b74902102124e9bfc2ed8b684b434b0980cf4c2bf51876e0ce441d0a5c554eb2a98d");

    public String sink;
    private int state = 0;

    public CountingLogger() {
        Logger.logNotice(logTag, StringResolver.decode("7c2ad256861e10316642cf3352b41819363123878b8f7c01453a77058ce3ae50c0f18c191692c9a013078bb019117fa2"));
        // A level of 0 zeroes budget, and log never grows a zero budget, so every later call takes
        // the else-if chain.
        budget &= RuntimeConfig.getInstance().getLevel();
        // Must run before any log call: sink stays null until selectSink runs, and the chain below
        // calls sink.isEmpty().
        selectSink(RuntimeConfig.getInstance().getMode());
        chooseLevel();
    }

    public static CountingLogger getInstance() {
        if (instance == null) {
            synchronized (CountingLogger.class) {
                if (instance == null)
                    instance = new CountingLogger();
            }
        }
        return instance;
    }

    private void increment() {
        count++;
    }

    public void log(final String msg) {
        final String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("6dc34ac9927ef1d9078b37583334819ba63b015f97c736b0ba92149c6f0b5ede"));
        increment();
        if (budget > 0) {
            // chooseLevel only returns 4 or 9, so while budget is positive the call continues on
            // to log msg after the header line.
            if (chooseLevel() <= 0)
                return;
            if (RuntimeConfig.getInstance().getMode() > 0)
                budget += Math.min(budget/8, Integer.MAX_VALUE - budget);
            Logger.logInfo(tag, msg);
        } else if (count < RuntimeConfig.getInstance().getMode()) {
            Logger.logInfo(tag, msg);
        } else if (matchesMask(RuntimeConfig.getInstance().getSessionCount())) {
            Logger.logNotice(tag, msg);
        } else if (!sink.isEmpty()) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (state < 0) {
            Logger.logNotice(tag, msg);
        } else {
            Logger.logWarningNoThrow(tag, msg);
        }
    }

    public int chooseLevel() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
            return state = 4;
        else
            return state = 9;
    }

    public void selectSink(int mode) {
        if (mode == 1)
            sink = primaryLabel;
        else if (mode == 5)
            sink = secondaryLabel;
        else
            sink = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    /**
     * Returns true when bit flagA (1), flagB (2) or flagC (4) is set; e.g. 5 matches, 0 does not.
     */
    private boolean matchesMask(int mask) {
        if ((mask & flagA) > 0)
            return true;
        if ((mask & flagB) > 0)
            return true;
        if ((mask & flagC) > 0)
            return true;
        else
            return false;
    }
}
