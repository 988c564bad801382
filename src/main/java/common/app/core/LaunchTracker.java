// Counts the app's launches from the launcher in app.overlay.SettingsSnapshot.
package common.app.core;

import app.overlay.SettingsSnapshot;

public final class LaunchTracker {
    private LaunchTracker() {}

    public static void onLaunch() {
        SettingsSnapshot.incrementLaunchCount();
    }
}
