// The set of decode options of one load, keyed by Option.
package app.cache.pages2;

import app.hash.HashCache;

/**
 * Options are stored by Option key. Two DataOptions are equal when their stored entries are equal,
 * so options can take part in equality and hashing.
 */
public final class DataOptions extends cf {

    private final HashCache<Option<?>, Object> values = new HashCache<>();

    public void putAll(DataOptions other) {
        values.putAll(other.values);
    }

    /**
     * Returns this so calls can be chained; a later set with an equal Option replaces the earlier
     * value.
     */
    public <T> DataOptions set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // An option never set returns its own default, which is not stored; an explicitly stored
        // value wins even if it equals the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataOptions && values.equals(((DataOptions) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
