// Device probes under the name callers use: each code runs app.overlay.DeviceDiagnostics' probe for it.
package app.overlay;

public class Telemetry {
    protected Telemetry() {}

    public static void dispatchReport(int code) {
        DeviceDiagnostics.dispatchReport(code);
    }

    public static void mark(int code) {
        DeviceDiagnostics.dispatchReport(code);
    }

    public static void track(int code) {
        DeviceDiagnostics.dispatchReport(code);
    }
}
