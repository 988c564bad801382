/*
 * A lazily created singleton that maps an integer mode to a label and logs messages at a level
 * chosen from its counter, the session count, the label and the level. The constructor masks the
 * counter with the level and sets the label from the current mode. log writes a fixed notice
 * first. While the counter is positive the message is logged as a notice, and the counter grows by
 * a quarter when the mode is positive. Otherwise the message is a notice for any session count
 * with a low bit set, a warning for an empty label or a negative level, and otherwise a notice.
 */
package app.sync.state;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Трекер режимов.
 */
public class ModeTracker {

    private static final String TAG = StringResolver.decode("7e71a408ec270885d3cac7b5b52cdb2c0cc3f8817450f8fbb23a8e2b1e1fa704");
    private static volatile ModeTracker instance = null;
    /**
     * Kept per instance, masked once in the constructor and grown only by log.
     */
    private int counter;
    /**
     * Assigned only by setMode, which the constructor calls, and every branch assigns it, so log
     * reads a value set at construction.
     */
    private String mode;

    // Режимы
    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    /**
     * Field initializers run before the constructor body, so the labels already hold their values
     * when the constructor calls setMode.
     */
    public final String labelOne = StringResolver.decode("2caf276e421bd81a483b9fe583c7f78f4fdcf79b316c10d85067f8d3eb8efaee94d72775a8514ae16ef794ea4f8817575571a15aec4e1714ab0d2701bf37e9a671d023aa294c35ea27d64183701870217aa4f0724a0bd9dca617dfe4037d7cacc4e9fbed18f41e3720bfbbf729ca68ee11ef1bb20a635817");
    public final String labelTwo = StringResolver.decode("5b75fda9cacb1d3457fc6516e2521fa8afe01e6cb9de52eb76016bff731064be");
    public final String labelFour = StringResolver.decode("4a4bc400929568d516898fa1760bcfa5");
    public final String labelFive = StringResolver.decode("2c5e0556f0a7ad70e0f7c158da8c9c1fb8398074966c374b3eb72ec336243230");

    public final int bit16 = 0x10;
    public final int bit32 = 0x20;
    public final int bit64 = 0x40;
    public final int bit128 = 0x80;
    public final int bit256 = 0x100;
    public final int bit512 = 0x200;

    public ModeTracker() {
        this.counter = 4967;
        Logger.logWarningNoThrow(TAG, StringResolver.decode("40d16ca53ad69fa4818384e0893c038eb4bad53b8023e7c77c35d58576314afa469e5cb53fed71fe5c0597db129ad7e6"));
        // Keeps only the bits of 4967 that the level also has; a level of 0 leaves 0.
        counter &= MainApplication.getInstance().getLevel();
        setMode(MainApplication.getInstance().getMode());
    }

    public static ModeTracker getInstance() {
        if (instance == null) {
            synchronized (ModeTracker.class) {
                if (instance == null) {
                    instance = new ModeTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 2, 4 and 5 pick their own label; any other value, such as 0, 3 or a negative one,
     * gets the default string.
     */
    public void setMode(int m) {
        if (m == modeOne) {
            this.mode = labelOne;
        } else if (m == modeTwo) {
            this.mode = labelTwo;
        } else if (m == modeFour) {
            this.mode = labelFour;
        } else if (m == 5) {
            this.mode = labelFive;
        } else {
            this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        String msg = StringResolver.decode("38b80cfd9e724b922e7cfc7578aa76b6f3c52e41e2378365");
        Logger.logNotice(TAG, msg);

        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows counter by a quarter, capped at Integer.MAX_VALUE; 4967 becomes 4967 +
                // 1241 = 6208.
                counter += Math.min((counter / 4), Integer.MAX_VALUE - counter);
            }
            Logger.logNotice(TAG, message);
            return;
        }

        if (hasFlags(MainApplication.getInstance().getSessionCount())) {
            Logger.logNotice(TAG, message);
            return;
        }

        if (mode.isEmpty()) {
            Logger.logWarningNoThrow(TAG, message);
            return;
        }

        if (selectModeIndex(MainApplication.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(TAG, message);
            return;
        }

        Logger.logNotice(TAG, message);
    }

    /**
     * Returns its argument, so the check in log tests whether the level itself is negative.
     */
    private int selectModeIndex(int val) {
        return val;
    }

    /**
     * The mode constants serve here as bit masks 1, 2 and 4, so this is true when any of the three
     * lowest bits is set.
     */
    public boolean hasFlags(int sessionCount) {
        return (sessionCount & modeOne) > 0 || (sessionCount & modeTwo) > 0 || (sessionCount & modeFour) > 0;
    }
}
