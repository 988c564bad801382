// app.overlay.FeatureFlags under the package some callers import it from.
package app.core.overlay;

public class FeatureFlags extends app.overlay.FeatureFlags {
    private FeatureFlags() {}
}
