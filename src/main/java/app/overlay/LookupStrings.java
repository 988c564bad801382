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

    // The resource text unchanged, read straight from the Application: FeatureFlags builds its defaults from it,
    // and getResourceString would ask for FeatureFlags' own instance while it is being built.
    public static String fromResource(int id) {
        return com.almetix.aimingmaster.MainApplication.getInstance().getString(id);
    }
}
