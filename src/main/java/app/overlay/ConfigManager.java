// The remote feature flags under the name most callers use: FeatureFlags holds them and creates its one instance as this.
package app.overlay;

public class ConfigManager extends FeatureFlags {
    ConfigManager() {}

    public static ConfigManager getInstance() {
        return (ConfigManager) FeatureFlags.getInstance();
    }
}
