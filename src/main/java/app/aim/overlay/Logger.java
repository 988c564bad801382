// app.overlay.Logger under the package some callers import it from.
package app.aim.overlay;

public final class Logger extends app.overlay.Logger {
    private Logger() {}
}
