// Short name of the image loader; w(context) starts a load like ImageLoader.with(context).
package app.imaging;

import android.content.Context;

public abstract class al {

    public static RequestManager w(Context context) {
        return ImageLoader.with(context);
    }
}
