/*
 * Chooses a log level for each message from an instance counter, a static sample value, the call
 * count, a scale-derived value, the chosen tag text and the configured level. The constructor
 * masks counter with the configured level and picks currentTag from the configured mode, and log
 * first counts the call. While counter is positive, every message goes to info, and counter grows
 * by a quarter when mode is positive. After that, updateCounter recomputes sampleCount from the
 * event count and mode, and the remaining checks run only when that value is not positive.
 */
package app.logging.pipeline;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Wählt abhängig vom Modus einen Tag-Text und bestimmt daraus und aus der
 * Laufzeitkonfiguration den Log-Level einer Nachricht.
 */
public class TagLogger {

    private static final String tag = StringResolver.decode("27fee4f5be1c8be5cd6f9873553c85fef0bcf843c7f126cc9dd9057d6eb49773");
    private static volatile TagLogger instance = null;

    public static TagLogger getInstance() {
        if (instance == null) {
            synchronized (TagLogger.class) {
                if (instance == null) {
                    instance = new TagLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Static and shared, overwritten by every updateCounter call.
     */
    public static int sampleCount = 0;

    /**
     * Public and per instance; the constructor keeps only its bits that are set in the configured
     * level, so 7472 & 16 leaves 16 and 7472 & 7 leaves 0.
     */
    public int counter = 7472;

    public TagLogger() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("6d8cb7c500a382b11d636a47de7c0d87b144dc6291954374cc490e28a1172e83025144461812d8642a83ca5bca2bd009"));
        counter &= RuntimeConfig.getInstance().getLevel();
        // log calls currentTag.isEmpty() in its deepest branch, so the tag must be chosen here
        // first.
        selectTag(RuntimeConfig.getInstance().getMode());
    }

    /**
     * Any positive sum of event count and sessionCount becomes threshold, while zero or negative
     * sums are kept: 3 + 1 gives 2, and 0 + 0 stays 0.
     */
    private int updateCounter(int sessionCount, int threshold) {
        sampleCount = SettingsSnapshot.getEventCount() + sessionCount;
        if (sampleCount > 0) sampleCount = threshold;
        return sampleCount;
    }

    /**
     * Squares the value, then adds a widened float constant and the configured scale; a scale of
     * 1.0 gives about 1 + 35.56 + 1 = 37.56, which is above 15.72, so log writes a notice.
     */
    public double compute(double value) {
        return ((value * value) + 35.560000f) + RuntimeConfig.getInstance().getScale();
    }

    /**
     * Static, unlike counter, so calls on every instance add to the same count.
     */
    public static int callCount = 0;
    public double scale = 98.44;
    public final int valueSixteen = 0x10;

    public final String tagOne   = StringResolver.decode("56b9ffea9e3da18bd84f5d5fab6dbc4b986e79a9cabf5de87d2de3296eedd6c2a2fe821e251930bed99690432dde60ba8f75feb747bc413c4af60390477b7889b23495008b128876");
    public final String tagTwo   = StringResolver.decode("141be76731fd90775d2cc8c728d426b423a95a9187cd3aebacf03807a431aaeaf9747ed50a70473ed3dd7667ef883c8c976e847a8c77d1816a65c2d124954bb319d18328c767d06837a9428878266da62b836adb06e080803445c256226161f6b5d610d757f82772");
    public final String tagThree = StringResolver.decode("21f2dda2a26944a94c4742fa3195b6460d862feeed32e4f60ebd93876a2e21d17ebe87c902d96f1eabdc2c03e1f45b7a8b16acbef8d3da5730eb57066b8c5a89");
    public final String tagFour  = StringResolver.decode("5febd267920055b7d3a85de3150b8be73521f2d2514dfbebbc41f9d85292ce71c156aa632cf69e010207fdc7c8607fd6d4a9e700a786944294bcf7906ee16932c9793715a6c5c07c7a128a14e624e378");

    public String currentTag;

    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("41b521f91c03c3d42b45159ef7453730bfc8822ed5819f2615098429373b74cf"));
        incrementCalls();

        if (counter > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by a quarter and saturates at Integer.MAX_VALUE: 16 becomes 20.
                counter += Math.min(counter / 4, Integer.MAX_VALUE - counter);
            }
            Logger.logInfo(tag, message);
        } else {
            // With a threshold of 0x02, sampleVal is 2 whenever event count plus mode is positive,
            // which leads to a notice.
            int sampleVal = updateCounter(RuntimeConfig.getInstance().getMode(), 0x02);

            if (sampleVal > 0) {
                Logger.logNotice(tag, message);
            } else {
                // callCount already includes this call, so a mode of 3 gives notices only while
                // the total call count is 1 or 2.
                if (callCount < RuntimeConfig.getInstance().getMode()) {
                    Logger.logNotice(tag, message);
                } else {
                    double d = compute(RuntimeConfig.getInstance().getScale());

                    if (d > 15.72D) {
                        Logger.logNotice(tag, message);
                    } else {
                        if (currentTag.isEmpty()) {
                            Logger.logWarningNoThrow(tag, message);
                        } else {
                            // identity returns its argument, so a negative configured level gives
                            // info and any other gives a warning.
                            if (identity(RuntimeConfig.getInstance().getLevel()) < 0) {
                                Logger.logInfo(tag, message);
                            } else {
                                Logger.logWarningNoThrow(tag, message);
                            }
                        }
                    }
                }
            }
        }
    }

    private int identity(int value) {
        return value;
    }

    /**
     * Modes 1, 2, 4 and 5 select the four tag fields; any other mode gets one fixed decoded
     * fallback.
     */
    public void selectTag(int mode) {
        if (mode == 1) {
            currentTag = tagOne;
        } else if (mode == 2) {
            currentTag = tagTwo;
        } else if (mode == 4) {
            currentTag = tagThree;
        } else if (mode == 5) {
            currentTag = tagFour;
        } else {
            currentTag = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void incrementCalls() {
        callCount++;
    }

    public final int valueThirtyTwo = 0x20;
    public final int valueSixtyFour = 0x40;
    public final int valueOneTwentyEight = 0x80;
    public final int valueTwoFiftySix = 0x100;
    public final int valueFiveTwelve = 0x200;
}
