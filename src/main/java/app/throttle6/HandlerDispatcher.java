/*
 * Holds one shared dispatcher that logs messages and at times posts work to the main thread. The
 * constructor masks budget with the configured level and picks currentLabel from the mode. While
 * budget is positive, logEvent logs a notice; when mode is above zero it also grows budget and
 * posts an empty task to the main Looper. Once budget is zero, logEvent logs at info. The Handler
 * is created lazily on the first post and then kept.
 */
package app.throttle6;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class HandlerDispatcher {

    private static final String logTag = StringResolver.decode("34d829b3aecde105ee31ca16e3c9289b923d1db06248f6786544e28e6211e4a5");

    /**
     * Becomes currentLabel only when mode is 1.
     */
    public final String labelOne = StringResolver.decode("6f3a6bf0b4439a08c08eeaa1df66b1324a47e365d88d2e6223c5aea881c836a874b03bd118cf34e8315410f2556ef158802ffe43b0140b026fe16a6b05a563860dc5dd491b12a2fa95602d3253ce3c6ac45f1d863917426e78e190a5cb64a0a096fe8da00a34bb73");

    /**
     * Becomes currentLabel only when mode is 4.
     */
    public final String labelTwo = StringResolver.decode("6b4701f33a1b4e4cfceee2e6afce79d6bc53e9a436ac0d1c2415ae65630c7a138113d1de683531339d95448a8b28734e394e29af5a6e3d3fbd1ab84f30fc2a962abcb665899824866ea7f22364ff21c07e33bfcce99a65ddd904eaa35f66244f1a935b1222857245");

    // Singleton using Double-Checked Locking
    private static volatile HandlerDispatcher instance = null;

    /**
     * Starts at 2912 and is masked by the level in the constructor, so it begins between zero and
     * 2912.
     */
    private int budget = 2912;

    /**
     * Public and set by selectLabel during construction. logEvent calls isEmpty on it once budget
     * is zero, so it must hold a string by then.
     */
    public String currentLabel;

    private Handler handler = null;

    /**
     * Synchronized so concurrent first posts create one Handler, bound to the main Looper.
     */
    public synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public void logEvent(String prefix) {
        Logger.logNotice(logTag, StringResolver.decode("50820601137cb2decfc54b2565ef23f867cc22df8d555c1a63d6905fd04bef93"));
        if (budget > 0) {
            int m = AppConfig.getInstance().getMode();
            if (m > 0) {
                // Adds half again per call, for example 2912 to 4368, capped at Integer.MAX_VALUE.
                budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget);
                // Anonymous class
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logNotice(logTag, prefix);
        } else {
            // Both branches log at info, so the label's content does not change the outcome.
            if (!currentLabel.isEmpty()) {
                Logger.logInfo(logTag, prefix);
            } else {
                Logger.logInfo(logTag, prefix);
            }
        }
    }

    public void selectLabel(int mode) {
        if (mode == 1) {
            currentLabel = labelOne;
        } else {
            if (mode == 4) {
                currentLabel = labelTwo;
            } else {
                // Every mode other than 1 and 4, including zero and negatives, gets this value.
                currentLabel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            }
        }
    }

    public static HandlerDispatcher getInstance() {
        if (instance == null) {
            synchronized (HandlerDispatcher.class) {
                if (instance == null) {
                    instance = new HandlerDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Constructor
     */
    public HandlerDispatcher() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("0f6d9e23fc710f08dcd7ebcf75ab092f9715b65db156f2ef61de03fc744ccd6b806cda8ab9ee090bfbaa478dd3692cef"));
        // A level sharing no bits with 2912 leaves budget at zero from the start, so the first
        // logEvent already takes the info path.
        budget = budget & AppConfig.getInstance().getLevel();
        this.selectLabel(AppConfig.getInstance().getMode());
    }
}
