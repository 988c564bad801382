package app.image.target;

import android.graphics.drawable.Drawable;

import app.lifecycle.LifecycleCallbacks;
import app.messaging.Request;
import app.view.render.Listener;

import au.au.ae;
import au.au.bm;

/**
 * A target that receives a loaded resource together with the drawables and
 * request of its load.
 */
public interface ImageTarget<R> extends LifecycleCallbacks {
    /**
     * Sentinel size value ({@link Integer#MIN_VALUE}).
     */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /**
     * @param placeholder The placeholder drawable, may be null.
     */
    public void onLoadStarted(@bm Drawable placeholder);

    /**
     * @param errorDrawable The error drawable, may be null.
     */
    public void onLoadFailed(@bm Drawable errorDrawable);

    /**
     * @param resource   The loaded resource.
     * @param transition May be null.
     */
    public void onResourceReady(@ae R resource,
                                @bm Listener<? super R> transition);

    /**
     * @param placeholder The placeholder drawable, may be null.
     */
    public void onLoadCleared(@bm Drawable placeholder);

    /**
     * @return The request stored via {@link #setRequest(Request)}, may be null.
     */
    @bm
    public Request getRequest();

    /**
     * @param request The request associated with this target, may be null.
     */
    public void setRequest(@bm Request request);

    /**
     * @param cb The callback for the size of this target.
     */
    public void getSize(@ae SizeListener cb);

    /**
     * @param cb The callback to remove.
     */
    public void removeCallback(@ae SizeListener cb);
}
