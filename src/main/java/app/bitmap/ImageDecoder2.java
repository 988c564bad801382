/*
 * Contract for a frame-based bitmap decoder. It reads a header from a stream or from bytes into a
 * FrameCollection, decodes frames into a ByteBuffer, and reports size, frame counts, position and
 * status. Implementations obtain and return their bitmaps and their int and byte arrays through
 * PixelSink.
 */
package app.bitmap;

import android.graphics.Bitmap;

import au.au.ae;
import au.au.bm;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

/**
 * A common interface that provides bitmap decoding methods.
 */
public interface ImageDecoder2 {

    @Retention(RetentionPolicy.SOURCE)
    @interface DecoderSource {
    }

    /**
     * STATUS_NONE and STATUS_READY share the value 0, so a status of 0 does not tell them apart.
     */
    int STATUS_NONE = 0;

    int STATUS_LOADING = 0x1;

    int STATUS_ERROR = 0x2;

    int STATUS_DONE = 0x3;

    int STATUS_READY = 0;

    /**
     * Supplies and takes back bitmaps and pixel arrays.
     */
    interface PixelSink {

        /**
         * Each create method has a recycle partner for the same kind of object: byte arrays, int
         * arrays and bitmaps.
         */
        void recycleByteArray(@ae byte[] buffer);

        @ae
        Bitmap createBitmap(final int width,
                            final int height,
                            @ae final Bitmap.Config config);

        void recycleIntArray(@ae int[] buffer);

        void recycleBitmap(@ae Bitmap bitmap);

        @ae
        int[] createIntArray(int length);

        @ae
        byte[] createByteArray(final int length);
    }

    int frameDelay(int frameIndex);

    void decodeInto(@ae FrameCollection header,
                    @ae byte[] data);

    void decodeBuffer(@ae FrameCollection value, @ae ByteBuffer buffer);

    @Deprecated
    int getLoopCount();

    int getFrameTotal();

    void decodeFrame(@ae FrameCollection data,
                     @ae ByteBuffer decoded,
                     int destStride);

    @bm
    Bitmap getBitmap();

    @ae
    ByteBuffer getPixelBuffer();

    void clear();

    int getWidth();

    int getHeight();

    int getStatus();

    void setConfig(@ae final Bitmap.Config value);

    int getPosition();

    int getFrameCount();

    int getIndex();

    int getCurrentFrame();

    int getSampleSize();

    void rewind();

    int readHeader(@bm InputStream stream, int contentLength);

    int read(@bm byte[] byteArray);

    void recycle();
}
