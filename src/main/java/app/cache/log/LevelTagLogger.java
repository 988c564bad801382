/*
 * Singleton logger that, at construction, stores in selectedTag a decoded tag chosen from the app
 * mode. While the per-instance budget, masked by the level, is positive, events go to notice, and
 * a positive mode grows the budget by half. Once the budget is spent, an empty selectedTag sends
 * events to the warning call and any other tag sends them to info.
 */
package app.cache.log;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

public class LevelTagLogger {
    private static final String logTag = LookupStrings.decode("509c2d874ea99968f984b59b4b5d1de969abd0c74c61226c2b4e487cf530c025");
    private static volatile LevelTagLogger instance = null;

    public int budget = 4222;

    /**
     * log calls isEmpty on this once the budget is spent, so it must be non-null by then. The
     * constructor sets it through selectTag.
     */
    public String selectedTag;
    public final String tagForOne = LookupStrings.decode("78ffd6460bc1c28cac64aca4ba121cf377205ad691796135013c8279b2407f0e62e350b9207b37bacd806c9c8cd196a186c0ea8a540f4cdf9cf01a59c3e58fb81d4e4da7adcb78551555be8e64ae314ad870ab33c7d544f0");
    public final String tagForThree = LookupStrings.decode("49743b58b6848d3fdd98bf983431b28258b166c77565f82fe330252410559b260fb6186391d182c3707d5912b258de2c03a6adecb4d8d04d51cac921c4a0356db4baccafb5e2e36bc69491ab73519cebbf47b10e36ec204055a85e450edfed73");
    public final String tagForFour = LookupStrings.decode("387872d9605f6d36f29880a29b4f40729aaae16092de1fe67d875e6cb5a9246292f4357dc44d5dd7ad2794e14aa119337cc0048e96618aac");
    public final String tagForSix = LookupStrings.decode("6396130f2cb5ff7e61df5036c24824d159a01d715e761c8e");


    public LevelTagLogger() {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("4f8f727747d8e3931a400fb76c168d12bcfe24cf01c391335f38aeb008839046d2e04cde366833d0e497b4799e1eaa69"));
        budget &= AppState.getInstance().getLevel();
        selectTag(AppState.getInstance().getMode());
    }

    public static LevelTagLogger getInstance() {
        if (instance == null) {
            synchronized (LevelTagLogger.class) {
                if (instance == null) {
                    instance = new LevelTagLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 3, 4 and 6 each map to their own tag field. Every other mode, including 0, 2 and 5,
     * gets the fallback decoded string. A later call replaces the stored tag.
     */
    public void selectTag(int m) {
        if (m == 1) {
            selectedTag = tagForOne;
            return;
        }

        if (m == 3) {
            selectedTag = tagForThree;
            return;
        }

        if (m == 4) {
            selectedTag = tagForFour;
            return;
        }

        if (m == 6)
            selectedTag = tagForSix;
        else
            selectedTag = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    public void log(String logEvent) {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("2b45313ea1f2ab7b6736dabbd4e33a7bf8af64430131fceb420360a80aa14a5a"));

        // 4222 is even, so level 1 masks it to 0 and every call goes to the tag check below. Level
        // 2 leaves 2, which the half step grows to 3.
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0)
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            Logger.logNotice(logTag, logEvent);
        } else {
            if (selectedTag.isEmpty())
                Logger.logWarningNoThrow(logTag, logEvent);
            else
                Logger.logInfo(logTag, logEvent);
        }
    }
}
