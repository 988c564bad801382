// Parent of requests that run together (e.g. a full and a fallback request) and decides which may
// show its result.
package app.messaging;

public interface RequestCoordinator {

    enum RequestState {
        RUNNING, PAUSED, CLEARED, SUCCESS, FAILED
    }

    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyRequest(Request request);

    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);

    RequestCoordinator getRoot();
}
