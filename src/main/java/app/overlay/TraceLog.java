// ThrottledLogger2 under the name some callers use.
package app.overlay;

public final class TraceLog extends ThrottledLogger2 {
    private TraceLog() {}
}
