/*
 * A singleton that logs messages under a fixed tag and picks the log level from settings read at
 * construction and on each call. The constructor masks the shared static budget with the settings
 * level and fixes count and label. Each log call first writes a warning-level header, then takes
 * the first matching branch: a positive budget logs at info and may grow; otherwise the count,
 * compared with the mode, and then the label choose the level.
 */
package app.timing.gate;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ConfigLogger {

    private static final String TAG = StringResolver.decode("3419cb33e8715a72aba9ba6e4fc0bd5d8a7336697b59a8fea3e901a7f3b2cda6");
    private static volatile ConfigLogger instance = null;
    /**
     * Static and shared by every instance. Because the constructor is public, each new instance
     * masks it again.
     */
    private static int budget = 1046;
    public final int sizeOne = 7;
    public final int sizeTwo = 3;
    public final int sizeThree = 1 << 2;


    public final String defaultLabel = StringResolver.decode("53c1138da40dff8e1ffdcef76672ae7d0ae1022666056d56");
    public int count = 0;
    public String label;

    public ConfigLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("56289b064691aa9b59b091b1c83a7cb0b4df08fbacf6876bfd5ce0498112026f0692bfe189831ce30ca11739592ae1ed"));
        // Bitwise AND keeps only bits set in both values, for example 1046 & 6 = 6, and a level of
        // 0 gives 0, which sends every log call past the first branch.
        budget &= AppSettings.getInstance().getLevel();
        setCount(AppSettings.getInstance().getMode());
        setLabel(AppSettings.getInstance().getMode());

    }

    private void setLabel(int value) {
        if (value == 1) {
            this.label = defaultLabel;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static ConfigLogger getInstance() {
        // The second null check inside the lock stops two racing first callers from both
        // constructing, and the volatile field makes the finished instance visible to other
        // threads.
        if (instance == null) {
            synchronized (ConfigLogger.class) {
                if (instance == null) {
                    instance = new ConfigLogger();
                }
            }
        }
        return instance;
    }

    private int getCount() {
        return count;
    }



    public void log(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("5e46c3ad0158f20c792a46a74aaf30791c3da161d8d47ff815475f7629f7105f"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows the budget by an eighth and caps the sum at Integer.MAX_VALUE, for example
                // 1046 becomes 1176, while a budget of 7 or less stays the same because budget / 8
                // is 0.
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }
            Logger.logInfo(TAG, message);
        } else if (getCount() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(TAG, message);
        } else if (label.isEmpty()) {
                Logger.logWarningNoThrow(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }

    }

    public void setCount(int i) {
        if (i < 0) {
            this.count = sizeOne;
        } else {
            this.count = sizeOne;
        }
    }
}
