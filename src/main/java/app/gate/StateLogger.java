/*
 * Logs messages through a singleton that holds a fixed state and a name chosen from the settings
 * mode. The constructor masks the static threshold with the settings level, then sets the state
 * and name from the mode, read twice from AppSettings. log warns while the threshold is positive.
 * Otherwise it compares the state with the mode, then checks the name, to pick notice, info or
 * warning.
 */
package app.gate;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class StateLogger {
    private static final String logTag = StringResolver.decode("508af85f03a9c19dd3eb6a33a1e21d9c042daaea633d59eb65129d4e1f71b320");

    private static volatile StateLogger instance = null;

    public int state = 0;
    private String selectedName;
    /**
     * Starts at 5405 and becomes 0 to 5405 after masking; it grows only inside log's positive
     * branch.
     */
    private static int threshold = 5405;

    public final int levelSeven = 7;
    public final int levelTwo = 2;
    public final int levelThree = 3;
    public final int levelFour = 4;
    public final String label = StringResolver.decode("3c0ad409d5ac15984159f5f298f40c3d6a23f03ed9f625caff92555b5443119b");

    public StateLogger() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("09c2f247270d377ff28c85d0bf08cc7fa5e846c831eea9ecf6b78d0d812e5bc5d8088286bc20629c8dd5cd0b3e097199"));
        threshold &= AppSettings.getInstance().getLevel();
        setState(AppSettings.getInstance().getMode());
        selectName(AppSettings.getInstance().getMode());
    }

    public static StateLogger getInstance() {
        if (instance == null) {
            synchronized (StateLogger.class) {
                if (instance == null) {
                    instance = new StateLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Only mode 1 stores label; every other mode stores the default string.
     */
    private void selectName(int i) {
        if (i == 1) {
            this.selectedName = this.label;
        } else {
            this.selectedName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public int getState() {
        return this.state;
    }

    public void log(String message) {
        String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("5f868b7289e13bbc28a739699e51275eb01c9127dbddf4a9"));
        if (threshold > 0) {
            int mode = AppSettings.getInstance().getMode();
            if (mode > 0) {
                int current = threshold;
                threshold = current + Math.min((current / 8), Integer.MAX_VALUE - current);
            }
            Logger.logWarningNoThrow(tag, message);
        } else if (getState() == AppSettings.getInstance().getMode()) {
            Logger.logNotice(tag, message);
        } else if (this.selectedName.isEmpty()) {
            Logger.logInfo(tag, message);
        } else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    /**
     * Both branches store 7, so the state is 7 for any input.
     */
    public void setState(int i) {
        if (i > 0) {
            this.state = 7;
        } else {
            this.state = 7;
        }
    }
}
