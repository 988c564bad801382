/*
 * Logs each message at warning or notice level. It counts calls and checks a static delay,
 * RuntimeConfig's mode and scale, the stored level, and a tag text chosen from the configured
 * mode. The constructor masks delay with the configured level, then sets level and picks
 * currentTag. log increments callCount first, so the count includes the current call. While delay
 * is positive, every message is a warning. After that, a chain of checks on call count, a
 * scale-derived value, level and the tag decides, falling to warning only when currentTag is
 * empty.
 */
package app.logging.pipeline;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Wählt den Log-Level einer Nachricht anhand von Modus, Aufrufzähler und ausgewähltem Tag-Text.
 */
public class LevelTagLogger {

    private static final String tag = StringResolver.decode("7f266da46e9db3f5f55e4c45b8389ea6c9ddf0dcd67adb2f1d4412af25057f9b");
    private static volatile LevelTagLogger instance = null;

    public LevelTagLogger() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("6f5c9bcfe72a8fb44c988b1c0549505ac00ad2e4c056829ff0a95d59f01de0f317c286c33148ac224fa8a3995482a08e"));
        // Keeps only the bits of 9676 that are set in the configured level: a level of 12 leaves
        // 12, while a level of 1 leaves 0.
        delay &= RuntimeConfig.getInstance().getLevel();
        setLevel(RuntimeConfig.getInstance().getMode());
        // log calls currentTag.isEmpty(), so currentTag has to be set here before the first log
        // call.
        selectTag(RuntimeConfig.getInstance().getMode());
    }

    public static LevelTagLogger getInstance() {
        if (instance == null) {
            synchronized (LevelTagLogger.class) {
                if (instance == null) {
                    instance = new LevelTagLogger();
                }
            }
        }
        return instance;
    }

    public static int delay = 9676;

    /**
     * Doubles the value, then adds a float constant widened to double and the configured scale; a
     * scale of 1.0 gives about 2 + 85.35 + 1 = 88.35.
     */
    private double compute(double value) {
        return (value + value) + 85.349998f + RuntimeConfig.getInstance().getScale();
    }

    /**
     * Per instance, and raised only by incrementCalls.
     */
    private int callCount = 0;
    public double scale = 62.27;
    public int level = 0;

    /**
     * Both branches store 5, so level is 5 whatever the argument.
     */
    private void setLevel(int thresholdSample) {
        if (thresholdSample > 0) {
            level = 5;
        } else {
            level = 5;
        }
    }

    public final String tagOne = StringResolver.decode("1ecf084f9ce3389e327af0891acc10908fdb0f08478025e5");
    public final String tagTwo = StringResolver.decode("4456e50627b17cdf552704ad86d6f72aa8105f627131e278");
    public final String tagThree = StringResolver.decode("31a735e6e3250ad7eae7f9f06484851b7b4a3421d722dced");
    private String currentTag;

    /**
     * Tag types 1, 3 and 5 map to the three tag fields; every other value gets one fixed decoded
     * fallback.
     */
    public void selectTag(int tagType) {
        if (tagType == 1) {
            currentTag = tagOne;
        } else if (tagType == 3) {
            currentTag = tagTwo;
        } else if (tagType == 5) {
            currentTag = tagThree;
        } else {
            currentTag = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("22e86c7fe78b34c9996333fdfc809b9ff1fc6c694dcada34b13386ba880c5686"));

        incrementCalls();

        if (delay > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by half: 1 stays 1, and 100 becomes 150. Growth saturates at
                // Integer.MAX_VALUE, so delay stays positive.
                delay += Math.min(delay / 2, Integer.MAX_VALUE - delay);
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            // callCount also counts calls made while delay was positive. With a mode of 3 and
            // delay already at zero, the first two calls log notices, and from the third call on
            // the later checks apply.
            if (callCount < RuntimeConfig.getInstance().getMode()) {
                Logger.logNotice(tag, message);
            } else {
                // Compares the computed double with 17.16 using exact equality.
                if (compute(RuntimeConfig.getInstance().getScale()) == 17.16) {
                    Logger.logNotice(tag, message);
                } else {
                    // level is 5 after construction, so a configured mode of 5 gives a notice.
                    if (getLevel() == RuntimeConfig.getInstance().getMode()) {
                        Logger.logNotice(tag, message);
                    } else {
                        if (!currentTag.isEmpty()) {
                            Logger.logNotice(tag, message);
                        } else {
                            Logger.logWarningNoThrow(tag, message);
                        }
                    }
                }
            }
        }
    }

    public int getLevel() { return level; }

    public final int valueOne = 0x1;

    public final int valueFive = 0x5;

    public void incrementCalls() {
        callCount++;
    }

    public final int valueTwo = 0x2;

    public final int valueFour = 0x4;

}
