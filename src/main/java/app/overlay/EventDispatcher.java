// Device probes under the name some callers use: Telemetry.
package app.overlay;

public final class EventDispatcher extends Telemetry {
    private EventDispatcher() {}
}
