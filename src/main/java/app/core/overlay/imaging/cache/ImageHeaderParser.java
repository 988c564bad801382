// Reads an image's type and EXIF orientation from its header.
package app.core.overlay.imaging.cache;

import app.bitmappool.MemoryPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image's format, or the orientation recorded in its header, from either a stream or a
 * ByteBuffer; orientation reads also receive a MemoryPool of byte arrays, and ImageType.UNKNOWN or
 * UNKNOWN_ORIENTATION (-1) means the parser could not tell.
 */
public interface ImageHeaderParser {
    int UNKNOWN_ORIENTATION = -1;

    enum ImageType {
        GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
    }

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream is, MemoryPool byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, MemoryPool byteArrayPool) throws IOException;
}
