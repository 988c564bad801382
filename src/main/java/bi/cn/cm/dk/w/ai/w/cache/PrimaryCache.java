/*
 * Provides a lazily created singleton that counts calls and logs each message, choosing the level
 * from a public static capacity, an event-based phase and the call count. The constructor masks
 * capacity with the settings level. A positive capacity logs a warning and may grow capacity by an
 * eighth. Otherwise a positive phase gives notice, and the rest log at info.
 */
package bi.cn.cm.dk.w.ai.w.cache;

import app.overlay.AppHelper;
import app.core.util.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class PrimaryCache {

    private static volatile PrimaryCache instance = null;

    /**
     * Public and static, so it is shared by all instances and writable from outside; it holds 3651
     * before masking.
     */
    public static int capacity = 3651;

    private static final String TAG = StringResolver.decode("5845eecdcea02818394b8f0499d4f32f17b06634f88081e53269e28974d99f97");

    public PrimaryCache() {

        Logger.logNotice(TAG, StringResolver.decode("1e41f5a49193daecedea090a10a5aedf20bf6e25ed2cc0afd768a93b45fe993d6f369a0e98452aace76dad8340d5a0ad"));

        // 3651 & 7 is 3, so a level of 7 keeps capacity positive, while a level of 0 clears it.
        capacity = capacity & AppSettings.getInstance().getLevel();
    }

    public static PrimaryCache getInstance() {
        if (instance == null) {
            synchronized (PrimaryCache.class) {
                if (instance == null) {
                    instance = new PrimaryCache();
                }
            }
        }
        return instance;
    }

    private static int phase = 0;

    /**
     * Returns event count plus baseValue, except that a sum of exactly 4 becomes fallback; for
     * example, 3 events and mode 1 give 2.
     */
    private int computePhase(int baseValue, int fallback) {
        phase = AppHelper.getEventCount()+baseValue;
        if(phase == 4){
            phase = fallback;
        }
        return phase;
    }

    /**
     * Static, so calls through any instance add to one shared count.
     */
    private static int callCount = 0;
    public void recordCall() {
        callCount++;
    }

    public void logMessage(String aMessage){
        Logger.logInfo(TAG, StringResolver.decode("1a434a38b75f6e84aacd552b8a9cb6da0443221a5b33480267fed40b94d3dba8"));

        recordCall();

        if(capacity > 0){
            if(AppSettings.getInstance().getMode() > 0){
                // Adds an eighth, never past Integer.MAX_VALUE: 3651 becomes 4107.
                capacity = capacity + Math.min(capacity/8, Integer.MAX_VALUE - capacity);
            }
            Logger.logWarningNoThrow(TAG, aMessage);
            return;
        }

        if(computePhase(AppSettings.getInstance().getMode(), 2) > 0){
            Logger.logNotice(TAG, aMessage);
            return;
        }

        // Both outcomes log at info; the count is compared after recordCall has added this call.
        if(callCount < AppSettings.getInstance().getMode()){
            Logger.logInfo(TAG, aMessage);
            return;
        }

        Logger.logInfo(TAG, aMessage);

    }
}
