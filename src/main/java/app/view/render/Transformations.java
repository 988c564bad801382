// The transition factory that shows resources at once, without animation.
package app.view.render;

import app.cache.pages2.DataSource;

/**
 * Holds a single shared no-op transition and the factory that always returns it.
 */
public final class Transformations {

    private static final Listener<Object> NONE = new Listener<Object>() {
        @Override
        public boolean transition(Object current, ViewAdapter adapter) {
            return false;
        }
    };

    private static final Loader<Object> NONE_FACTORY = new Loader<Object>() {
        @Override
        public Listener<Object> build(DataSource dataSource, boolean isFirstResource) {
            return NONE;
        }
    };

    private Transformations() {
    }

    @SuppressWarnings("unchecked")
    public static <R> Loader<R> noTransformation() {
        // One instance serves every type R; the unchecked cast is harmless because the transition
        // never uses the resource.
        return (Loader<R>) NONE_FACTORY;
    }
}
