/*
 * A lazily created singleton that logs each message through Logger at a level chosen from its own
 * budget and AppSettings values. The constructor masks the instance budget with the settings level
 * and picks an endpoint string from the settings mode. With a positive budget every call logs at
 * info level, growing the budget by half when the settings mode is positive. Otherwise
 * computeState, a scaled value, the session count's low bits and whether the endpoint is empty
 * choose between info and notice.
 */
package app.ads.throttle;

import app.overlay.AppHelper;
import app.core.common.Logger;
import app.core.common.LookupStrings;

import com.almetix.aimingmaster.AppSettings;

public class EndpointReporter {
    public final int kindOne = 1;
    public final int kindTwo = 2;
    public final int kindFour = 4;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile EndpointReporter instance = null;
    /**
     * Per-instance budget masked by the settings level in the constructor, e.g. 7516 & 255 = 92.
     */
    public int budget = 7516;

    public final String endpointOne = LookupStrings.decode("2e250731058ef78c5306ee3dd00139f56a2ab126b7df19e06de63322614b8e3531559b4cdc28aa598daf6e091e5cf2db060bbf3697db962670b30747d6d2c4b5795e027eaf01399bb552dfb08a7e8a03944214d3b7c62ec342e907616871543d44ad986424bfcfc32d5142d2ddf4275a");
    public final String endpointTwo = LookupStrings.decode("33773395da3e1d528ff05498f61060f264fd1dcf74a1ad98b7591dc158a76aea1e5faab2e3cb6e9f13c6d7066572d85161b216a563da50d84a6f2ac5897739d6c06c4f0a682d96bbcd0ba0292d3fc0b61068718fefa12254cb735e8e367b71d4");

    public String endpoint;
    private static double ratio = 18.04;

    private static final String TAG = LookupStrings.decode("3a5922d3b46b2b0ec03311605980ae78bd720f19870dc8d8d881446084fd3b1c");
    public int state = 0;

    public double scaleValue(double x) {
        // Doubles x and adds about 39.38 plus the settings scale, e.g. x = 1 gives roughly 41.38
        // plus the scale.
        return x + x + 39.380001068115234 + AppSettings.getInstance().getScale();
    }

    public static EndpointReporter getInstance() {
        if (instance == null) {
            synchronized (EndpointReporter.class) {
                if (instance == null) {
                    instance = new EndpointReporter();
                }
            }
        }
        return instance;
    }

    public EndpointReporter() {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("0e4c2bc3ef960692bcdda280e81f1d5efaabc09f50ad178c7d8f3c609d83800ba9bade11d95339775afb2796caef68c8"));
        budget = budget & AppSettings.getInstance().getLevel();
        selectEndpoint(AppSettings.getInstance().getMode());

    }

    /**
     * Stores the event count plus offset in state and keeps it only when it equals 5; e.g. count 3
     * with offset 2 keeps 5, while count 4 with offset 2 gives defaultValue.
     */
    private int computeState(int offset, int defaultValue) {
        state = AppHelper.getEventCount() + offset;
        if (state != 5)
            state = defaultValue;
        return state;
    }

    /**
     * True when any of the three low bits is set, i.e. value & 7 is non-zero; e.g. 8 gives false
     * and 9 gives true.
     */
    public boolean hasFlags(int value) {
        return (((value & kindOne) > 0) || ((value & kindTwo) > 0) || ((value & kindFour) > 0));
    }

    /**
     * Keys 1 and 2 pick the two endpoints; every other key, including negatives, gets the fallback
     * string.
     */
    public void selectEndpoint(int key) {
        if (key == 1)
            endpoint = endpointOne;
        else if (key == 2)
            endpoint = endpointTwo;
        else
            endpoint = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    public void log(String message) {
        Logger.logWarningNoThrow(TAG, LookupStrings.decode("458bc8e9a978a12f94deb3e35f75a17e399b062689c92c8484b7bdd6908ae81c"));
        if (budget > 0) {
            if (AppSettings.getInstance().getMode() > 0)
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            Logger.logInfo(TAG, message);
        } else {
            // computeState also overwrites the state field, so the value left there reflects the
            // latest no-budget call.
            if (computeState(AppSettings.getInstance().getMode(), 9) < 0) {
                Logger.logInfo(TAG, message);
            } else {
                if (scaleValue(AppSettings.getInstance().getScale()) == 18.6) {
                    // Session counts with none of the low three bits set, such as 0 or 8, go on to
                    // the endpoint check, where an empty endpoint logs a notice.
                    if (!hasFlags(AppSettings.getInstance().getSessionCount())) {
                        if (!endpoint.isEmpty()) {
                            Logger.logInfo(TAG, message);
                        } else {
                            Logger.logNotice(TAG, message);
                        }
                    } else {
                        Logger.logInfo(TAG, message);
                    }
                } else {
                    Logger.logNotice(TAG, message);
                }
            }
        }
    }
}
