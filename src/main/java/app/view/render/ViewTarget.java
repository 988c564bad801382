// Transition that runs a custom animation on the target view.
package app.view.render;

import android.view.View;

/**
 * Transition that hands the target's view to a ViewCallback to animate, skipping a null view.
 */
public class ViewTarget<R> implements Listener<R> {

    public interface ViewCallback {
        void animate(View view);
    }

    private final ViewCallback animator;

    public ViewTarget(ViewCallback animator) {
        this.animator = animator;
    }

    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            animator.animate(view);
        }
        // False leaves setting the resource to the target.
        return false;
    }
}
