// ThrottledLogger2 under the name some callers use.
package app.overlay;

public final class VerboseLogger extends ThrottledLogger2 {
    private VerboseLogger() {}
}
