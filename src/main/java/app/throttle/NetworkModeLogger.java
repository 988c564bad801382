package app.throttle;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

/**
 * Logs messages at a level chosen from {@link AppSettings} values,
 * the device product and internal counters.
 */
public class NetworkModeLogger {
    private static final String TAG = StringResolver.decode("0a827c98b9e29f7ee66272584a4c9a8110ee97981a7c06b4afae247471b35556");
    private static volatile NetworkModeLogger instance = null;
    /**
     * Static, so the last clampCount() result is shared by all instances.
     */
    private static int count = 0;

    public final int modeOne = 0x1;
    public final int modeTwo = 0x2;
    public final int modeFour = 0x4;

    public final String labelOne = StringResolver.decode("7598cfa40be15e707dbad16fb1db1b50fcc0938984ff69031d1d8185c86cea3811ea3cc6c2a33830fba346d31ad45439b2980d280cc24f27f4fe910f98a537a8916d93d668bf6c0ad4166ca8ba97c8b815df948d32d2c6b8d604b27c97ad2dbf0d3933dafa9cc6f5");
    public final String labelThree = StringResolver.decode("7f0b61358f70322fe6eee06348dcccd3f0e7178653bd9d70beab92155a70112af4a95cd38249f6c96d0e4138da83ed888d89ca7bfce3907582e7cadd0b630a4cd03ef49dcad9b393");
    public final String labelFive = StringResolver.decode("36a09e63d82c653dc5d2fd5937e3bca8c698feab2597887b0eb8d10a3c3b17080a4c02465e9eb11549552f00fefe502229a387c09d9d9636");

    public int rateLimit = 4761;

    private String selectedLabel;

    /**
     * Static and unsynchronized; log() increments it once per call before any branching.
     */
    public static int callCount = 0;

    public int mode = 0;


    /**
     * Stores value plus the snapshot event count. Sums below 7, including ones that overflowed to
     * negative, are replaced by fallback. For example, mode 2 with 3 events gives 5, so 3 is
     * returned.
     */
    private int clampCount(int value, int fallback) {
        count = value + SettingsSnapshot.getEventCount();

        if (count < 7) {
            count = fallback;
        }

        return count;
    }

    private void bumpCallCount() {
        callCount = callCount + 1;
    }

    /**
     * Singleton accessor using double-checked locking.
     *
     * @return the shared instance of the NetworkModeLogger
     */
    public static NetworkModeLogger getInstance() {
        if (instance == null) {
            synchronized (NetworkModeLogger.class) {
                if (instance == null) {
                    instance = new NetworkModeLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the mode from the device product: 8 when it equals a fixed value, else 7.
     *
     * @return the mode that was set
     */
    public int detectMode() {
        if(DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 8;
        } else {
            mode = 7;
        }
        return mode;
    }

    /**
     * Masks rateLimit with the level from AppSettings, selects the label
     * from its mode and detects the mode.
     */
    public NetworkModeLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("297f72955ec2af8e29bc72c8f285ad622d87ba7408a095e971762f8c25ef1ffad85ddb26c6fb4bf70c0713077467923d"));

        // A level of 0 leaves rateLimit at 0 for good, because growth only happens while it is
        // positive; log() then never takes its first branch.
        rateLimit &= AppSettings.getInstance().getLevel();
        selectLabel(AppSettings.getInstance().getMode());
        detectMode();
    }

    /**
     * Logs a message at a level chosen from:
     *  - rateLimit, which grows by an eighth when the mode is positive
     *  - mode detection via detectMode(); a positive mode while rateLimit
     *    is positive goes on to log the message
     *  - values from AppSettings
     *  - event counts via SettingsSnapshot
     *  - the call count (callCount)
     *  - the selected label and mode
     *
     * @param message the log message to emit
     */
    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("65fbc497343dbb03cc27d17c159effca6c6d7eabd591b0736c0cb2b0e8612f04"));

        // Counted before the branches, so the callCount comparison below already includes this
        // call: on the first call it is 1.
        bumpCallCount();

        if (rateLimit > 0) {

            // detectMode() rewrites this.mode from the device product on every call and returns 7
            // or 8.
            if (detectMode() <= 0) {
                return;

            }

            else {
                if (AppSettings.getInstance().getMode() > 0) {

                    // 4761 grows by 4761 / 8 = 595 to 5356; below 8 the increment is 0.
                    rateLimit += Math.min((rateLimit / 8), Integer.MAX_VALUE - rateLimit);
                }
                Logger.logInfo(TAG, message);
            }
        }

        else if (clampCount(
                AppSettings.getInstance().getMode(), 3) < 0) {

            Logger.logNotice(TAG, message);

        } else if (callCount < AppSettings.getInstance().getMode()) {
            Logger.logNotice(TAG, message);
        } else if (isFlagged( AppSettings.getInstance().getSessionCount() )) {

            Logger.logWarningNoThrow(TAG, message);

        } else if (!selectedLabel.isEmpty()) {
            Logger.logNotice(TAG, message);
        } else {

            if (this.mode == 0) {

                Logger.logWarningNoThrow(TAG, message);

            } else {

                Logger.logNotice(TAG, message);
            }
        }
    }

    /**
     * The modeOne, modeTwo and modeFour tests can each pass.
     */
    private boolean isFlagged(int mode) {
        return    ((mode & modeOne) > 0)
                || ((mode & modeTwo) > 0)
                || ((mode & modeFour) > 0);
    }

    /**
     * Updates the label checked in log():
     *   1 → labelOne
     *   3 → labelThree
     *   5 → labelFive
     *
     * Any other mode selects a fixed fallback label.
     *
     * @param mode the mode value to map
     */
    public void selectLabel(int mode) {

        if (mode == 1) {

            selectedLabel = labelOne;

        } else if (mode == 3) {

            selectedLabel = labelThree;

        } else if (mode == 5) {

            selectedLabel = labelFive;

        } else {

            selectedLabel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
}
