/*
 * Picks a Logger level for each message from a counter and the application's mode, through one
 * lazily built shared instance. getInstance creates the object under a class lock, and the
 * constructor reads MainApplication's level and mode, so that application instance must exist
 * before the first call. The constructor masks limit with the level and chooses a prefix from the
 * mode. log then counts the call and chooses warning, notice or info from limit, callCount, mode
 * and whether the prefix is empty.
 */
package app.imaging;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class BufferedLogger {

    private static final String TAG = StringResolver.decode("7622e5f28df6c9fb5537d820c1c582df7d371047c774d0036e5c6256f81bd39f");
    /**
     * volatile, so a thread that sees a non-null value in getInstance's unlocked check also sees
     * the constructor's writes.
     */
    private static volatile BufferedLogger instance = null;
    private String prefix;

    /**
     * Static and never reset; log increments it before it is compared with the mode.
     */
    public static int callCount = 0;
    /**
     * The constructor keeps only the bits that 5377 shares with the level, e.g. level 255 leaves 1
     * and level 0 leaves 0, which sends every log call past the first branch.
     */
    public int limit = 5377;

    public final String LEVEL_ONE = StringResolver.decode("3a582e0176eba9dd9722a33d493a10523a8801bc12ac5a8d46c01e6ae77741d6b17c17cff64e5e64a342d8fa6ca17f06cfa05796f27440939ca1632f517a0c4cc07090e9a8ca435d1fb74b77f54ba0488466b4f99cad4543195f901284e51354");
    public final String LEVEL_TWO = StringResolver.decode("7bd5b6398463fd8773d5129366b6d243f7e3ebdfbf1f3b6b3aefe695a88186bc");
    public final String LEVEL_FIVE = StringResolver.decode("7926dcf5a97dc1a978faf5d93cb7b4fc3a2945bb47309a45ebb905cadbed4728e77eaeeeda30ff53ffbcef1799f2ad97bc4bb0ca0a460aaabc62eaa873700c0e5378feaf08d4cfc396499db2e29de2f9963696100d1452ca74ed6ab51f19c0099d2c3eeefa705e0cd36fe09cf5c883b508491f61bcf81a5b");
    public final String LEVEL_SIX = StringResolver.decode("3053ebf0fbf88ff57eae013238e82a6ab1130f11cbb2b0b2cc356955fae84591f3858b3c11119298");


    public BufferedLogger() {
        Logger.logNotice(TAG, StringResolver.decode("0c3b2c06bd769b781dc304b23792bb9ad4b9f6bb618a0f9b0b5343293ebc7ff7e6624e0f35b128029b56e3744973a024"));
        limit &= MainApplication.getInstance().getLevel();
        setPrefix(MainApplication.getInstance().getMode());
    }

    /**
     * Mode codes 1, 2, 5 and 6 select a fixed string; any other code, including 0 or negatives,
     * gets the fallback string.
     */
    private void setPrefix(int code) {
        if (code == 1) {
            prefix = LEVEL_ONE;
        } else if (code == 2) {
            prefix = LEVEL_TWO;
        } else if (code == 5) {
            prefix = LEVEL_FIVE;
        } else if (code == 6) {
            prefix = LEVEL_SIX;
        } else {
            prefix = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from building two instances.
     */
    public static BufferedLogger getInstance() {
        if (instance == null) {
            synchronized (BufferedLogger.class) {
                if (instance == null) {
                    instance = new BufferedLogger();
                }
            }
        }
        return instance;
    }

    private void increment() {
        callCount++;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("6b0ff9b502ca73145ad9a10ef0e19905dca1423ccbf485b09d58d56d561ced99"));
        increment();
        // The growth below can only raise a positive limit, and the cap holds it at
        // Integer.MAX_VALUE, so the branch taken here is fixed by the constructor's mask.
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter per call while mode is positive, e.g. 5377 becomes 6721, capped at Integer.MAX_VALUE.
                limit += Math.min(limit / 4, Integer.MAX_VALUE - limit);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            // prefix is set by the constructor on every path, so it is non-null here.
            if (prefix.isEmpty()) {
                Logger.logNotice(TAG, message);
            } else {
                Logger.logInfo(TAG, message);
            }
        }
    }
}
