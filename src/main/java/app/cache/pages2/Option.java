// A named decode option with a default value, read from DataOptions.
package app.cache.pages2;

/**
 * Equality and hash depend on the key only, so the default value does not tell two options apart.
 */
public final class Option<T> {

    private final String key;
    private final T defaultValue;

    private Option(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> Option<T> create(String key, T defaultValue) {
        return new Option<>(key, defaultValue);
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        // Two options with the same key but different defaults are equal, so DataOptions stores
        // one entry for both.
        return o instanceof Option && key.equals(((Option<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
