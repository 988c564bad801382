// Decodes an ImageDecoder source into a software Bitmap, scaled by the request's DownsampleStrategy.
package app.decode.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Size;

import app.bitmappool.BitmapPool2;
import app.bitmappool.BitmapPoolAdapter;
import app.cache.pages2.DataOptions;
import app.cache.pages2.engine.Resource;

import java.io.IOException;

/**
 * Decodes an ImageDecoder.Source into a Bitmap: once the header is read, the listener forces a
 * software allocation and sets a target size from the DownsampleStrategy, and the result is
 * wrapped in a BitmapResource over this decoder's own pool.
 */
public final class BitmapSourceDecoder {

    private final BitmapPool2 bitmapPool = new BitmapPoolAdapter();

    public Resource<Bitmap> decode(ImageDecoder.Source source, final int width, final int height,
                                   DataOptions options) throws IOException {
        final DownsampleStrategy strategy = options.get(DownsampleStrategy.defaultStrategy);
        Bitmap result = ImageDecoder.decodeBitmap(source, new ImageDecoder.OnHeaderDecodedListener() {
            @Override
            public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source src) {
                // A software allocation gives a Bitmap whose pixels can be read and drawn onto a
                // Canvas, which hardware bitmaps do not allow.
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                Size size = info.getSize();
                // Integer.MIN_VALUE asks for the source's own size on that side.
                int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
                int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
                float scale = strategy.computeScale(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
                // A 4000x3000 image at a scale of 0.25 targets 1000x750; both sides use the same
                // scale, so the aspect ratio holds.
                decoder.setTargetSize(Math.round(scale * size.getWidth()), Math.round(scale * size.getHeight()));
            }
        });
        return BitmapResources.obtain(result, bitmapPool);
    }
}
