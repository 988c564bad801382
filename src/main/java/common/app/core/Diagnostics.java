// Device probes under the name the Application uses: app.overlay.DeviceDiagnostics.
package common.app.core;

import app.overlay.DeviceDiagnostics;

public final class Diagnostics {
    private Diagnostics() {}

    public static void report(int code) {
        DeviceDiagnostics.dispatchReport(code);
    }
}
