// app.overlay.Monitor2 under the name some callers use.
package app.ui.overlay;

public final class StateMonitor extends app.overlay.Monitor2 {
    private StateMonitor() {}
}
