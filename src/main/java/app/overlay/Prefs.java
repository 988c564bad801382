// Typed preference store used by SettingsSnapshot: EncryptedPrefs holds the values.
package app.overlay;

public class Prefs extends EncryptedPrefs {
    public static boolean store(String key, int value) {
        return storeInt(key, value);
    }

    public static boolean store(String key, boolean value) {
        return storeBoolean(key, value);
    }

    public static boolean tryAcquire(String key) {
        return readFlag(key);
    }
}
