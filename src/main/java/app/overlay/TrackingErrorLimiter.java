// ThrottledLogger2 under the name some callers use.
package app.overlay;

public final class TrackingErrorLimiter extends ThrottledLogger2 {
    private TrackingErrorLimiter() {}
}
