// app.overlay.ThrottledLogger2 under the name some callers use.
package app.ui.overlay;

public final class EventTracker extends app.overlay.ThrottledLogger2 {
    private EventTracker() {}
}
