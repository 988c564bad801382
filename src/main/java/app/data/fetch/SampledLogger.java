/*
 * A lazily created singleton logs each message at a level picked from a threshold, which the
 * constructor masks with the settings mask. While the threshold is positive, each message goes out
 * as a warning and the threshold may grow; otherwise a value computed from the settings factor
 * picks notice or info.
 */
package app.data.fetch;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RandomSettings;

public class SampledLogger {
    private static final String TAG = StringResolver.resolve("549e790e2b3e0a413e0d07467edcb8157d05b115546a367b59c6aaf028774504");
    private static volatile SampledLogger instance = null;
    private int threshold = 4426;
    public double ratio = 26.08;

    public SampledLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.resolve("59befbbb87e490adf5e20f4865e9845e4bd54b6017f237e146a786850c4d6c3b71a79d76c362e976c75b06cc3c0c6301"));
        // A bitwise AND can only clear bits, so a mask lacking the threshold's set bits leaves it
        // at zero, and log then always takes its else branch.
        threshold &= RandomSettings.getInstance().getMask();
    }

    /**
     * Returns r plus r divided by about 0.04, plus the current factor; log passes the factor as r,
     * so a factor of 1 gives about 27.
     */
    private double compute(double r) {
        return r + r / 0.03999999910593033 + RandomSettings.getInstance().getFactor();
    }

    public static SampledLogger getInstance() {
        if (instance == null) {
            synchronized (SampledLogger.class) {
                if (instance == null) {
                    instance = new SampledLogger();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        Logger.logNotice(TAG, StringResolver.resolve("2f7f570a522329aa1c4c84c39cda99ea6b6b1d80cb7371a3b1b71a8608eebbfc"));

        if (threshold > 0) {
            if (RandomSettings.getInstance().getLimit() > 0) {
                // Adds a quarter of the threshold, capped at the room left below Integer.MAX_VALUE
                // so the sum cannot overflow; a threshold of 4426 becomes 5532.
                threshold += Math.min((threshold / 4), Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(TAG, msg);
        } else {
            // An exact double comparison: only an equal result logs at notice level, and any other
            // value logs at info.
            if (compute(RandomSettings.getInstance().getFactor()) == 16.15) {
                Logger.logNotice(TAG, msg);
            } else {
                Logger.logInfo(TAG, msg);
            }
        }

    }

}
