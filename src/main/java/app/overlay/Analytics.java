// app.overlay.EventLogger under the name some callers use.
package app.overlay;

public class Analytics extends EventLogger {
    protected Analytics() {}

    public static EventBuilder event(String name) {
        return newEvent(name);
    }
}
