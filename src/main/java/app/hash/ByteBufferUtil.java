// Conversions between files, streams, byte arrays and ByteBuffers.
package app.hash;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Moves bytes between files, streams, byte arrays and ByteBuffers. Files are memory-mapped, and
 * streams are read fully into a direct buffer. Buffers are copied out to arrays, or read through
 * an InputStream view that consumes the buffer's own position.
 */
public final class ByteBufferUtil {

    private ByteBufferUtil() {
    }

    public static ByteBuffer fromFile(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            FileChannel channel = raf.getChannel();
            // The mapping stays valid after the try block closes the file, and load() asks for its
            // contents to be brought into memory now.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length()).load();
        }
    }

    public static ByteBuffer fromStream(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 * 1024);
        byte[] buffer = new byte[16 * 1024];
        int n;
        // Reads to the end of the stream in 16 KiB chunks.
        while ((n = stream.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        byte[] bytes = out.toByteArray();
        // put leaves the position at the end, so it is moved back to 0 for the caller to read from
        // the start.
        return rewind(ByteBuffer.allocateDirect(bytes.length).put(bytes));
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }

    public static byte[] toBytes(ByteBuffer byteBuffer) {
        // Only when the backing array starts at offset 0 and its length equals the limit is that
        // array itself returned, with no copy, so it stays shared with the buffer.
        if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0
                && byteBuffer.array().length == byteBuffer.limit()) {
            return byteBuffer.array();
        }
        // Copying through a read-only duplicate reads from 0 to the limit without moving the
        // original buffer's position.
        ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
        byte[] result = new byte[copy.limit()];
        rewind(copy);
        copy.get(result);
        return result;
    }

    public static InputStream toStream(ByteBuffer buffer) {
        return new BufferStream(buffer);
    }

    private static final class BufferStream extends InputStream {
        private final ByteBuffer buffer;

        BufferStream(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int read() {
            // Masking with 0xFF turns a byte into 0..255, so a byte whose value is -1 is not taken
            // for the end of the stream.
            return buffer.hasRemaining() ? (buffer.get() & 0xFF) : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            if (!buffer.hasRemaining()) {
                return -1;
            }
            int toRead = Math.min(len, buffer.remaining());
            buffer.get(b, off, toRead);
            return toRead;
        }
    }
}
