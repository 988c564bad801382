// Base of the loader's targets: keeps the request and ignores lifecycle and load events.
package app.image.target;

import android.graphics.drawable.Drawable;

import app.messaging.Request;

/**
 * Subclasses override only the callbacks they need. The request lives in a plain field here, which
 * ViewTarget replaces with the view's tag.
 */
public abstract class AbstractTarget<Z> implements z<Z> {

    /**
     * Set by RequestManager.track before the request begins, and reset to null by
     * RequestManager.clear.
     */
    private Request request;

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
