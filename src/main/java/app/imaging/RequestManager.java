// Starts loads: load/h/n pick the model and return a builder whose into(...) runs the request.
package app.imaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.image.target.z;
import app.messaging.Request;

public class RequestManager {

    private final ImageLoader imageLoader;

    public RequestManager(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public cs_2<Drawable> load(Uri uri) {
        return asDrawable().load(uri);
    }

    public cs_2<Drawable> h(Uri uri) {
        return load(uri);
    }

    public cs_2<Drawable> n(byte[] model) {
        return asDrawable().load(model);
    }

    private cs_2<Drawable> asDrawable() {
        return new cs_2<>(imageLoader.getImageContext(), this, Drawable.class);
    }

    // Starts the request for the target, replacing the one it had.
    void track(z<?> target, Request request) {
        clear(target);
        target.setRequest(request);
        request.begin();
    }

    void clear(z<?> target) {
        Request request = target.getRequest();
        if (request != null) {
            request.clear();
            target.setRequest(null);
        }
    }
}
