/*
 * Logs messages through a singleton that keeps one option string chosen from the settings mode.
 * The constructor masks the static threshold with the settings level and selects the option. log
 * warns while the threshold is positive, growing it when a mode is set, and otherwise picks
 * warning or info by whether the selected string is empty.
 */
package app.gate;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class OptionLogger {
    private static final String logTag = StringResolver.decode("0f84cdd89287da1675f39f96ace278444fee97b7f6b42fdf22da8c748cabfbf7");

    private static volatile OptionLogger instance = null;

    /**
     * Public and assigned in the constructor; outside code may replace it, and log calls isEmpty
     * on it, so it must stay non-null.
     */
    public String selected;
    public final String optionOne = StringResolver.decode("39ceae0c4e4e3a70385f19314ef804f0e7255cbd5e97fbab2df382e5cc9cedb8ba38cb483e488c5819ef147a9ff5091d73aef5ac9bfcd4294ba0ec52d5ae48ea459a7e96510d342b54a5f52f594e5dd0");
    public final String optionTwo = StringResolver.decode("7d9b6a2e5322dbaed10b034647e6701367a3a91cdcc4723e2846a4f8b3b5f83de0b3743a22da7fd91b5e1ea20500ee4ef0c49bf53d3342963aaea49030fea07ef66ef5ca02095cd856593a8566db793afdbb5b62a041d1aa7f9edbbcb6f7476e21e79fdbcadafacd");
    public final String optionFive = StringResolver.decode("06bd5bfdffe26c263f170b578c3107c68661d0c67466efc0376a515ade3681a82c1f51df604cefd3dca5662567dbc149");
    public final String optionSix = StringResolver.decode("2c1a2478849a0bbc26e3f5bdde8fb814020d666860ac289641b4ae97c0f18be14e12522663d89f96fab71554d754de8a");
    /**
     * Shared by all instances. Each constructor ANDs it with the settings level, so the value
     * stays between 0 and 2321 until log grows it.
     */
    public static int threshold = 2321;

    public OptionLogger() {
        Logger.logInfo(logTag, StringResolver.decode("0b2d5680563b687788da1d98dab4663e2da2266c56b4dce834ddcefceaf0cb3b5afbc18b7c8b0051fb7a0c0c592852c8"));
        threshold &= AppSettings.getInstance().getLevel();
        int mode = AppSettings.getInstance().getMode();
        selectMode(mode);
    }

    public static OptionLogger getInstance() {
        if (instance == null) {
            synchronized (OptionLogger.class) {
                if (instance == null) {
                    instance = new OptionLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 3, 5 and 6 pick a stored option, with mode 3 taking optionTwo. Modes such as 2 or 4
     * get the default string.
     */
    public void selectMode(int i) {
        if (i == 1) {
            this.selected = this.optionOne;
        } else if (i == 3) {
            this.selected = this.optionTwo;
        } else if (i == 5) {
            this.selected = this.optionFive;
        } else if (i == 6) {
            this.selected = this.optionSix;
        } else {
            this.selected = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("7d7d55be0693959e66ed54eabe363e41b2ff1c85c80e4c1e"));
        if (threshold > 0) {
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0) {
                int current = threshold;
                // Integer division: 2321 becomes 2321 + 290 = 2611. Growth saturates at
                // Integer.MAX_VALUE.
                threshold = current + Math.min((current / 8), Integer.MAX_VALUE - current);
            }
            Logger.logWarningNoThrow(tag, message);
        } else if (this.selected.isEmpty()) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }
}
