/*
 * Sends each message to the shared Logger at a level chosen from application state, through one
 * lazily created instance. Construction folds the application level into the static mask, picks a
 * mode string from the application mode and records the platform level. While mask stays above
 * zero, log writes info and grows mask. Otherwise a static counter fed by the settings event count
 * chooses between notice, warning and info.
 */
package app.io.loader;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class AppLogger {


    private static final String LOG_TAG = StringResolver.decode("558dd54aed79b28148583ac0ce40a42391ac980bc1cdd8b1d9f94e9efe974b0e");
    private static volatile AppLogger instance = null;

    /**
     * Static and shared by every instance; the constructor ANDs it with the application level, so
     * a level of 0 leaves it 0 and sends all log calls down the counter path.
     */
    public static int mask = 5107;
    public final String primaryMode = StringResolver.decode("383d9fa9db0a26755bc56735684320b9849fa818b05c3fe220a41f115cae1ec13bc4d2bbcb0f94a560e098e9dbc59b2ac188e4bfd3fd716d13f39f5c3f34fd5b092e40f99e3f3e143bcb1d999e280407");
    public final String secondaryMode = StringResolver.decode("2e5e59b1b2aaedc093808dfa6681c28d");
    private static int counter = 0;
    private int platformLevel = 0;

    private String mode;

    /**
     * Stores the event count plus i in the static counter and replaces any value above 3 with alt;
     * a count of 2 and i of 1 returns 3, while a count of 3 and i of 1 returns 6.
     */
    private int bumpCounter(int i, int alt) {
        counter = SettingsSnapshot.getEventCount() + i;
        if (counter > 3) {
            counter = alt;
        }
        return counter;
    }

    public AppLogger() {
        Logger.logWarningNoThrow(LOG_TAG, StringResolver.decode("4d79dc2af87b752dbd436cd94c3d4d2ace8f90508b833f307f5e80dc74859fcf507251af9a8975b572f074886017572b"));
        mask &= MainApplication.getInstance().getLevel();
        selectMode(MainApplication.getInstance().getMode());
        resolvePlatform();
    }

    /**
     * Double-checked locking; the volatile field lets threads that skip the lock see a fully built
     * instance.
     */
    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    private void selectMode(int newMode) {

        if (newMode == 1) {
            mode = primaryMode;
        } else if (newMode == 3) {
            mode = secondaryMode;
        } else {
            mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {

        String TAG = LOG_TAG;

        Logger.logWarningNoThrow(LOG_TAG, StringResolver.decode("40c9e165466821831ff6c0906f64313eee741dd147e17956a87a7b2ef90e2da3"));
        if (mask > 0) {

            // resolvePlatform returns only 4 or 8, both positive, so while mask is above zero this
            // goes on to log the message.
            if (resolvePlatform() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows mask by a quarter, capped so it cannot pass Integer.MAX_VALUE; 100 becomes
                // 125.
                mask += Math.min(mask/4, Integer.MAX_VALUE - mask);
            }
            Logger.logInfo(TAG, message);

        } else {

            if (bumpCounter(MainApplication.getInstance().getMode(), 6) > 0) {
                Logger.logNotice(TAG, message);
            } else if (mode.isEmpty()) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                if (platformLevel == 0) {
                    Logger.logNotice(TAG, message);
                } else {
                    Logger.logInfo(TAG, message);
                }
            }
        }

    }

    /**
     * Also stores its result in platformLevel, which the counter path of log reads.
     */
    public int resolvePlatform() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
           platformLevel = 4;
        } else {
            platformLevel = 8;
        }
        return platformLevel;
    }
}
