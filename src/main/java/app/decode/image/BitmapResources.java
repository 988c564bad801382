// Factories for Bitmap resources and for BitmapDrawables made from them.
package app.decode.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.bitmappool.BitmapPool2;
import app.cache.pages2.engine.Resource;

public final class BitmapResources {

    private BitmapResources() {
    }

    // Null when there is no bitmap.
    public static Resource<Bitmap> obtain(Bitmap bitmap, BitmapPool2 bitmapPool) {
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }

    // Null when there is no bitmap resource; each get() makes a new drawable over the same bitmap.
    public static Resource<BitmapDrawable> obtain(final Resources resources,
                                                  final Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new Resource<BitmapDrawable>() {
            @Override
            public Class<BitmapDrawable> getResourceClass() {
                return BitmapDrawable.class;
            }

            @Override
            public BitmapDrawable get() {
                return new BitmapDrawable(resources, bitmapResource.get());
            }

            @Override
            public int getSize() {
                return bitmapResource.getSize();
            }

            @Override
            public void recycle() {
                bitmapResource.recycle();
            }
        };
    }
}
