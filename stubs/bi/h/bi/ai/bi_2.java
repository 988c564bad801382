// Stand-in for a Firebase Realtime Database snapshot (not served): the value read at a path.
package bi.h.bi.ai;

import java.util.Map;

public class bi_2 {
    private final Object value;

    bi_2(Object value) {
        this.value = value;
    }

    public boolean bi() {
        return value != null && !(value instanceof Map && ((Map<?, ?>) value).isEmpty());
    }

    public <T> T z(Class<T> type) {
        // Numbers are converted as the real database does.
        if (value instanceof Number && type == Long.class) {
            return type.cast(((Number) value).longValue());
        }
        if (value instanceof Number && type == Double.class) {
            return type.cast(((Number) value).doubleValue());
        }
        return type.cast(value);
    }
}
