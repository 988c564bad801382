// app.overlay.Logger under the package some callers import it from.
package app.core.common;

public final class Logger extends app.overlay.Logger {
    private Logger() {}
}
