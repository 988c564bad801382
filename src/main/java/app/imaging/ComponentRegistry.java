/*
 * Maps each component's runtime class to a single instance. A Builder collects the entries; adding
 * a second component of the same class replaces the first. build copies the entries into an
 * unmodifiable map, so later builder changes do not reach a built registry. Lookups match the
 * exact class, so a subclass instance is not found under its superclass key.
 */
package app.imaging;

import androidx.annotation.Nullable;

import app.hash.Cacheable;
import app.overlay.ConfigManager;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {

    private final Map<Class<?>, Component> entries;

    public interface Component {
    }

    @Cacheable
    public ComponentRegistry(Builder builder) {
        if (MainApplication.getInstance().getMode() > 0) {
            Reporter2.getInstance().log(StringDecoder.decode("7f5cbf40cf7f2b5ae584b8d1bf0bcd6d68de61e7cfed34f3"));
        }
        // Copies the map before wrapping it, so later add or remove calls on the same builder do
        // not change this registry.
        entries = Collections.unmodifiableMap(new HashMap<Class<?>, Component>(Builder.entriesOf(builder)));
    }

    /**
     * Returns null when no component of exactly that class was added. The unchecked cast holds
     * because each key is the runtime class of its own value.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Component> T getComponent(Class<T> requestType) {
        if (ConfigManager.getInstance().isSameSession(19L)) {
            Telemetry.dispatchReport(14);
        }
        return (T) entries.get(requestType);
    }

    public boolean hasComponent(Class<? extends Component> requestType) {
        if (ConfigManager.getInstance().isSameSession(12L)) {
            Telemetry.dispatchReport(3);
        }
        return entries.containsKey(requestType);
    }

    public static final class Builder {
        private final Map<Class<?>, Component> entries = new HashMap<Class<?>, Component>();

        /**
         * Returns the builder's live, raw-typed map; the registry constructor copies it.
         */
        public static Map entriesOf(Builder builder) {
            return builder.entries;
        }

        /**
         * Keys the entry by getClass, so a null component throws NullPointerException.
         */
        public Builder add(Component component) {
            entries.put(component.getClass(), component);
            return this;
        }

        /**
         * Removal is also keyed by getClass, so any instance of the same class removes the stored
         * entry, not only the instance that was added.
         */
        public Builder addOrRemove(Component component, boolean add) {
            if (add) {
                return add(component);
            } else {
                entries.remove(component.getClass());
                return this;
            }
        }

        public ComponentRegistry build() {
            return new ComponentRegistry(this);
        }
    }
}
