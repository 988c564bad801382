// Runs a custom view animation when a resource is first shown.
package app.view.render;

import app.cache.pages2.DataSource;

/**
 * Loader that animates a resource only on its first display, and only when it did not come from
 * the memory cache; every other case gets the shared no-op transition.
 */
public class OptionTransformation<R> implements Loader<R> {

    private final ViewTarget.ViewCallback animator;

    public OptionTransformation(ViewTarget.ViewCallback animator) {
        this.animator = animator;
    }

    @Override
    public Listener<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return Transformations.<R>noTransformation().build(dataSource, isFirstResource);
        }
        return new ViewTarget<>(animator);
    }
}
