/*
 * Provides one lazily created shared logger whose log() chooses a Logger level from its own
 * counters, settings values and the device product. The constructor masks rateLimit with the
 * settings level, picks the label from the settings mode and sets mode with detectMode(). Each
 * log() call first writes a fixed info line. While rateLimit is positive, detectMode() runs again
 * and the message goes out as a warning. Otherwise clampCount, computeRatio, isFlagged and the
 * label are checked in that order to choose between notice and info.
 */
package app.throttle;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ServerSelector {
    private static final String TAG = StringResolver.decode("36f3d1bac350cb2f88917447d2f7ea8c54e13b66ed4080c0a1805486c1457da8");

    public final int tierOne = 0x1;
    public final int tierTwo = 0x2;
    public final int tierFour = 0x4;

    public final String labelA = StringResolver.decode("435c14d6bdf55591b2d42036e42caff9d0902cf790ce3802e82f06bc6349d79d51de7a34bad1748a569ee91e717b1b0fb306705c2a35004c5ff82180a712931a54a130bd53de73cd50e75814701082e84c133b0a62b4f9e6023f532c1aa7b63f");
    public final String labelB = StringResolver.decode("73e0111691b51958120e3c4416a71357c05f3774b21e2aea3e577ef8ac8b7a6c643e84227c989250f83ef9c851061c94bad621e97f36261db5052516dfc225a4676bc284ec657c19fb054539d15962f6185e9bca7355e77b568cc657ed9b1d1f072443abb301654b3793053b2af4e46a");
    public final String labelC = StringResolver.decode("5ed96618b9f4ae35364797efc70b6bcacdad3ba9a1be290d1e17cc6d33c15a0d473fa432ab6d97498ed11a3f92283f5e10fb1c66f4858061da6b8273bd827661d0308bcd58eae2e8dd6e7f3cb13cf5e8");
    public final String labelD = StringResolver.decode("36b98257cbbe930d7df718c91e4fd33b36a3d82a5d873cfbf158fc0a34daeb8f5d6a78d3787c435c3a09ed798d6379395f5121eb0a9d8e9f");

    /**
     * Masked by the settings level in the constructor, so a level of 0 leaves 0 and log() skips
     * its first branch; while positive, it grows by an eighth on calls made with a positive
     * settings mode.
     */
    private int rateLimit = 7118;
    private double ratio = 7.22;

    public String label;

    private static volatile ServerSelector instance = null;
    /**
     * Static, so every instance shares it; clampCount overwrites it on each call instead of adding
     * to it.
     */
    private static int count = 0;

    public int mode = 0;

    private double computeRatio(double scaleFactor) {
        // Doubles the argument, adds about 42.4 and divides by the scale setting; log() passes the
        // scale itself, so a scale of 2 gives (2 + 2 + 42.4) / 2 = 23.2, which is above 17.67.
        return (scaleFactor + scaleFactor + 42.4f) / AppSettings.getInstance().getScale();
    }

    /**
     * Returns the singleton instance of ServerSelector.
     * Uses lazy initialization and double-checked locking for thread safety.
     */
    public static ServerSelector getInstance() {

        if (instance == null) {

            synchronized (ServerSelector.class) {

                if (instance == null) {

                    instance = new ServerSelector();
                }
            }
        }
        return instance;
    }

    // Adds the event count to the value; results below 4 fall back to the second argument
    private int clampCount(int value, int fallback) {
        // With a settings mode of 1 and an event count of 2 the sum is 3, so the fallback passed
        // by log(), 7, is stored and returned.
        count = value + SettingsSnapshot.getEventCount();

        if (count < 4) {

            count = fallback;
        }
        return count;
    }

    public ServerSelector() {
        Logger.logNotice(TAG, StringResolver.decode("3cf88eccbcc55a88241c296026b0c48d23a515f4427258f29a30ba23aff9eb830d9ed00077417e9834fcfb85a871e6cb"));
        // The bitwise AND keeps only the bits of 7118 that the level also has; a level of -1 keeps
        // all of them.
        rateLimit &= AppSettings.getInstance().getLevel();

        // Modes 1, 3, 4 and 5 select their own label
        selectLabel(AppSettings.getInstance().getMode());

        // get mode
        detectMode();
    }

    /**
     * Any mode other than 1, 3, 4 or 5 takes the fixed default string, so label is set on every
     * call.
     */
    public void selectLabel(int mode) {

        if (mode == 1) {

            label = labelA;

        } else if (mode == 3) {

            label = labelB;

        } else if (mode == 4) {

            label = labelC;

        } else if (mode == 5) {

            label = labelD;

        } else {

            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("3c50f46a9d11b414983ee2ea02c2d097b03a1510d8fb3f5b"));

        if (rateLimit > 0) {

            if (detectMode() <= 0) {
                return;

            }
            else {

                if (AppSettings.getInstance().getMode() > 0) {

                    // Integer division: 7118 grows by 889 to 8007; the Math.min cap stops the sum
                    // at Integer.MAX_VALUE instead of wrapping to a negative value.
                    rateLimit += Math.min((rateLimit / 8), Integer.MAX_VALUE - rateLimit);
                }
                Logger.logWarningNoThrow(TAG, message);
            }
        }

        else if (clampCount(
                AppSettings.getInstance().getMode(), 7) > 0) {
                Logger.logNotice(TAG, message);

            } else if (computeRatio(
                AppSettings.getInstance().getScale()) > 17.67) {
                Logger.logNotice(TAG, message);

            } else if (isFlagged(AppSettings.getInstance().getSessionCount())) {

                Logger.logNotice(TAG, message);

            } else {

                if (label.isEmpty()) {
                    if (this.mode > 0) {
                        Logger.logInfo(TAG, message);

                    } else {
                        Logger.logInfo(TAG, message);

                    }

                } else {
                    Logger.logInfo(TAG, message);
                }
            }
    }

    /**
     * Overwrites mode on every call, with 4 when the device product equals the fixed string and 9
     * otherwise; log() calls it again each time its first branch runs.
     */
    public int detectMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 4;

        } else {

            mode = 9;
        }
        return mode;
    }

    /**
     * True when any of the three lowest bits is set, so a session count of 8 gives false and 9
     * gives true.
     */
    public boolean isFlagged(int mode) {
        return ((mode & tierOne) != 0)
                || ((mode & tierTwo) != 0)
                || ((mode & tierFour) != 0);
    }
}
