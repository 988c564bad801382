/*
 * Keeps one label string chosen from the configured mode, and logs messages at notice or warning
 * level according to a static budget. The constructor masks the budget with the configured level
 * and then calls setLevel, which picks current. In log, a positive budget grows by half when the
 * configured mode is positive and the message goes to logNotice; otherwise it goes to
 * logWarningNoThrow.
 */
package app.indicator;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class LabelHolder {
    private static final String TAG = StringResolver.decode("76e9345e0a78c839de4eb18a4525e5da4ef522bace187e5d757cb87bd33ef2b5");
    private static volatile LabelHolder instance = null;

    private static int budget = 3017;

    /**
     * Double-checked creation of the shared instance; instance is volatile, so the second check
     * sees a fully built object.
     */
    public static LabelHolder getInstance() {
        if (instance == null) {
            synchronized (LabelHolder.class) {
                if (instance == null) {
                    instance = new LabelHolder();
                }
            }
        }
        return instance;
    }

    public LabelHolder() {
        Logger.logNotice(TAG, StringResolver.decode("4b183a070443b13245b80739ab5c60691393ebc18ead4d533367871ff607d34e2d2306216b79bcc102e879c6a1a06fb1"));
        // 3017 & 3 gives 1, and a level of 0 gives 0; since only the positive branch of log grows
        // it, a budget of 0 then stays 0.
        budget = budget & RuntimeConfig.getInstance().getLevel();
        // The label fields below are initialised before this constructor body runs, so setLevel
        // reads finished strings rather than null.
        setLevel(RuntimeConfig.getInstance().getMode());
    }

    private String current;

    public final String labelOne = StringResolver.decode("627346c84d0f96678cca07bde1c489108e38d1bfb60b1b37b90a2c419a086ecccf23e026e1f6f04535b6ed825e3e80c699d37ca1a44dc8a1d4dee7b8bbbd0c41be1e797cce4ebe0dd1268b7cf1e0bc88080ac9905045a5146b72c43a6a2f7818040631c1258ae862941723b2407abc060ca9045ec1c1c81a");
    public final String labelTwo = StringResolver.decode("2a1b1fe4831f7c6094908ebcff718b103cc0d5057cb0fea0ac1f60357ca06c611723706f52d920a3c635f4c60a94b3cf4bff65bf0a4c86888cd206fd4c73405c");
    public final String labelThree = StringResolver.decode("567ca2522fdeaf88d53e9fba4c41b2f1c4070c2b74a7c075784570b8e74a642dee915367301890823b24ec78f4a198778c184b01d422e786");
    public final String labelFive = StringResolver.decode("51eb7f8e7d0a0de40a76f0838cb0d49ab229e51f0f4b735cd805984066813e52c5126db8ad8530c6959d90c08507313218da1bad3e534f456280e1be101c422d9fad58386f96ca6d5f4657a57e84deb9693299d1604176d8e05dd94ea1498f224b57b6f724ade051a39b388b2d59c5c0");
    public final String labelSix = StringResolver.decode("5046231e22249e5b20d21eefa0673e91317d38653274f2162ba4eece3ed41e22735354e331719b27eab321ef98d4b8bb07976bbf0c613d70a2f8e27bef4d01fe");

    /**
     * Values 1, 2, 3, 5 and 6 pick the matching label; any other value, such as 4, 0 or a negative
     * one, picks the fallback string.
     */
    public void setLevel(int level) {
        if (level == 1) {
            current = labelOne;
        } else if (level == 2) {
            current = labelTwo;
        } else if (level == 3) {
            current = labelThree;
        } else if (level == 5) {
            current = labelFive;
        } else if (level == 6) {
            current = labelSix;
        } else {
            current = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String s) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("4ff976edc97afbec19aca32fdbf4b06a474d85329a6b90da62b4040ad6703b97"));
        if (budget > 0) {
            int val = RuntimeConfig.getInstance().getMode();
            if (val > 0) {
                // Capped at Integer.MAX_VALUE by Math.min; a budget of 1 stays 1 since 1 / 2 is 0.
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(TAG, s);
        } else {
            // current is assigned by setLevel in the constructor, before any log call on this
            // object.
            if (current.isEmpty()) {
                Logger.logWarningNoThrow(TAG, s);
            } else {
                Logger.logWarningNoThrow(TAG, s);
            }
        }
    }
}
