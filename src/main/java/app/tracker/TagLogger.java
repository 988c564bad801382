/*
 * Singleton logger that picks a log level from an instance limit, a mode fixed at 6, and an
 * endpoint string chosen by RuntimeConfig's mode. The constructor masks limit with the configured
 * level before applyMode and selectEndpoint run. While limit is positive, every write logs at info
 * level and grows limit when the configured mode is positive. At zero, write logs a warning when
 * the configured mode equals 6, and a notice otherwise.
 */
package app.tracker;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.RuntimeConfig;

public class TagLogger {

    private static final String TAG = LookupStrings.decode("58e1c9cd049c44ce558a35c84d7e29d7869edd48da7249e8da105974fc033182");
    private static volatile TagLogger instance = null;
    /**
     * Per-instance and masked at construction; 1007 is 0x3EF, so a level of 0x0F leaves 0xF, 15.
     */
    private int limit = 1007;
    private int mode = 0;

    public final String defaultEndpoint  = LookupStrings.decode("25f8302c5850b9ed98f9d84a0d531ad4d421330a12de9f2e346f91c7d937374622f8cdb10e571fb304606e8e7e9faa8c34d58ba565a8fbc559482e2ce8a438fb30c82a63fbc608e261fb9f790e084bf1facb0b7a7d9af4c5a032e4aba053e9091446923017848ff2e0febf5c1fdba522");
    // Active endpoint selected at runtime.
    public String endpoint;

    public final int flagA   = 0x01;
    /**
     * 6 is the value applyMode stores, so write's equality test holds only for a configured mode
     * of 6.
     */
    public final int flagB   = 0x06;
    public final int flagC  = 0x02;
    public final int flagD   = 0x03;

    /**
     * Double-checked locking singleton.
     */
    public static TagLogger getInstance() {
        if (instance == null) {
            synchronized (TagLogger.class) {
                if (instance == null) {
                    instance = new TagLogger();
                }
            }
        }
        return instance;
    }

    public TagLogger() {
        Logger.logInfo(TAG, LookupStrings.decode("227d8a0a02cbb630e4d0b1cc939c9f4d203646f6cd0a42ffada51575f02cf56eb34afefee59e1871139d79a4cd499495"));
        limit &= RuntimeConfig.getInstance().getLevel();
        applyMode(RuntimeConfig.getInstance().getMode());
        // Sets endpoint during construction, so write never reads it before it is assigned.
        selectEndpoint(RuntimeConfig.getInstance().getMode());
    }

    // The mode is 6 whatever the argument.
    private void applyMode(final int val) {
        if (val < 0) {
            this.mode = flagB;
        } else {
            this.mode = flagB;
        }
    }

    /**
     * Uses the default endpoint only in mode 1.
     */
    private void selectEndpoint(final int val) {
        // A configured mode of 1 selects defaultEndpoint; any other value, including 0 or a
        // negative one, gets the decoded fallback string.
        if (val == 1) {
            this.endpoint = defaultEndpoint;
        } else {
            this.endpoint = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void write(final String logMessage) {
        Logger.logInfo(TAG, LookupStrings.decode("0303377bb5aa122036baf395bb51c13acc84d9b0a2424369cd2b21ab65644a64"));

        if (limit > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows limit by an eighth, 1007 to 1132; growth saturates at Integer.MAX_VALUE, so
                // limit stays positive.
                limit = limit + Math.min((limit / 8), Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(TAG, logMessage);

        } else if (getMode() == RuntimeConfig.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (!endpoint.isEmpty()) {
            Logger.logNotice(TAG, logMessage);

        } else {
            Logger.logNotice(TAG, logMessage);
        }
    }

    public int getMode() {
        return this.mode;
    }
}
