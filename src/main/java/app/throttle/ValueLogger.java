/*
 * Provides one lazily created shared logger that counts its calls and writes each message as a
 * warning, with settings values deciding only which branch is taken. The constructor masks
 * rateLimit with the settings level and picks the label from the settings mode. While rateLimit is
 * positive, a positive settings mode grows it by half. Otherwise the call count, a scaled value,
 * the label and the level are checked in that order.
 */
package app.throttle;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ValueLogger {
    private static final String TAG = StringResolver.decode("1ed6a040aad78168731e13c81a1ab92cd516e6650f57e45981b8ce5fd5d26966");

    private static volatile ValueLogger instance = null;

    /**
     * Static, shared by all instances, and raised by one at the start of each log() call, before
     * the comparisons read it.
     */
    private static int count = 0;
    private static double ratio = 69.06;

    /**
     * Masked by the settings level in the constructor; a level of 0 makes it 0 and sends log()
     * past its first branch.
     */
    public int rateLimit = 3176;

    public String label;
    public final String defaultLabel = StringResolver.decode("2a596f09f9934b22bcb7fb915dcf19c89bf9763daea434b9cb348d9f26d75866");

    public final int tierA = 0x10;              // 16
    public final int tierB = 0x20;              // 32
    public final int tierC = 0x40;              // 64
    public final int tierD = 0x80;              // 128
    public final int tierE = 0x100;             // 256
    public final int tierF = 0x200;             // 512


    /**
     * Mode 1 selects defaultLabel and every other mode takes a fixed fallback string, so label is
     * set before log() reads it.
     */
    private void selectLabel(int mode) {
        if (mode == 1) {
            label = defaultLabel;

        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Returns the single global instance using double-checked locking.
     */
    public static ValueLogger getInstance() {

        if (instance == null) {

            synchronized (ValueLogger.class) {

                if (instance == null) {
                    instance = new ValueLogger();
                }
            }
        }

        return instance;
    }

    /**
     * Squares the value, adds an offset and multiplies by the current scale setting.
     */
    private double scaleValue(double scaleFactor) {
        // log() passes the scale itself, so a scale of 2 gives (4 + about 94.39) × 2, about 196.8.
        return (scaleFactor * scaleFactor + 94.39f) * AppSettings.getInstance().getScale();
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("3dc2e7a5ba1af26985e81722039e59864443cdd48e1d633458496bc138fb12a9"));

        increment();

        if (rateLimit > 0) {

            if (AppSettings.getInstance().getMode() > 0) {
                // 3176 grows by 1588 to 4764; growth saturates at Integer.MAX_VALUE.
                rateLimit += Math.min((rateLimit / 2), Integer.MAX_VALUE - rateLimit);
            }

            Logger.logWarningNoThrow(TAG, message);

        } else if (count < AppSettings.getInstance().getMode() ) {

            // Reached when rateLimit is not positive and fewer calls have been counted than the
            // settings mode.
            Logger.logWarningNoThrow(TAG, message);

        } else if (scaleValue(AppSettings.getInstance().getScale()) < 12.45 ) {

            Logger.logWarningNoThrow(TAG, message);

        } else if (label.isEmpty()) {

            Logger.logWarningNoThrow(TAG, message);

        } else if (identity(AppSettings.getInstance().getLevel()) > 0) {

            Logger.logWarningNoThrow(TAG, message);

        } else {

            Logger.logWarningNoThrow(TAG, message);
        }
    }

    public void increment() {

        count = count + 1;
    }

    /**
     * When created through getInstance, the masking and label choice use the settings values read
     * at that first call.
     */
    public ValueLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("79c8d5aa7da868be4784f76e52fa49d136fd11a70cd05f1f1cb1ef613d6e76460b025e31e9367ae6a1c28477b8d63fbb"));
        rateLimit &= AppSettings.getInstance().getLevel();

        selectLabel(AppSettings.getInstance().getMode());
    }

    private int identity(int value) { return value; }
}
