/*
 * Singleton logger that chooses a log level for each message from a static limit, an endpoint
 * label chosen by RuntimeConfig's mode, an event count from SettingsSnapshot, and a scale formula.
 * The constructor masks limit with the configured level and selects the endpoint. write logs at
 * notice level while limit is positive. At zero, write runs computeLevel, which stores its result
 * in hitCount, then tests the scale product against 10.16, and finally checks whether the endpoint
 * is empty.
 */
package app.tracker;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Singleton logger whose log level depends on the runtime configuration.
 */
public class ThrottleLogger {

    private static final String TAG = LookupStrings.decode("1b3b787b397e581b7e41139f6060167a7301eb8278f6e6ad5e5f43eda3fe767e");
    private static volatile ThrottleLogger instance = null;

    private int hitCount = 0;

    public final String labelPrimary   = LookupStrings.decode("6258b6c5a2d0531317136001b76834b7b5f4eaf5429e2de821b1c9b8e0670c35");
    public final String labelSecondary = LookupStrings.decode("5dfaad04f355a5d638467dd40dfb1cd389af3de6462572f3dbb6170fb2a4f482ce6329f5343b1ebe038f2fa45da07dc543fe61d3897aacbee2f6af835ac0f610");
    public final String labelTertiary  = LookupStrings.decode("0db3597be1904dc66721cc0f11e2948dd3c1e102650b9c97360319d831c9185a3941743a7764dda6434a72cfbcde098b0574abbcfc3737950188c96872503b320bbc0ca0e8173142");
    public String endpoint;

    /**
     * Static and masked at construction; 6165 is 0x1815, so a level of 0xFF leaves 0x15, 21.
     */
    public static int limit = 6165;
    public static double ratio = 96.31;

    public ThrottleLogger() {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("71f4aa803529c3ff6fe4693053be1d11376e286f1dc9c96af9f78d83f101537d853a39a15d02f080ac01262c5c0e5724"));
        limit &= RuntimeConfig.getInstance().getLevel();
        selectEndpoint(RuntimeConfig.getInstance().getMode());
    }

    /**
     * Double-checked locking singleton.
     */
    public static ThrottleLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottleLogger.class) {
                if (instance == null) {
                    instance = new ThrottleLogger();
                }
            }
        }
        return instance;
    }

    /**
     * For any nonzero finite argument, scale/scale is 1, so the result is 7.55 times the
     * configured scale. A scale of 1 gives about 7.55, below 10.16, and logs a warning; a scale of
     * 2 gives about 15.1 and moves on to the endpoint test.
     */
    private double scale(double scale) {
        return ((scale / scale) * 7.55f * RuntimeConfig.getInstance().getScale());
    }

    // Picks the endpoint label for the given mode.
    private void selectEndpoint(final int mode) {
        // Configured modes 1, 4 and 6 pick the three labels; every other value gets the decoded
        // fallback.
        if (mode == 1) {
            endpoint = labelPrimary;
        } else if (mode == 4) {
            endpoint = labelSecondary;
        } else if (mode == 6) {
            endpoint = labelTertiary;
        } else {
            endpoint = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    // Event count plus the first argument; replaced by requestCount when above 2.
    public int computeLevel(final int fallbackLevel, final int requestCount) {
        // With 1 event and mode 0, hitCount is 1 and stays. With 3 events, hitCount becomes 5, the
        // requestCount write passes in. So write's negative test holds only when the event count
        // plus the mode is negative.
        this.hitCount = SettingsSnapshot.getEventCount() + fallbackLevel;
        if (this.hitCount > 2) this.hitCount = requestCount;
        return this.hitCount;
    }

    public void write(final String logMessage) {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("254010d17c4ad014e26d73262c2e2ada02cc33d4221ae67ff410ad79f1523958"));

        if (limit > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows limit by half on each write while the mode is positive, 6165 to 9247.
                // Growth saturates at Integer.MAX_VALUE, so limit stays positive.
                limit = limit + Math.min(limit / 2, Integer.MAX_VALUE - limit);
            }
            Logger.logNotice(TAG, logMessage);

        } else if (computeLevel(RuntimeConfig.getInstance().getMode(), 5) < 0) {
            Logger.logNotice(TAG, logMessage);

        } else if (scale(RuntimeConfig.getInstance().getScale()) < 10.16) {
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (!endpoint.isEmpty()) {
            Logger.logInfo(TAG, logMessage);

        } else {
            Logger.logNotice(TAG, logMessage);
        }
    }
}
