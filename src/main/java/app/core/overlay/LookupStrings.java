// String look-up under the package some callers import it from: hands on to app.overlay.StringResolver.
package app.core.overlay;

import app.overlay.StringResolver;

public final class LookupStrings {
    private LookupStrings() {}

    public static String decode(String encoded) {
        return StringResolver.decode(encoded);
    }

    public static String getStringById(int id) {
        return StringResolver.getStringById(id);
    }

    public static String fromResource(int id) {
        return StringResolver.getResourceString(id);
    }
}
