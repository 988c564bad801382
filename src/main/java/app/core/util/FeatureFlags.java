// app.overlay.FeatureFlags under the package some callers import it from.
package app.core.util;

public class FeatureFlags extends app.overlay.FeatureFlags {
    private FeatureFlags() {}
}
