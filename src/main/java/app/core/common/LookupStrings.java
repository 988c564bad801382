// String look-up under the package some callers import it from: app.overlay.LookupStrings.
package app.core.common;

public final class LookupStrings extends app.overlay.LookupStrings {
    private LookupStrings() {}
}
