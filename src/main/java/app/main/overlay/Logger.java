// app.overlay.Logger under the package some callers import it from.
package app.main.overlay;

public final class Logger extends app.overlay.Logger {
    private Logger() {}
}
