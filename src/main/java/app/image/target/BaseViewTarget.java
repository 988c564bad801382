// Target that shows the resource in an ImageView, as the drawable prepareDrawable makes of it.
package app.image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.view.render.Listener;

/**
 * The placeholder, error and cleared states each run the ViewTarget handling through super first,
 * then set the given drawable directly on the ImageView.
 */
public abstract class BaseViewTarget<Z> extends ViewTarget<ImageView, Z> {

    public BaseViewTarget(ImageView view) {
        super(view);
    }

    /**
     * waitForLayout is ignored; this behaves exactly like the one-argument constructor.
     */
    @Deprecated
    public BaseViewTarget(ImageView view, boolean waitForLayout) {
        this(view);
    }

    public abstract Drawable prepareDrawable(Z resource);

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, Listener<? super Z> transition) {
        // A null transition, or one whose transition call returns false, means prepareDrawable's
        // result is set directly. When it returns true, the transition is taken to have shown the
        // resource itself.
        if (transition == null || !transition.transition(resource, this)) {
            view.setImageDrawable(prepareDrawable(resource));
        }
    }
}
