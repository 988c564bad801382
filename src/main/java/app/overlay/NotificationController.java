package app.overlay;

import android.os.Build;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeDeplextMensTudiumn;
import com.almetix.aimingmaster.SeInatitaKoideSaucia;
import com.almetix.aimingmaster.SeTablemeaeBitionHus;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

/**
 * Singleton that routes notification and permission events to a single Listener. Only one listener
 * is held at a time.
 */
public class NotificationController {
    public interface Listener {
        void onShow();
        void onHide();
    }

    private Listener listener;

    private static NotificationController instance;

    private static final String TAG = "k";

    private NotificationController() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 9) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("494e3ad64fb19dae58087e5ea7d809c4321554eaf52d0899490c2bc0ed62fcad8b03d7e877b3853613a588865fb8dc703cbdc88b37817f7dcfd6ab5f933b8a04f2ba9d5846170d6e1bf51de231743f0f00df5bc993723b1366d7e7a66720b338f51d5750c6c51498b314279a9e3b024cce4e6b861b96ba5a"));
        }
    }

    private void clearListener() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 128) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("45b9a682869598356b787c1a9c24273f8e4dcb09492f316e2cddb0cb09fd709381cada86e938809015432adfa31d840d478b05c3c297894900785029e24d31a440dc591c5d6e5612"));
        }
        listener = null;
    }

    public static NotificationController getInstance() {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("255c0e65ecbc6f8184a3ace65ed03811f211978a4520191a21c7ee76eb637b96b2d5e0a888407f0a094207c4b990f3a173530af27cf8b890968fc72f272f962b401e2bc72d612d4ae5f9922adb29dc5a6b5ae5f4b83df575"));
        }
        if (instance == null) {
            synchronized (NotificationController.class) {
                if (instance == null) {
                    instance = new NotificationController();
                }
            }
        }
        return instance;
    }

    /**
     * Both dismissal and display end in onHide. Only clicks, refresh, requestPermission and start
     * lead to onShow.
     */
    public void notifyDismissed() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("25da7a4e22c53fa52b1460939b5ff67da8f4367f32f57d9aea3a6f6cf4e7654c60cab6bae0d8f43f5ec5cd0d068dee3966d272ef3eaea023"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (listener != null) {
            listener.onHide();
        }
    }

    /**
     * Forwards a click as onShow. Nothing happens when no listener is registered.
     */
    public void notifyClicked() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (listener != null) {
            listener.onShow();
        }
    }

    public void notifyDisplayed() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (listener != null) {
            listener.onHide();
        }
    }

    /**
     * If notification permission is missing, this opens SeInatitaKoideSaucia and returns without
     * calling the listener. The caller must call refresh again once the user comes back.
     */
    public void refresh() {
        if (FeatureFlags.getInstance().isSameSession(8L)) {
            Telemetry.dispatchReport(27);
        }
        if (!ProjectionSupport.isNotificationGranted()) {
            SeInatitaKoideSaucia.launch(SeUndecobstKitabilyPatabums.getInstance());
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("27337ff748e8451ab7394c495292949b877d2540fbde80803db1de0121f507ba04e399d7cc7fad2b92230ef19ae5549d587c26179521d89d13c38859b09a68ace98fb9f024483a4f167706ee16a6bbed"));
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            return;
        }

        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * Calls onHide and then drops the listener. Later events are ignored until start registers one
     * again.
     */
    public void onEnabled() {
        if (Build.VERSION.SDK_INT == 11) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4fe31598d7c688a4c7a628aebbca0fe6fdd3a29a8bbe456bfd9ad02ae8982c7e57c896399639230cf3cdd6a0955579cc"));
        }
        if (listener != null) {
            listener.onHide();

            if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 6) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0ffc5ceabc24071193ecfe995290b309c66fa4cb7a566db6fc6b76a5b3abb5ebfe2706dfb7d2e090846e91390280bf0fe3456f885e9ecb17bee04acc7535d3cb560ea8c209fe6b771b97f0289784005018de061807ce3e55fe7f2a8d2a3cb0734616402e5a44c3ecd65d1d6c5a479914"));
            }
            clearListener();
        }
    }

    /**
     * Checks run in a fixed order: overlay first, then notifications. Each missing grant opens one
     * screen and returns, so one call never opens two screens. onShow fires only when both are
     * granted.
     */
    public void requestPermission() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("63fb173b7b5cddb4287bd9b82792b8d8805dffac9492390de00af427c0cb2b6a57ce545c0e104dda9f3046a1a98ff84321afbe1992e6c8513f17510f1f502250547b9e1cc668fea0"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (!ProjectionSupport.canDrawOverlays(SeUndecobstKitabilyPatabums.getInstance())) {
            SeTablemeaeBitionHus.launch(SeUndecobstKitabilyPatabums.getInstance());
            return;
        }
        if (!ProjectionSupport.isNotificationGranted()) {
            SeInatitaKoideSaucia.launch(SeUndecobstKitabilyPatabums.getInstance());
            return;
        }
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * The listener is stored before any check. Later notify calls therefore reach it even when
     * this method returns early. The checks run in the order ready, overlay, notification, and
     * each failure opens its own screen and stops there.
     */
    public void start(Listener listener) {
        if (FeatureFlags.getInstance().isSameSession(30L)) {
            Telemetry.dispatchReport(26);
        }
        this.listener = listener;

        if (!ProjectionSupport.isReady()) {
            SeDeplextMensTudiumn.launch(SeUndecobstKitabilyPatabums.getInstance());
            return;
        }

        if (!ProjectionSupport.canDrawOverlays(SeUndecobstKitabilyPatabums.getInstance())) {
            SeTablemeaeBitionHus.launch(SeUndecobstKitabilyPatabums.getInstance());
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            return;
        }

        if (!ProjectionSupport.isNotificationGranted()) {
            SeInatitaKoideSaucia.launch(SeUndecobstKitabilyPatabums.getInstance());
            if (Build.VERSION.SDK_INT == 13) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("50be4b71d9528e3701b81b06689e3e00fb47073255b920406f3d1281367955254da5e16b7dd789a226501aaf4cff2987b5ed134bec895bad"));
            }
            return;
        }

        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * True means some precondition still blocks. A projection that is not ready is tolerated once
     * isRatingDone is true. Overlay permission and the notification rationale are checked
     * afterwards whatever that result is.
     */
    public boolean shouldSkip(StatusBarStyler sbs) {
        if (ContextQuery.getSavedKey(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().log(StringDecoder.decode("005f58d8e720cffcbb76b11ff7f77a248c4af0bbbe0858beee3ed13a42268fc1ffe4bee81b8a3865dfbdbe274e4e3c2db192478b1181b616"));
        }
        if (!ProjectionSupport.isReady() && !SettingsSnapshot.isRatingDone()) {
            return true;
        }
        if (!ProjectionSupport.canDrawOverlays(SeUndecobstKitabilyPatabums.getInstance())) {
            return true;
        }
        if (ProjectionSupport.shouldShowNotificationRationale(sbs)) {
            return true;
        }
        return false;
    }
}
