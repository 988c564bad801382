/*
 * Declares a bitmap pool's operations: report current size, take a size multiplier, accept
 * bitmaps, return them by width, height and config, trim or clear memory.
 */
package app.bitmappool;

import android.graphics.Bitmap;

import au.au.ae;

public interface BitmapPool2 {

    long getCurrentSize();

    void setSizeMultiplier(float sizeMultiplier);

    void put(Bitmap bitmap);

    @ae Bitmap getDirty(int width, int height, Bitmap.Config config);

    @ae Bitmap getExact(int width, int height, Bitmap.Config config);

    void trimMemory(int level);

    void clearMemory();
}
