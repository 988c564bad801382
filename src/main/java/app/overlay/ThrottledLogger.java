// ThrottledLogger2 under the name some callers use; ThrottledLogger2 creates its one instance as this.
package app.overlay;

public final class ThrottledLogger extends ThrottledLogger2 {
    ThrottledLogger() {}

    public static ThrottledLogger getInstance() {
        return (ThrottledLogger) ThrottledLogger2.getInstance();
    }
}
