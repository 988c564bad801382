// app.overlay.Telemetry under the package some callers import it from.
package app.overlay.core;

public final class Telemetry extends app.overlay.Telemetry {
    private Telemetry() {}
}
