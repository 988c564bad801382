// Wraps a Bitmap already in hand as a resource.
package app.decode.image;

import android.graphics.Bitmap;

import app.bitmappool.BitmapPool2;
import app.cache.pages2.engine.Resource;

public final class BitmapResourceWrapper {

    private BitmapResourceWrapper() {
    }

    public static Resource<Bitmap> wrap(Bitmap bitmap, BitmapPool2 bitmapPool) {
        return BitmapResources.obtain(bitmap, bitmapPool);
    }
}
