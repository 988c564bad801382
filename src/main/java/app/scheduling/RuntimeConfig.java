/*
 * A lazily created configuration fixes stage, platformName and variant at construction and uses
 * them in logEvent to pick a log level. The constructor masks budget with the session level, sets
 * stage, picks platformName from the session mode, and sets variant from the device product.
 * logEvent reads all three, so they must be set first. With a positive budget, logEvent refreshes
 * variant and logs at notice. Otherwise it compares stage with the session mode, then checks
 * platformName and variant.
 */
package app.scheduling;

import app.overlay.ContextQuery;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class RuntimeConfig {

    private static final String logTag = StringResolver.decode("354c5738cd5de2db31042f7bc02d48e6f5edf7a48dbd46c05e851e326e769a2b");
    private static volatile RuntimeConfig instance;
    public final int codeSeven = 7;
    public int budget = 3715;
    public String platformName;
    public final int codeZero = 0;
    public int variant;
    public final int codeTwo = 2;
    private int stage = 0;
    /**
     * Preset used as platformName when the session mode is 1.
     */
    public final String valueOne = StringResolver.decode("054e99335525ae9458f53098e166a4f01cbf28658233d0cc878225cba4d4be149845e648dda4fa4a43981fddef9b14b2f9ed69b0a4972fe10a143721c86fdad4d1bf0a333abf4e7f3e584871f4bbdb56ba5fac5601d347e4cc5436ab2d978363");
    public final int codeThree = 3;
    public final String valueTwo = StringResolver.decode("215df16e698b83cd60bc81ac142c6026c55c6741912c818842588d6a25ef3af12c8025b49e4d90efe0c43d59bb0f9e520030d8cd9c4ebca387a530ff9c0973d7");
    public final String valueFive = StringResolver.decode("4f9ad35ed711d2b1c7b765d20acc2dbbd166fdd5b7ef0654402abb74b6d69814a88175e8f9c5e8e86e47558f857bd2dcaeb5d8c560d08bbadb3401519ecb0099b254238dbb1658172be24b0207f0f0b24972021ec27f0f5aa1555e3d2dbf55208aa7ac245d6f875c");

    public RuntimeConfig() {
        Logger.logInfo(logTag, StringResolver.decode("60a6de38110abbb1c92d06f5f0d865c9f8b61d9848b52e810f179231d2c3813550bfcdc2b0b2f54664710880bb2d0403"));
        // 3715 is odd, so level 1 keeps 1 and budget stays positive; level 2 keeps 2, and level 4
        // gives 0.
        budget &= SessionState.getInstance().getLevel();
        setStage(SessionState.getInstance().getMode());
        selectPlatformName(SessionState.getInstance().getMode());
        updateVariant();
    }

    /**
     * Both branches assign codeSeven, so stage becomes 7 for any value.
     */
    private void setStage(int value) {
        if (value > 0) {
            stage = codeSeven;
        } else {
            stage = codeSeven;
        }
    }

    /**
     * Modes 1, 2 and 5 select the matching preset string. Any other mode, including 0 and negative
     * values, uses a separately decoded string.
     */
    private void selectPlatformName(int value) {
        if (value == 1) {
            platformName = valueOne;
        } else if (value == codeTwo) {
            platformName = valueTwo;
        } else if (value == 5) {
            platformName = valueFive;
        } else {
            platformName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static RuntimeConfig getInstance() {
        RuntimeConfig local = instance;
        if (local == null) {
            synchronized (RuntimeConfig.class) {
                local = instance;
                if (local == null) {
                    local = instance = new RuntimeConfig();
                }
            }
        }
        return local;
    }

    public int getStage() {
        return stage;
    }

    public void logEvent(final String message) {
        Logger.logNotice(logTag, StringResolver.decode("143788cf2440ea1024da17f6ec840ac3579f04d96f19bc91bf0abaf1d38d0c01"));
        if (budget > 0) {
            // updateVariant only returns 4 or 8, so whenever budget is positive the method goes on
            // to log the message.
            if (updateVariant() <= 0) {
                return;
            }
            if (SessionState.getInstance().getMode() > 0) {
                // Grows by an eighth, capped at Integer.MAX_VALUE: 800 becomes 900.
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(logTag, message);
        } else {
            // stage is 7 after construction, so the warning on this path needs session mode 7.
            if (getStage() == SessionState.getInstance().getMode()) {
                Logger.logWarningNoThrow(logTag, message);
            } else {
                // An empty name logs at notice; a non-empty name leaves the choice to variant.
                if (platformName.isEmpty()) {
                    Logger.logNotice(logTag, message);
                } else {
                    // Within this class variant is only ever set to 4 or 8, so a non-empty name
                    // reaches the warning here.
                    if (variant != codeZero) {
                        Logger.logWarningNoThrow(logTag, message);
                    } else {
                        Logger.logInfo(logTag, message);
                    }
                }
            }
        }
    }

    /**
     * Sets variant and returns it: 4 when the device product string equals the decoded value, 8
     * otherwise. The constructor and the positive-budget path of logEvent both call it.
     */
    public int updateVariant() {
        if (ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            variant = 4;
        } else {
            variant = 8;
        }
        return variant;
    }
}
