package app.throttle82;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

/**
 * Lazily created shared instance. label and code are fixed at construction from the AppState mode
 * and the device product.
 */
public class StateLoggerB {
    private static final String logTag = LookupStrings.decode("134a7a71f2853c72360afbf473700d4108d6453f242643b09f6f96e1d79e4627");
    private static volatile StateLoggerB instance = null;
    /**
     * Static and public, so every instance and outside code share it. The constructor masks it,
     * and it is never reset.
     */
    public static int counter = 5131;
    private int state = 0;

    public String label;
    public final String primaryText =
            LookupStrings.decode("026db35669c55a7e9e96f85bb3042473be035a80dd998a4c332083beeeaac68d781625bd943a51c28b2b93d493e727c7b6c9a9d7fed778e15f70b216277383efb24009f394aa335d501f75b129bea3c95781e81ad9b46b60");
    public final String secondaryText =
            LookupStrings.decode("157aa759a82d00d87309468aadf3f1ef6bf29dc6d904de9a576df4da102bd696451755c18a239539bbae55c287df46fd416c603943a11f03");

    private int code = 0;

    public StateLoggerB() {
        Logger.logNotice(logTag,
                LookupStrings.decode("70f26b37d1bd19f0d9f8ba1e171f438179b604fac51703b569fb7f0fee03b2a3b80fa01e015447313c5cd0cfbdda16de"));

        // 5131 has bits 1, 2, 8, 1024 and 4096. Level 8 keeps 8, while level 4 gives 0.
        counter &= AppState.getInstance().getLevel();

        setLabel(AppState.getInstance().getMode());
        resolveCode();
    }

    private void setLabel(int arg) {
        if (arg == 1){
            label = primaryText;
        } else if (arg == 4){
            label = secondaryText;
        } else {
            label = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static StateLoggerB getInstance() {
        if (instance == null) {
            synchronized (StateLoggerB.class) {
                if (instance == null) {
                    instance = new StateLoggerB();
                }
            }
        }
        return instance;
    }

    /**
     * Returns either a sum of at least 4 or the fallback. With fallback 1 the result is never
     * negative, barring int overflow.
     */
    private int updateState(int arg, int fallback) {
        state = arg + AppHelper.getEventCount();
        if(state < 4) state = fallback;

        return state;
    }

    public void log(String arg) {
        Logger.logInfo(logTag,
                LookupStrings.decode("599967af9582b66ad2fe311e7dcc799f4ebccd6979f729b144bf97c04b736eac"));

        if (counter > 0) {
            // resolveCode always returns 3 or 9, so while counter is positive the call goes on
            // and everything below runs.
            if (resolveCode() <= 0) return;
            if (AppState.getInstance().getMode() > 0){
                counter += Math.min((counter/8), Integer.MAX_VALUE - counter);
            }

            Logger.logWarningNoThrow(logTag, arg);
        } else if (updateState(AppState.getInstance().getMode(), 1) < 0) {
            Logger.logNotice(logTag, arg);
        } else{
            // label is never null after construction, because setLabel assigns it on every path.
            if (!label.isEmpty()) {
                Logger.logWarningNoThrow(logTag, arg);
            } else if (code == 0){
                Logger.logNotice(logTag, arg);
            } else {
                Logger.logNotice(logTag, arg);
            }
        }
    }

    /**
     * Rewrites the code field on each call as well as returning it; the result is always 3 or 9.
     */
    public int resolveCode() {
        if (DeviceInfo.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            code = 3;
        } else {
            code = 9;
        }
        return code;
    }
}
