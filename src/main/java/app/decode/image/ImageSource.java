/*
 * Puts five kinds of image input (an InputStream, a ByteBuffer, a ParcelFileDescriptor, a File and
 * a byte array) behind one interface that reports orientation and image type and decodes a Bitmap.
 * Each source answers the orientation and type queries by handing its data to ImageParser together
 * with the list of header parsers. It decodes with the matching BitmapFactory call. Sources that
 * can be read again build a fresh view of their data for each call, so the queries do not disturb
 * one another. Only StreamSource does real work in release, where it closes the stream, so callers
 * should call release once they are finished with any source.
 */
package app.decode.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import au.au.bm;
import au.au.v;

import app.core.overlay.imaging.cache.ImageHeaderParser;
import app.core.overlay.imaging.cache.ImageParser;
import app.bitmappool.MemoryPool;
import app.data.fetch.FileDescriptorFetcher;
import app.data.fetch.MarkedStreamFetcher;
import app.hash.ByteBufferUtil;
import app.hash.Checks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** A wrapper for an image source. */
public interface ImageSource {
    /**
     * Returns the orientation value that ImageParser derives from the source's header through the
     * supplied parsers.
     */
    int getImageOrientation() throws IOException;

    @bm
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * Frees whatever the source holds open. It is a no-op in every implementation except
     * StreamSource.
     */
    void release();

    /** Source wrapping an {@link InputStream}. */
    final class StreamSource implements ImageSource {
        /**
         * All three queries call load() on this one fetcher, so they read the single underlying
         * stream in turn rather than each opening its own.
         */
        private final MarkedStreamFetcher reader;
        private final MemoryPool arrayPool;
        private final List<ImageHeaderParser> parsers;

        /**
         * Only the parsers and the pool are null-checked here; the stream is handed to
         * MarkedStreamFetcher unchecked.
         */
        public StreamSource(InputStream stream, List<ImageHeaderParser> parsers,
                            MemoryPool arrayPool) {
            this.arrayPool = Checks.checkNotNull(arrayPool);
            this.parsers = Checks.checkNotNull(parsers);

            reader = new MarkedStreamFetcher(stream, arrayPool);
        }

        @Override
        public void release() {
            // Closes the stream through the fetcher, so this should come after the last query on
            // this source.
            reader.closeStream();
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageParser.getOrientation(parsers, reader.load(), arrayPool);
        }

        @Override
        @bm
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            // Passing null for outPadding means no padding rectangle is reported back from
            // BitmapFactory.
            return BitmapFactory.decodeStream(reader.load(), /*outPadding=*/ null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageParser.getType(parsers, reader.load(), arrayPool);
        }
    }

    /** Source wrapping a {@link ByteBuffer}. */
    final class ByteBufferSource implements ImageSource {
        private final ByteBuffer buffer;
        private final List<ImageHeaderParser> parsers;
        private final MemoryPool arrayPool;

        public ByteBufferSource(ByteBuffer buffer, List<ImageHeaderParser> parsers,
                                MemoryPool arrayPool) {
            // Unlike StreamSource and FileDescriptorSource, these fields are stored without null
            // checks.
            this.buffer = buffer;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        /**
         * Runs the buffer through ByteBufferUtil.rewind before wrapping it, as the orientation and
         * type queries also do. Each read therefore starts from the same point instead of wherever
         * the previous read stopped.
         */
        private InputStream getStream() {
            return ByteBufferUtil.toStream(ByteBufferUtil.rewind(buffer));
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageParser.getOrientation(parsers, ByteBufferUtil.rewind(buffer), arrayPool);
        }

        @Override
        @bm
        public Bitmap decode(BitmapFactory.Options options) {
            // This override does not declare IOException, because every step runs on the in-memory
            // buffer.
            return BitmapFactory.decodeStream(getStream(), /*outPadding=*/ null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // The type query is made without the array pool, while the orientation query above
            // passes it.
            return ImageParser.getType(parsers, ByteBufferUtil.rewind(buffer));
        }

        @Override
        public void release() {
            // Do nothing.
        }
    }

    @v(Build.VERSION_CODES.LOLLIPOP)
    final class FileDescriptorSource implements ImageSource {
        private final FileDescriptorFetcher rewinder;
        private final List<ImageHeaderParser> parsers;
        private final MemoryPool arrayPool;

        public FileDescriptorSource(ParcelFileDescriptor fileDescriptor,
                                    List<ImageHeaderParser> parsers, MemoryPool arrayPool) {
            this.arrayPool = Checks.checkNotNull(arrayPool);
            this.parsers = Checks.checkNotNull(parsers);
            // Orientation and type pass this fetcher itself to ImageParser, while decode calls
            // load() on it to get the ParcelFileDescriptor back.
            rewinder = new FileDescriptorFetcher(fileDescriptor);
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageParser.getOrientation(parsers, rewinder, arrayPool);
        }

        @Override
        @bm
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            ParcelFileDescriptor fileDescriptor = rewinder.load();
            // Decodes straight from the raw FileDescriptor inside the ParcelFileDescriptor,
            // without wrapping it in a stream.
            return BitmapFactory.decodeFileDescriptor(
                    fileDescriptor.getFileDescriptor(), /*outPadding=*/ null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageParser.getType(parsers, rewinder, arrayPool);
        }

        @Override
        public void release() {
            // Do nothing.
        }
    }

    /** Source wrapping a {@link File}. */
    final class FileSource implements ImageSource {
        private final File file;
        private final List<ImageHeaderParser> parsers;
        private final MemoryPool arrayPool;

        public FileSource(File file, List<ImageHeaderParser> parsers, MemoryPool arrayPool) {
            this.file = file;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        @Override
        public int getImageOrientation() throws IOException {
            // Each call opens its own FileInputStream wrapped in ArrayPoolStream and closes it in
            // finally. An IOException from close is swallowed, so the returned value or the
            // original exception is what reaches the caller.
            InputStream is = null;
            try {
                is = new ArrayPoolStream(new FileInputStream(file), arrayPool);
                return ImageParser.getOrientation(parsers, is, arrayPool);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // Ignored.
                    }
                }
            }
        }

        @Override
        @bm
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            // Uses the same open-per-call and close-in-finally pattern as getImageOrientation, so
            // nothing stays open between decodes.
            InputStream is = null;
            try {
                is = new ArrayPoolStream(new FileInputStream(file), arrayPool);
                return BitmapFactory.decodeStream(is, null, options);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // Ignored.
                    }
                }
            }
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            InputStream is = null;
            try {
                is = new ArrayPoolStream(new FileInputStream(file), arrayPool);
                return ImageParser.getType(parsers, is, arrayPool);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // Ignored.
                    }
                }
            }
        }

        @Override
        public void release() {
            // Do nothing.
        }
    }

    /**
     * Wraps the array in a new ByteBuffer on every query, so each query starts with its own
     * position at zero and no read state is carried between calls.
     */
    final class ByteArraySource implements ImageSource {
        private final byte[] data;
        private final List<ImageHeaderParser> parsers;
        private final MemoryPool arrayPool;

        public ByteArraySource(byte[] data, List<ImageHeaderParser> parsers, MemoryPool arrayPool) {
            this.data = data;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageParser.getOrientation(parsers, ByteBuffer.wrap(data), arrayPool);
        }

        @Override
        @bm
        public Bitmap decode(BitmapFactory.Options options) {
            // Decodes the whole array, from offset 0 for data.length bytes. A null array fails on
            // data.length.
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // As in ByteBufferSource, the type query is made without the array pool.
            return ImageParser.getType(parsers, ByteBuffer.wrap(data));
        }

        @Override
        public void release() {
            // Do nothing.
        }
    }
}
