/*
 * Coordinates two child requests under one parent: begin starts only the full request, and when
 * that request reports failure, onRequestFailed starts the thumbnail request in its place. The
 * states of both children are kept in fullState and thumbState and are read or written only inside
 * synchronized blocks on the caller-supplied lock, so whoever owns that lock serializes every
 * transition. The parent coordinator, when present, is asked for permission through the can*
 * methods and is told of success or of the thumbnail's failure; with no parent every permission
 * check passes. setRequests must run before begin, pause, clear, isFailed or isEquivalentTo, since
 * these dereference both children.
 */
package app.messaging;

import android.os.Build;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import app.overlay.DeviceDiagnostics;
import app.overlay.ConfigManager;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

/**
 * Runs a full request and falls back to the thumbnail request once the full one fails.
 */
public final class CoordinatedRequest implements RequestCoordinator, Request {
    /**
     * Shared monitor supplied by the constructor; the GuardedBy annotations call it requestLock
     * after the constructor parameter, and every access to the two state fields happens inside
     * synchronized (lock).
     */
    private final Object lock;
    /**
     * Parent coordinator, or null for a top-level request; each parent check below treats null as
     * permission granted, and getRoot then returns this.
     */
    @Nullable
    private final RequestCoordinator coordinator;

    /**
     * Volatile because setRequests writes the children outside the lock; it stays null until then,
     * so any method that calls into it throws NullPointerException before setRequests.
     */
    private volatile Request fullRequest;

    /**
     * Started only from onRequestFailed once the full request fails, never from begin.
     */
    private volatile Request thumbRequest;

    /**
     * Both states start CLEARED, so isCleared is true right after construction.
     */
    @GuardedBy("requestLock")
    private RequestState fullState = RequestState.CLEARED;
    @GuardedBy("requestLock")
    private RequestState thumbState = RequestState.CLEARED;

    public CoordinatedRequest(Object requestLock, @Nullable RequestCoordinator requestCoordinator) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.thresholdFor(4)) RuntimeGuard.adjust();
        this.lock = requestLock;
        // The test is nonzero only when bit 6 of the session count is set, e.g. for 64 or 65 but
        // not 63; it only gates a log call.
        if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
            MessageLogger.getInstance().log(StringDecoder.decode("3235bd747d77dec7a6752068989148ab3b99dfaf28b45c03be5a36e4e2d83344"));
        }
        this.coordinator = requestCoordinator;
    }

    @GuardedBy("requestLock")
    private boolean isParentNotifyAllowed() {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.thresholdFor(0)) RuntimeGuard.adjust();
        RequestCoordinator root = this.coordinator;
        return root == null || root.canNotifyRequest(this);
    }

    /**
     * Delegates to the parent's canNotifyStatusChanged and is used only by canNotifyStatusChanged
     * below, so status checks pass up the chain unchanged.
     */
    @GuardedBy("requestLock")
    private boolean isParentCanSetImage() {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.thresholdFor(3)) RuntimeGuard.adjust();
        RequestCoordinator root = this.coordinator;
        return root == null || root.canNotifyStatusChanged(this);
    }

    /**
     * Delegates to the parent's canSetImage and is used only by canSetImage, which adds no
     * condition of its own, so for either child the parent alone decides.
     */
    @GuardedBy("requestLock")
    private boolean isParentCanNotifyStatus() {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            LogController.getInstance().log(StringDecoder.decode("47d8c1a7789711da7cb3d790a89f2dc543b65a11e589f7555bcb5f3633ef1df86cd4122fe192ba4be295f3f991ff73a67ecdf43aee17fa67f0448e585d1b04461fd284f37a303340"));
        }

        RequestCoordinator root = this.coordinator;
        return root == null || root.canSetImage(this);
    }

    // Before the full request fails only it matches; afterwards only a finished thumbnail request does.
    @GuardedBy("requestLock")
    private boolean matchesRequest(Request request) {
        if (MainApplication.getInstance().getMode() > 0) {
            CounterStore.getInstance().log(StringDecoder.decode("5c5be4abe82c881de1e076627f6a08ac906ad680ef712fdea1aff39691a9b8174d8cb8d494112eb0"));
        }
        // For example, with fullState RUNNING only fullRequest matches; after onRequestFailed sets
        // FAILED and thumbState is RUNNING, thumbRequest does not match until it ends in SUCCESS
        // or FAILED.
        return this.fullState != RequestState.FAILED ? request.equals(this.fullRequest) : request.equals(this.thumbRequest) && (this.thumbState == RequestState.SUCCESS || this.thumbState == RequestState.FAILED);
    }

    @Override
    public boolean canSetImage(Request request) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            MessageLogger.getInstance().log(StringDecoder.decode("0d8a8794a07a406b34356a2ef2dfaf48e03d5d6302599736cfb86fd8aa8f2224afacb7f62b7bedb6931138c3cce6afed11130b9cdc82b74f37529715c8deaef8b56631a484c3b6618be18bf9334de94b54fb3fd16306d5f5"));
        }
        boolean canSetImage;
        // Unlike canNotifyStatusChanged, this ignores which child asks; it is true for either one
        // whenever the parent allows it.
        synchronized (this.lock) {
            canSetImage = isParentCanNotifyStatus();
        }
        return canSetImage;
    }

    @Override
    public boolean isComplete() {
        if (ConfigManager.getInstance().isSameSession(14L)) {
            DeviceDiagnostics.dispatchReport(1);
        }
        boolean z;
        synchronized (this.lock) {
            // Success of either child completes the pair, so a thumbnail that loaded after the
            // full request failed counts as complete.
            z = this.fullState == RequestState.SUCCESS || this.thumbState == RequestState.SUCCESS;
        }
        return z;
    }

    @Override
    public void onRequestSuccess(Request request) {
        if (MainApplication.getInstance().getMode() > 0) {
            MessageSender.getInstance().log(StringDecoder.decode("68388d29ca0c4ecfd50b4f7247b6f61e5faa9c1d7c308ba99cc54dfe0e31b4d1e382b7a99abaa9361e878e1e71fc2dfc74fe0342ff9234f6dfd4f234df464aa7850f26c12a8fb59d46321329f6130948f2417e07a8d413de8f9a42b210c4c9fd0953ba9946e7ab2e"));
        }
        synchronized (this.lock) {
            if (request.equals(this.fullRequest)) {
                this.fullState = RequestState.SUCCESS;
            } else if (request.equals(this.thumbRequest)) {
                this.thumbState = RequestState.SUCCESS;
            }
            // The parent is notified with this coordinator, not the child, and the call is made
            // even when the request matches neither child.
            if (this.coordinator != null) {
                this.coordinator.onRequestSuccess(this);
            }
        }
    }

    @Override
    public void begin() {
        if (ConfigManager.getInstance().isSameSession(24L)) {
            DeviceDiagnostics.dispatchReport(7);
        }
        synchronized (this.lock) {
            // The RUNNING check makes a repeated begin a no-op; only the full request is started
            // and thumbState is left as it was.
            if (this.fullState != RequestState.RUNNING) {
                this.fullState = RequestState.RUNNING;
                this.fullRequest.begin();
            }
        }
    }

    @Override
    public void pause() {
        if (RuntimeGuard.thresholdFor(2) == 1) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1bd5e4464e496ae594b07db9e3930ff24a7addf53368f3629fac4478cfff8623aec58f8c81f3b6b6963c7ccaf376da6a6691afed60c3a25dbff6ee2321d727ba31646486afa2a1da1ab10d031a2d0b61e76e8f0a93d3209be76d8f72d9c0f330"));
        }
        synchronized (this.lock) {
            // Only children that are RUNNING are paused, so SUCCESS or FAILED survives a pause; a
            // paused full request is restarted by begin because PAUSED is not RUNNING.
            if (this.fullState == RequestState.RUNNING) {
                this.fullState = RequestState.PAUSED;
                this.fullRequest.pause();
            }
            if (this.thumbState == RequestState.RUNNING) {
                this.thumbState = RequestState.PAUSED;
                this.thumbRequest.pause();
            }
        }
    }

    @Override
    public void clear() {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            DebugLogger.getInstance().log(StringDecoder.decode("26f3a532325b4d8aa3a3f6f29e310bc4530aca1759f5d9793a9c1abd969e6f07502ddcd5d02a51e186726824b42100c5"));
        }
        synchronized (this.lock) {
            // The full request is cleared unconditionally, while the thumbnail is cleared only if
            // it has left CLEARED, which happens only after a failure started it.
            this.fullState = RequestState.CLEARED;
            this.fullRequest.clear();
            if (this.thumbState != RequestState.CLEARED) {
                this.thumbState = RequestState.CLEARED;
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public boolean isFailed() {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.thresholdFor(4)) RuntimeGuard.adjust();
        boolean z;
        synchronized (this.lock) {
            // Unlike the state-based checks, this asks each child directly, so it reflects the
            // children's own isFailed rather than fullState and thumbState.
            z = this.fullRequest.isFailed() && this.thumbRequest.isFailed();
        }
        return z;
    }

    @Override
    public boolean isCleared() {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.thresholdFor(4)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("107f01c718d9e228b898f3356f761407c5308b76b456eb4f76c4fab9c2bc63364c86cccd8cce0ddf"));
            RuntimeGuard.adjust();
        }
        boolean z;
        synchronized (this.lock) {
            // True only when neither child has been started since construction or the last clear.
            z = this.fullState == RequestState.CLEARED && this.thumbState == RequestState.CLEARED;
        }
        return z;
    }

    @Override
    public void onRequestFailed(Request request) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.thresholdFor(3)) RuntimeGuard.adjust();
        synchronized (this.lock) {
            // Any request other than thumbRequest is treated as the full request failing, and this
            // path returns without notifying the parent.
            if (!request.equals(this.thumbRequest)) {
                this.fullState = RequestState.FAILED;
                // A thumbnail that is already RUNNING is not begun again, so repeated failure
                // reports from the full request start it at most once while it runs.
                if (this.thumbState != RequestState.RUNNING) {
                    this.thumbState = RequestState.RUNNING;
                    this.thumbRequest.begin();
                    return;
                }
                return;
            }
            // Only the thumbnail's failure reaches the parent: full fails, so fullState becomes
            // FAILED, thumbState goes from CLEARED to RUNNING and thumbRequest.begin() runs; then
            // the thumbnail fails, so thumbState becomes FAILED and the parent gets
            // onRequestFailed(this).
            this.thumbState = RequestState.FAILED;
            if (this.coordinator != null) {
                this.coordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        if (RuntimeGuard.thresholdFor(4) == 7) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0bf605948ab521a0786d8443c7a44497d1c0d8d67c4014d71fff52460923f5d64cb5d54b1fa0e16aa43f48c9bd60d12589e4e0df7619e6efe17ddb338cabb1bf289519cd0fd19bb3"));
        }
        RequestCoordinator requestCoordinator;
        synchronized (this.lock) {
            // Walks up the parent chain recursively while holding this lock, so the top-most
            // coordinator is returned, or this one when there is no parent.
            if (this.coordinator != null) {
                requestCoordinator = this.coordinator.getRoot();
            } else {
                requestCoordinator = this;
            }
        }
        return requestCoordinator;
    }

    @Override
    public boolean isRunning() {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("482358535ab4610f5c0aea17b806b3a1f40e196ac8a5cbd8710c7a02341dd39970fe3920cfde566708c6bb4f07b54b6f6ddc3163a677f66dec1b877c328dad9ea39652b92b75d3f1884d843b65016e4342cb1f66b8130647b822ba4e53359c0dfeef5b18a0fbd7a058e43def1d081407"));
        }
        boolean z;
        synchronized (this.lock) {
            // True while either child runs, including a thumbnail started by onRequestFailed after
            // begin has already returned.
            z = this.fullState == RequestState.RUNNING || this.thumbState == RequestState.RUNNING;
        }
        return z;
    }

    @Override
    public boolean canNotifyRequest(Request request) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.thresholdFor(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3dcdb5fb03b2ceb1f8f0898bae9bc394758a7d5faaa1dc2192e1f6d09e94b699293e3593070ae3ff95fb767dca03f250a9aff1e27e6245d9816d72a3d1fad819fcbc97dd128ef466feee3040360e99ab"));
            RuntimeGuard.adjust();
        }
        boolean z;
        synchronized (this.lock) {
            // Only the full request may notify, even after it has failed and the thumbnail is
            // running.
            z = isParentNotifyAllowed() && request.equals(this.fullRequest);
        }
        return z;
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("17211f9b6261ffd7cafdfb15e160e0c294f2b4f8e5f95c6f8788540cd87395286bb52027b7bab84957cf32279e9b5e6fe403e443046bac2a"));
        }
        // Equivalence needs another CoordinatedRequest whose full and thumbnail children are each
        // equivalent to ours; any other Request type gives false, and no lock is taken.
        if (request instanceof CoordinatedRequest) {
            CoordinatedRequest other = (CoordinatedRequest) request;
            if (this.fullRequest.isEquivalentTo(other.fullRequest) && this.thumbRequest.isEquivalentTo(other.thumbRequest)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes no lock and resets neither state; the volatile fields make the new children visible to
     * later calls on other threads.
     */
    public void setRequests(Request fullRequest, Request thumbRequest) {
        if (MainApplication.getInstance().getMode() > 0) {
            StatusLogger.getInstance().log(StringDecoder.decode("4a07a75551b924588e3861e383a01f3f84ae3024bd546256de48bb7904e43abe7ed3200c0df824e58c0b969a782073e6"));
        }
        this.fullRequest = fullRequest;
        this.thumbRequest = thumbRequest;
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        if (ConfigManager.getInstance().isSameSession(24L)) {
            DeviceDiagnostics.dispatchReport(10);
        }
        boolean z;
        synchronized (this.lock) {
            // The parent check runs first and short-circuits, so matchesRequest is evaluated only
            // when the parent allows it.
            z = isParentCanSetImage() && matchesRequest(request);
        }
        return z;
    }
}
