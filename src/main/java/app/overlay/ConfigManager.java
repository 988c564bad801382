// The remote feature flags under the name most callers use: FeatureFlags holds them.
package app.overlay;

public class ConfigManager extends FeatureFlags {
    private ConfigManager() {}
}
