// String look-up under the package some callers import it from: hands on to app.overlay.StringResolver.
package app.overlay;

public class LookupStrings {
    protected LookupStrings() {}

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
