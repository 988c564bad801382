// A decoded Bitmap; recycling hands it back to the bitmap pool.
package app.decode.image;

import android.graphics.Bitmap;

import app.bitmappool.BitmapPool2;
import app.cache.pages2.engine.Resource;
import app.hash.BitmapUtils;
import app.hash.Checks;

/**
 * Holds one Bitmap for the resource cache. Its size is the bitmap's allocation byte count, and
 * recycle hands the bitmap to the BitmapPool2, after which the bitmap belongs to the pool.
 */
public class BitmapResource implements Resource<Bitmap> {

    private final Bitmap bitmap;
    private final BitmapPool2 bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool2 bitmapPool) {
        // A null bitmap or null pool fails here with NullPointerException, before the resource is
        // used.
        this.bitmap = Checks.checkNotNull(bitmap);
        this.bitmapPool = Checks.checkNotNull(bitmapPool);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return BitmapUtils.getByteCount(bitmap);
    }

    @Override
    public void recycle() {
        bitmapPool.put(bitmap);
    }
}
