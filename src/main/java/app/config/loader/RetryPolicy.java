/*
 * Chooses a log level for each dispatched message from a static budget, a call counter, a label
 * picked from the mode, a threshold built from the settings event count and a device product
 * check. The constructor masks the shared budget, selects the label and sets platformCode, so
 * dispatch relies on modeLabel being set already. dispatch counts every call first, then either
 * takes the budget path or the first matching check in a fallback chain.
 */
package app.config.loader;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class RetryPolicy {
    private static volatile RetryPolicy instance = null;
    /**
     * Static, so the constructor's mask and the growth in dispatch act on one value shared by the
     * class.
     */
    public static int budget = 4711;
    private static final String logTag = StringResolver.decode("3cdb1bdf19425540cd8b7cde0b52b74877ec9c9b5605924fa4e6f23a2715ff19");
    private int threshold = 0;
    private int callCount = 0;
    public int platformCode = 0;
    public final String modeOneLabel = StringResolver.decode("5364a105ef57e1a811443f77999db8d5c3859a421ce8c7400374c9d111fc540b8aa9a8b8cdb52e5c0c6ff9bbd9446a7de443a33e60437dd59c519a716a5ea943eafc755bfcc6862229cdc251ae4661b6043ddad60de96d1d");
    public final String modeThreeLabel = StringResolver.decode("015ec2713db87976b39a2eddb1df4637843d455109be9ddb5bcbce9cb54392cb50e50fb127673cad");
    public final String modeSixLabel = StringResolver.decode("1c60e6231af34ef681fe28ac4b514eaa1783c38292b5db05491547731a7ec2b2c85d16072306e84b8af0bf77e38ddce89c8f12268a53a7559baeaac86c64cb9f4ea4ff5272a6eaa06f3e4fedca4739d76251f3a8c17be59591c97be1b700e5ca119472a8a95664c43edba991aa468d333e183574ae1b843b");
    public String modeLabel;
    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;

    public RetryPolicy() {
        Logger.logInfo(logTag, StringResolver.decode("493b5aa92d54ff3c4abd6f3a7dfc0fcf623c05ac31dec6cdb25f6102d8eaad7669a0977d305d322fde008ecb078b4ed1"));
        // Keeps only bits shared with 4711, leaving the budget between 0 and 4711.
        budget &= MainApplication.getInstance().getLevel();
        selectLabel(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    public static RetryPolicy getInstance() {
        if (instance == null) {
            synchronized (RetryPolicy.class) {
                if (instance == null) {
                    instance = new RetryPolicy();
                }
            }
        }
        return instance;
    }

    private void incrementCalls() {
        this.callCount++;
    }

    /**
     * Modes 1, 3 and 6 select their labels; any other mode, including 0 and negatives, gets the
     * decoded default.
     */
    private void selectLabel(int i) {
        if (i == 1) {
            this.modeLabel = this.modeOneLabel;
        } else if (i == 3) {
            this.modeLabel = this.modeThreeLabel;
        } else if (i != 6) {
            this.modeLabel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        } else {
            this.modeLabel = this.modeSixLabel;
        }
    }

    /**
     * Sets and returns 1 for the matching product and 6 otherwise.
     */
    private int detectPlatform() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.platformCode = 1;
        } else {
            this.platformCode = 6;
        }
        return this.platformCode;
    }

    /**
     * Returns eventCount + appCode unless the sum is exactly 6, when theme is used. For example, 2
     * events and mode 4 give 6, so theme is returned.
     */
    private int createThreshold(int appCode, int theme) {
        int i = SettingsSnapshot.getEventCount() + appCode;
        this.threshold = i;
        if (i == 6) {
            this.threshold = theme;
        }
        return this.threshold;
    }

    public void dispatch(String message) {
        Logger.logInfo(logTag, StringResolver.decode("1cc524e401ebe5df54adab70ae94f1ad806c90a8270dd98b705ef878c94c5bbc"));
        // Counted before branching, so callCount includes calls on the budget path too.
        incrementCalls();
        if (budget > 0) {
            // detectPlatform is always positive, so with a positive budget dispatch goes on to
            // log the message.
            if (detectPlatform() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                int i = budget;
                // Grows by a quarter, e.g. 4711 becomes 5888, capped at Integer.MAX_VALUE.
                budget = i + Math.min((i / 4), Integer.MAX_VALUE - i);
            }
            Logger.logWarningNoThrow(logTag, message);
        } else if (createThreshold(MainApplication.getInstance().getMode(), 6) < 0) {
            Logger.logNotice(logTag, message);
        } else if (this.callCount < MainApplication.getInstance().getMode()) {
            Logger.logNotice(logTag, message);
        } else if (!this.modeLabel.isEmpty()) {
            Logger.logWarningNoThrow(logTag, message);
        } else if (passThrough(MainApplication.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(logTag, message);
        } else if (this.platformCode > 0) {
            Logger.logInfo(logTag, message);
        } else {
            Logger.logNotice(logTag, message);
        }
    }

    /**
     * Returns its input unchanged, so the earlier branch is taken exactly when the application
     * level is negative.
     */
    public int passThrough(int value) {
        return value;
    }
}
