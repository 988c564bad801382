// Decodes an image stream into a Bitmap, sampled down to the requested size by the DownsampleStrategy.
package app.decode.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.bitmappool.BitmapPool2;
import app.bitmappool.MemoryPool;
import app.cache.pages2.DataOptions;
import app.cache.pages2.DecodeFormat;
import app.cache.pages2.Option;
import app.cache.pages2.engine.Resource;
import app.core.overlay.imaging.cache.ImageHeaderParser;
import app.core.overlay.imaging.cache.ResourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Decodes an InputStream into a Bitmap in two passes over one ImageSource. The first pass reads
 * only the bounds. The DownsampleStrategy turns those bounds and the requested size into a scale.
 * The second pass decodes with a power-of-two sample size and the pixel format chosen by
 * DECODE_FORMAT. The ImageSource is released whatever the outcome.
 */
public final class Downsampler implements ResourceDecoder<InputStream, Bitmap> {

    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.create("app.decode.image.Downsampler.DecodeFormat", DecodeFormat.DEFAULT);

    private final List<ImageHeaderParser> parsers;
    private final BitmapPool2 bitmapPool;
    private final MemoryPool byteArrayPool;

    public Downsampler(List<ImageHeaderParser> parsers, BitmapPool2 bitmapPool, MemoryPool byteArrayPool) {
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(InputStream source, DataOptions options) {
        // Accepts every stream; any failure shows up in decode instead.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, DataOptions options)
            throws IOException {
        ImageSource imageSource = new ImageSource.StreamSource(source, parsers, byteArrayPool);
        try {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in, and no
            // pixels are allocated.
            imageSource.decode(decodeOptions);
            int sourceWidth = decodeOptions.outWidth;
            int sourceHeight = decodeOptions.outHeight;
            // A non-positive size means the header could not be read, so decoding stops before any
            // pixel work.
            if (sourceWidth <= 0 || sourceHeight <= 0) {
                throw new IOException("Cannot read the image size");
            }
            // Integer.MIN_VALUE keeps the source size on that side.
            int targetWidth = width == Integer.MIN_VALUE ? sourceWidth : width;
            int targetHeight = height == Integer.MIN_VALUE ? sourceHeight : height;
            // For a scale of 0.3, 1/0.3 = 3.33 floors to 3 and highestOneBit gives 2, so the image
            // decodes at half size; a scale of 0.25 gives 4, and a scale of 1 or more gives full
            // size.
            float scale = options.get(DownsampleStrategy.defaultStrategy)
                    .computeScale(sourceWidth, sourceHeight, targetWidth, targetHeight);
            // Only powers of two, and never past the requested scale.
            int sampleSize = scale >= 1f ? 1 : Integer.highestOneBit((int) Math.floor(1f / scale));

            decodeOptions.inJustDecodeBounds = false;
            // max keeps the sample size at least 1, which is a full-size decode.
            decodeOptions.inSampleSize = Math.max(1, sampleSize);
            // Only PREFER_RGB_565 selects RGB_565, at 2 bytes per pixel; every other format
            // decodes as ARGB_8888.
            decodeOptions.inPreferredConfig = options.get(DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565
                    ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            return BitmapResources.obtain(imageSource.decode(decodeOptions), bitmapPool);
        } finally {
            // Runs after a successful decode and after a thrown exception alike.
            imageSource.release();
        }
    }
}
