// app.overlay.Logger under the name some callers use.
package app.overlay.core;

public final class AppLog extends app.overlay.Logger {
    private AppLog() {}
}
