// app.overlay.Logger under the name some callers use.
package app.overlay;

public final class OpaqueThrottledLogger extends Logger {
    private OpaqueThrottledLogger() {}
}
