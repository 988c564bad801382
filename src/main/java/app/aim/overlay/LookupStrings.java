// String look-up under the package some callers import it from: hands on to app.overlay.StringResolver.
package app.aim.overlay;

import app.overlay.StringResolver;

public final class LookupStrings {
    private LookupStrings() {}

    public static String decode(String encoded) {
        return StringResolver.decode(encoded);
    }
}
