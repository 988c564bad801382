// The observable settings store the aim views listen to; KEY_COUNT is put when the line width setting changes.
package app.overlay;

public class SettingsStore extends ObservableStore {
    public static class EventKey {
        public static final String KEY_COUNT = "line_width";
    }
}
