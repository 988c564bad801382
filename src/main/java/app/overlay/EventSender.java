package app.overlay;

import android.os.Build;

import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.App;

/**
 * Turns each listener callback into an analytics event tagged with sessionId. onName and onFinish
 * send nothing and only log.
 */
public class EventSender implements Listener {
    public String sessionId = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");

    /**
     * The constructor argument always replaces the field's initial value, so that default never
     * outlives construction. A null argument is stored and then sent with every event.
     */
    public EventSender(String sessionId) {
        if (RuntimeGuard.threshold(1) == 8) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4806600464765d53e3daa4b48b8c8ee8245826ad35f9ae72f19959a805d325e79823347852bf566f74d0bac83674b9513e6068d703bc44fa16be549ca9faf3ddb2c6413cb8e10be438eebc478e103faf1b44e4abfee43bf736a1604af2c4eecff7482a6d1c5a9ed791d287b333b7caaa52b6a88542a309f6e37a4900287ee64c"));
        }
        this.sessionId = sessionId;
    }

    @Override
    public void onBegin() {
        if (RuntimeGuard.threshold(2) == 7) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1a1fc85ae52836b08b043d98085d8c22ce74c61b24cbbb1c01f1f7952f0518e97da27dc0bbace5a8"));
        }
        Analytics.event(StringConstants.EncodedStringGroup01.encodedValue06).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), sessionId).send();
    }

    @Override
    public void onEnd() {
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("69c7feea96ec5a9cc26fbf4a60941688a3c91857226d3cecb42ce3e07fcfbab326228e1332e179835cd1384edc311d67f7f6e83a75b53180a5a67d6980634f4ab25b4687c28ff19020227d61be236e483872fe6818b236f09a2895507c90de36b5a5a10f62aa4b058fbb916c09d435389c70aa05b6b823ce"));
        }
        // The score goes up by exactly 1 before the end event is built and sent, so every onEnd
        // call counts once.
        AppHelper.addToScore(1);
        Analytics.event(StringConstants.EncodedStringGroup01.encodedValue03).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), sessionId).put(StringResolver.decode("5163bfe3bbc8179f4b1ae438c63594e5"), AppHelper.getInstallCount()).send();
    }

    @Override
    public void onAdShown() {
        if (ContextQuery.query(App.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().report(StringDecoder.decode("6f869019f785b8fe76dc5401928d28e4eb6e786ebbef642265a72bd020fb953b7842bfe7c82a1c502a0a49fd797e8bc90340ec712458001ca89072f38ee0e6fca8f5a775666c8c44d4998702dd729266ece02798f9019b72d8eafb6ed64712b782905ce9068b41e8"));
        }
        Analytics.event(StringConstants.EncodedStringGroup01.encodedValue02).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), sessionId).send();
    }

    @Override
    public void onName(String s) {
        // Tests bit 7 of the session count, so logging happens for counts 128–255, 384–511 and so
        // on. The name itself is never recorded.
        if ((App.getInstance().getSessionCount() & 128) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("0c149a0ed94bee7abf0214ba3246924403aa75693e1ffc51605eacbce7436d13266f52319107bef976d663f7278989bd50ac91e2b5a9db111a9f0c04257a2883d5e4f0696e80e841c48585dbd202913c8bd4f795d27e67039a74270018c04249"));
        }
    }

    @Override
    public void onCancel() {
        if (ConfigManager.getInstance().isSameSession(23L)) {
            DeviceDiagnostics.dispatchReport(2);
        }
        Analytics.event(StringConstants.EncodedStringGroup01.encodedValue01).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), sessionId).send();
    }

    @Override
    public void onLoaded() {
        if (Build.VERSION.SDK_INT <= 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0249b9957aab1b24f52e9c8e7a705c6c8e99d4fb4d58e486"));
        }
        Analytics.event(StringConstants.EncodedStringGroup16.encodedValue01).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), sessionId).send();
    }

    @Override
    public void onError(int code, String message) {
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0f5990da9821d39b763057bdd33c9bea0cc05800929324a02a34032c239d16cd2127943965b224146e25db7a39ab44bcbeb2ceb99cdfedb0b9112f83dd831930591766229ab9306c"));
        }
        // The code and message go under the same two keys that onMessage uses for its int and
        // string, so both event kinds share those fields.
        Analytics.event(StringConstants.EncodedStringGroup16.encodedValue02).put(StringResolver.decode("576641127fbd416a6740a213bd397b61"), code).put(StringResolver.decode("6009de82fd722032cae55d2b23a336f1"), message).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), sessionId).send();
    }

    @Override
    public void onFinish() {
        // Nothing is sent for a finish. A log line is written only when the app mode is positive.
        if (App.getInstance().getMode() > 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("57b861bfc6e65d67ae6681b73bc3da4382dd7e691da5d634e4903222b6a41cd9cbb8d45850a72ca29b1b6fead707d5749e53994fb7ed039cec3c2590005cd9f814cf6d2b6bf00e24f08b5ff3d5c9ff47d39319410fe3122ca2f84f9ebc49bc3d3a2c09cdeb13bff6baadb3bc778685a83766f7b93a3ad829"));
        }
    }

    @Override
    public void onMessage(int i, String s) {
        // The guard's trigger runs before the event is sent. The analytics event is still sent
        // whichever branch is taken.
        if (RuntimeGuard.level() < RuntimeGuard.threshold(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6f6158013912d66facf0ccfccb053571729511afe71dc772"));
            RuntimeGuard.trigger();
        }
        Analytics.event(StringConstants.EncodedStringGroup01.encodedValue07).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), sessionId).put(StringResolver.decode("576641127fbd416a6740a213bd397b61"), i).put(StringResolver.decode("6009de82fd722032cae55d2b23a336f1"), s).send();
    }
}
