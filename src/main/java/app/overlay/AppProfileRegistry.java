// The device id label kept in EncryptedPrefs, which DeviceIdentifier prefers over building one.
package app.overlay;

public final class AppProfileRegistry {
    private static final String LABEL = "profile_label";

    private AppProfileRegistry() {}

    public static String getLabel() {
        return EncryptedPrefs.readString(LABEL, "");
    }

    public static void removeValue(String value) {
        if (value != null && value.equals(getLabel())) {
            EncryptedPrefs.storeString(LABEL, "");
        }
    }
}
