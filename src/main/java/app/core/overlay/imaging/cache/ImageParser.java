// Asks each registered header parser in turn until one knows the image type or orientation.
package app.core.overlay.imaging.cache;

import android.os.ParcelFileDescriptor;

import app.bitmappool.MemoryPool;
import app.data.fetch.FileDescriptorFetcher;
import app.decode.image.PooledBufferedStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Finds an image's type or orientation by offering the data to each parser in list order and
 * returning the first answer other than UNKNOWN or UNKNOWN_ORIENTATION. The stream overloads wrap
 * a stream that lacks mark support in a PooledBufferedStream, mark it once, and reset it after
 * every parser so each one starts reading from the same byte. The ByteBuffer overloads hand the
 * same buffer to each parser. The file-descriptor overloads open a pooled stream over the
 * descriptor, run the stream overload, and close the stream afterwards. An empty parser list gives
 * the unknown value.
 */
public final class ImageParser {
    /**
     * A parser may read up to 5 * 1024 * 1024 = 5,242,880 bytes past the mark and still be rewound
     * by reset.
     */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private ImageParser() {
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is,
                                                      MemoryPool byteArrayPool) throws IOException {
        // mark and reset need mark support, so a plain stream is wrapped in a buffer taken from
        // the pool.
        if (!is.markSupported()) {
            is = new PooledBufferedStream(is, byteArrayPool);
        }
        is.mark(MARK_READ_LIMIT);
        for (ImageHeaderParser parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Being in finally, this returns the stream to the mark after every parser,
                // including one that threw and the one whose answer is being returned.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer)
            throws IOException {
        // Nothing here resets the buffer's position between parsers.
        for (ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
            FileDescriptorFetcher rewinder, MemoryPool byteArrayPool) throws IOException {
        // try-with-resources closes the wrapper, which gives its buffer back to the pool and
        // closes the FileInputStream under it.
        try (InputStream is = openStream(rewinder, byteArrayPool)) {
            return getType(parsers, is, byteArrayPool);
        }
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
                                     MemoryPool byteArrayPool) throws IOException {
        if (!is.markSupported()) {
            is = new PooledBufferedStream(is, byteArrayPool);
        }
        is.mark(MARK_READ_LIMIT);
        for (ImageHeaderParser parser : parsers) {
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, ByteBuffer buffer,
                                     MemoryPool byteArrayPool) throws IOException {
        for (ImageHeaderParser parser : parsers) {
            int orientation = parser.getOrientation(buffer, byteArrayPool);
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static int getOrientation(List<ImageHeaderParser> parsers,
            FileDescriptorFetcher rewinder, MemoryPool byteArrayPool) throws IOException {
        try (InputStream is = openStream(rewinder, byteArrayPool)) {
            return getOrientation(parsers, is, byteArrayPool);
        }
    }

    private static InputStream openStream(FileDescriptorFetcher rewinder, MemoryPool byteArrayPool)
            throws IOException {
        ParcelFileDescriptor descriptor = rewinder.load();
        return new PooledBufferedStream(new FileInputStream(descriptor.getFileDescriptor()), byteArrayPool);
    }
}
