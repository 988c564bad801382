package app.bitmappool;

import android.graphics.Bitmap;

import au.au.bm;

/**
 * Stores bitmaps for reuse and looks them up by width, height and config.
 */
public interface BitmapPool {
    @bm
    Bitmap takeBitmap();

    String describeKey(int width, int height, Bitmap.Config config);

    String describeBitmap(Bitmap bitmap);

    void put(Bitmap bitmap);

    int getByteSize(Bitmap bitmap);

    @bm
    Bitmap getBitmapFor(int width, int height, Bitmap.Config config);
}
