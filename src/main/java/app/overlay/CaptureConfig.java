// The capture state in the settings store: the display rotation (KEY_LEVEL) and the capture switch (KEY_STATE).
package app.overlay;

public class CaptureConfig extends SettingsStore {
    public static class EventKey {
        public static final String KEY_LEVEL = "rotation";
        public static final String KEY_STATE = "capture_state";
    }

    public static class StateName {
        public static final String ON = "on";
        public static final String OFF = "off";
    }

    /** The last rotation put under KEY_LEVEL (a Surface.ROTATION_ value), 0 before any. */
    public int getLevel() {
        Object level = get(EventKey.KEY_LEVEL);
        return level instanceof Integer ? (Integer) level : 0;
    }
}
