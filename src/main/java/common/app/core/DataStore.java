// The Application's stored values: load() reads what EncryptedPrefs holds into memory.
package common.app.core;

import app.overlay.EncryptedPrefs;

import java.util.HashMap;
import java.util.Map;

public final class DataStore {
    private final Map<String, Object> values = new HashMap<>();

    private DataStore() {}

    public static DataStore create() {
        return new DataStore();
    }

    public void load() {
        values.clear();
        values.putAll(EncryptedPrefs.PrefsHolder.getPreferences().getAll());
    }
}
