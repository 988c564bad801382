/*
 * Keeps one lazily built logger that writes each message through Logger at a level chosen from a
 * static budget and a scaled configuration value. The constructor ANDs budget with the configured
 * level and picks a tag by mode. log writes a notice while budget is positive; otherwise it
 * compares scale of the configured scale with 15.41 to pick info or warning.
 */
package app.logging.writers;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

public class ThrottledLogger {
    private static final String tag = LookupStrings.decode("52eceadef7b5bb6c8ac9d2fc78d5870bc0ae5c32e33891b7bbc3b065bff57188");
    private static volatile ThrottledLogger instance = null;
    private String selectedTag;

    public final String primaryTag = LookupStrings.decode("09bf9fec9881271f78c11cb68886fd114030f652b367ec70fe61169b28b8adc0ff34783859118d29d7b873b8a31872c4b0acbb5c18405bcf");
    public final String secondaryTag = LookupStrings.decode("3655d13bd80ddb489c778d289795255b1b9accb2e59eca2c586a19dbc8bdd70d2a2c6b2b9fc1bfd2acf3ced10072a31e");

    /**
     * Static and ANDed with the configured level on each construction, so it stays between 0 and
     * 8605, e.g. level 7 gives 5.
     */
    public static int budget = 8605;
    public static double threshold = 60.63;

    public ThrottledLogger() {
        Logger.logNotice(tag, LookupStrings.decode("49c8bab468c8371957653727236785ea16f493e8c31c458b7c5cc1412348f424409ea0ae31b53cdef6bd97b3a039f7b1"));
        budget &= AppConfig.getInstance().getLevel();
        selectTag(AppConfig.getInstance().getMode());
    }

    private void selectTag(int mode) {
        if (mode == 1) {
            selectedTag = primaryTag;
        } else if (mode == 4) {
            selectedTag = secondaryTag;
        } else {
            selectedTag = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static ThrottledLogger getInstance() {
        ThrottledLogger localRef = instance;
        if (localRef == null) {
            synchronized (ThrottledLogger.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new ThrottledLogger();
                }
            }
        }
        return localRef;
    }

    public void log(final String message) {
        String logSnapshot = tag;
        Logger.logWarningNoThrow(logSnapshot, LookupStrings.decode("7ceb27726d186e75c644b1ffa5b014ee434ca5a746b9be2668cff415038f41fc"));

        if (budget > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows budget by an eighth, e.g. 8605 becomes 9680; growth saturates at
                // Integer.MAX_VALUE.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(logSnapshot, message);
        } else if (scale(AppConfig.getInstance().getScale()) != 15.41) {
            Logger.logInfo(logSnapshot, message);
        } else {
            if (!selectedTag.isEmpty()) {
                Logger.logWarningNoThrow(logSnapshot, message);
            } else {
                Logger.logWarningNoThrow(logSnapshot, message);
            }
        }
    }

    /**
     * Returns 17.40999984741211 times cfgValue times the configured scale, so when called with
     * that same scale it yields the square of the scale times that factor; a scale of 0 gives 0.
     */
    public double scale(double cfgValue) {
        double result = cfgValue + 16.40999984741211 * cfgValue;
        result *= AppConfig.getInstance().getScale();
        return result;
    }
}
