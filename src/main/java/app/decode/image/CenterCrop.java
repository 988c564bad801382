// Scales a bitmap to cover the target size and crops the overflow evenly from both sides.
package app.decode.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.bitmappool.BitmapPool2;

/**
 * Fits a bitmap to exactly width x height by scaling it uniformly until it covers both sides, then
 * drawing it centered into a bitmap from the pool, so the overflow on the longer side is cut
 * equally from each end.
 */
public final class CenterCrop {

    private CenterCrop() {
    }

    public static Bitmap transformBitmap(BitmapPool2 pool, Bitmap inBitmap, int width, int height) {
        // When the size already matches, the input itself is returned, not a copy.
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        final float scale;
        final float dx;
        final float dy;
        // Compares aspect ratios by cross-multiplying. A source wider than the target scales to
        // the target height and shifts left: for 200x100 into 100x100, 200*100 > 100*100, so the
        // scale is 1 and dx is (100 - 200) * 0.5 = -50.
        if (inBitmap.getWidth() * height > width * inBitmap.getHeight()) {
            scale = (float) height / (float) inBitmap.getHeight();
            dx = (width - inBitmap.getWidth() * scale) * 0.5f;
            dy = 0;
        } else {
            scale = (float) width / (float) inBitmap.getWidth();
            dx = 0;
            dy = (height - inBitmap.getHeight() * scale) * 0.5f;
        }
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        // The offsets are rounded to whole pixels by adding 0.5 and truncating toward zero.
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        // A bitmap with no known config gets ARGB_8888.
        Bitmap.Config config = inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.getDirty(width, height, config);
        result.setHasAlpha(inBitmap.hasAlpha());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(inBitmap, m, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Detaches the canvas from the result before the result is returned.
        canvas.setBitmap(null);
        return result;
    }
}
