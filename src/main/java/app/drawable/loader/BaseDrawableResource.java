// A Drawable held as a resource; get returns a new drawable from the constant state when there is
// one, so each user can change its own copy.
package app.drawable.loader;

import android.graphics.drawable.Drawable;

import app.cache.pages2.engine.Resource;
import app.hash.Checks;

public abstract class BaseDrawableResource<T extends Drawable> implements Resource<T> {

    protected final T drawable;

    public BaseDrawableResource(T drawable) {
        this.drawable = Checks.checkNotNull(drawable);
    }

    public abstract int getByteSize();

    @Override
    public int getSize() {
        return getByteSize();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : (T) state.newDrawable();
    }
}
