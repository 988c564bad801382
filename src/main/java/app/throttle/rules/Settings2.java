/*
 * Logs an event at notice or info level, chosen from a static sessionKey and the application's
 * session count. The constructor masks sessionKey with the level, and logEvent always writes a
 * fixed info line before the chosen one.
 */
package app.throttle.rules;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Settings2 {

    private final static String logTag = StringResolver.decode("405f5d900a76056d979e4b21ed602bdb688e5ec72e6ffb86d8b642062e91945c");

    private static volatile Settings2 instance = null;

    private static int sessionKey = 5587;

    public Settings2() {
        Logger.logWarningNoThrow(
                logTag,
                StringResolver.decode("71041d50050430e962376de8de098615775ddf2c90b9bb0986b6c4350cf1c8e11dec794a9758fb88027ab17bd067bcc0")
        );
        // Masking with a positive constant leaves sessionKey in 0..5587.
        sessionKey &= MainApplication.getInstance().getLevel();
    }

    public static Settings2 getInstance() {
        if (instance == null) {
            synchronized (Settings2.class) {
                if (instance == null) {
                    instance = new Settings2();
                }
            }
        }
        return instance;
    }

    public void logEvent(String additionalMessage) {
        Logger.logInfo(
                logTag,
                StringResolver.decode("44ce47e3827ec13628a3fa301dffeb668e04b82c7b6ba9a824ea77c900fe4f2f")
        );

        if (sessionKey > 0) {

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half, capped at Integer.MAX_VALUE: 5587 becomes 5587 + 2793 = 8380.
                sessionKey = sessionKey + Math.min((sessionKey / 2), Integer.MAX_VALUE - sessionKey);
            }

            Logger.logNotice(logTag, additionalMessage);

        } else if (isFlagged(  MainApplication.getInstance().getSessionCount()  )) {
            Logger.logInfo(logTag, additionalMessage);

        } else {
            Logger.logNotice(logTag, additionalMessage);
        }
    }

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public boolean isFlagged(int value) {
        // The three lowest bits decide: the result is true exactly when one of them is set.
        return (value & flagOne) > 0 || (value & flagTwo) > 0 ||
                (value & flagFour) > 0;
    }

}
