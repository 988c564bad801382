// Makes the ImageView target for a load's result class.
package app.image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ViewTargetFactory {

    @SuppressWarnings("unchecked")
    public <Z> ViewTarget<ImageView, Z> buildViewTarget(ImageView view, Class<Z> clazz) {
        // Only Drawable and its subclasses are handled; any other class, Bitmap included, throws
        // IllegalArgumentException.
        if (Drawable.class.isAssignableFrom(clazz)) {
            return (ViewTarget<ImageView, Z>) new DrawableTarget(view);
        }
        throw new IllegalArgumentException("Unhandled class: " + clazz);
    }
}
