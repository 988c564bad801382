// Plays a view animation resource on the target view when a resource is first shown.
package app.view.render;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.cache.pages2.DataSource;

/**
 * Loader that plays the animation resource animationId on the target view at a resource's first
 * display, unless it came from the memory cache; otherwise no transition runs.
 */
public class SizeTransformation<R> implements Loader<R> {

    private final int animationId;

    public SizeTransformation(int animationId) {
        this.animationId = animationId;
    }

    @Override
    public Listener<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return Transformations.<R>noTransformation().build(dataSource, isFirstResource);
        }
        return new Listener<R>() {
            @Override
            public boolean transition(R current, ViewAdapter adapter) {
                View view = adapter.getView();
                if (view != null) {
                    // Clearing first stops any animation still running, so the new one starts from
                    // the beginning.
                    view.clearAnimation();
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animationId));
                }
                // False leaves setting the resource to the target.
                return false;
            }
        };
    }
}
