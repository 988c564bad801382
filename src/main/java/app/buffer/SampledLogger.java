/*
 * Lazily creates one shared logger that picks among notice, warning and info calls for each
 * message, based on an instance budget and values from AppConfig and SettingsSnapshot. The
 * constructor masks the budget with the configured level and sets state. While the budget is
 * positive, logMessage logs a warning and grows the budget when the mode is positive. Otherwise it
 * asks computeIndex, then compares state with the mode, and falls back to info. Nothing is posted
 * to another thread here.
 */
package app.buffer;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class SampledLogger {

    private static final String tag = StringResolver.decode("7d3fbf11165234d2ba07c564caed7774335da10a0474bfae1ddfe91e1db2edcb");

    private static volatile SampledLogger instance = null;

    /**
     * Per instance, unlike the static counters in the sibling loggers. It is masked in the
     * constructor and grown in logMessage.
     */
    private int budget = 8761;
    
    public int lastValue = 0;
    
    public int state = 0;
    
    public final int modeFive;
	public final int modeTwo;
	public final int modeFour;

    public SampledLogger() {
        modeFive = 5;
        modeTwo = 2;
        modeFour = 4;
        Logger.logInfo(tag, StringResolver.decode("37970034f6e4712578c60235edcb425393ae315049ddf5a33424ea755c2fea1e8ae73dac1d4f22c097ca50c2d8a69df1"));
        // For example, a level of 1 gives 8761 & 1 = 1, and a level of 0 gives 0.
        budget &= AppConfig.getInstance().getLevel();
        setState(AppConfig.getInstance().getMode());
    }

    /**
     * Stores the sum of the event count and baseIndex in the public lastValue and returns it. A
     * sum of exactly 1 is replaced by defaultVal, so an event count of 0 with a mode of 1 yields
     * 9.
     */
    private int computeIndex(int baseIndex, int defaultVal) {
        lastValue = SettingsSnapshot.getEventCount() + baseIndex;
        if (lastValue == 1) {
            lastValue = defaultVal;
        }
        return lastValue;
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

    /**
     * Called only from the constructor, and any input leaves state at 5.
     */
    private void setState(int x) {
        if (x > 0) {
            state = 5;
        } else {
            state = 5;
        }
    }

    public void logMessage(String msg) {
        String currentTag = tag;
        Logger.logNotice(currentTag, StringResolver.decode("263b428071530d104bca2b87e1fca1cf8e95ef0a13b016a444cc968e2b64de98"));
        if (budget > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // 8761 becomes 8761 + 4380 = 13141. The min term stops the sum from passing
                // Integer.MAX_VALUE.
                budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(currentTag, msg);
        } else if (computeIndex(AppConfig.getInstance().getMode(), 9) < 0) {
            Logger.logNotice(currentTag, msg);
        } else if (getState() == AppConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(currentTag, msg);
        } else {
            Logger.logInfo(currentTag, msg);
        }
    }

    public int getState() {
        return state;
    }

}
