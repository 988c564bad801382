// Remote config under the name the Application uses: app.overlay.FeatureFlags.
package common.app.core;

import app.overlay.FeatureFlags;

public final class RemoteSettings {
    private static final RemoteSettings instance = new RemoteSettings();

    private RemoteSettings() {}

    public static RemoteSettings getInstance() {
        return instance;
    }

    public boolean isFlagSet(long value) {
        return FeatureFlags.getInstance().isFlagEnabled(value);
    }

    public void load() {
        FeatureFlags.getInstance().fetchConfig();
    }

    public long syncInterval() {
        return FeatureFlags.getInstance().getRefreshInterval();
    }
}
