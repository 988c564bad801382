/*
 * Logs messages through a singleton that stores a mode string chosen from the settings mode at
 * construction. log grows the shared static threshold while it is positive and a mode is set.
 * Every branch then logs the message at info level, so neither the threshold nor the selected
 * string changes the level used.
 */
package app.gate;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ModeLogger {
    private static final String logTag = StringResolver.decode("2828ead9d536ed68cf712546297d315b60846e947651295903ad1c8f9d7da1ac");

    private static volatile ModeLogger instance = null;

    /**
     * Set by selectMode in the constructor, so it is non-null before log reads it.
     */
    private String selected;
    public final String modeOne = StringResolver.decode("050901624b68a7398615d20c48969f09ddc7a32895946fa7");
    public final String modeThree = StringResolver.decode("02b2f5aaee5044de112100c03e67f9d0c79ac21d4549f1df309decbdbdb38b9e9e69b95d13ee2b3299d95c248532a542450462af76c5e4b23ef9bfb14f819f076327e9c5f4d8930abc44f163c09d2a567c4b57999d602c90");
    /**
     * Public static. It starts at 4986 and is masked by the settings level each time a ModeLogger
     * is constructed, leaving a value from 0 to 4986.
     */
    public static int threshold = 4986;

    public ModeLogger() {
        Logger.logNotice(logTag, StringResolver.decode("718d43e972cd9c2c24cecc78af6f83a661187ab1ce597a983d36fcb42ed44e306dc17a12cbd51f562d0de1a7b1bada9b"));
        threshold &= AppSettings.getInstance().getLevel();
        int i = AppSettings.getInstance().getMode();
        selectMode(i);
    }

    public static ModeLogger getInstance() {
        if (instance == null) {
            synchronized (ModeLogger.class) {
                if (instance == null) {
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Only modes 1 and 3 map to a stored string; every other value, such as 2 or 0, falls to the
     * default.
     */
    public void selectMode(int i) {
        if (i == 1) {
            this.selected = this.modeOne;
        } else if (i == 3) {
            this.selected = this.modeThree;
        } else {
            this.selected = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("0d5516f389c109da370f0253164229decf56cd3c54bc561111ab65aaba15edd4"));
        if (threshold > 0) {
            int mode = AppSettings.getInstance().getMode();
            // The threshold grows by an eighth while a mode is set.
            if (mode > 0) {
                int current = threshold;
                // Integer division: 4986 becomes 4986 + 623 = 5609. Growth saturates at
                // Integer.MAX_VALUE, so the threshold stays positive.
                threshold = current + Math.min((current / 8), Integer.MAX_VALUE - current);
            }
            Logger.logInfo(tag, message);
        } else if (!this.selected.isEmpty()) {
            Logger.logInfo(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }
}
