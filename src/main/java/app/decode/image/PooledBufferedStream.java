// Buffered input stream whose buffer comes from, and goes back to, the shared array pool.
package app.decode.image;

import app.bitmappool.MemoryPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PooledBufferedStream extends BufferedInputStream {

    private final MemoryPool byteArrayPool;

    public PooledBufferedStream(InputStream in, MemoryPool byteArrayPool) {
        super(in, 1);
        this.byteArrayPool = byteArrayPool;
        buf = byteArrayPool.get(MemoryPool.MAX_SIZE, byte[].class);
    }

    // After mark, allows reading up to the current buffer length before the mark is lost.
    public synchronized void resetMarkLimit() {
        marklimit = buf.length;
    }

    public synchronized void release() {
        if (buf != null) {
            byteArrayPool.put(buf);
            buf = null;
        }
    }

    @Override
    public void close() throws IOException {
        InputStream input = in;
        in = null;
        release();
        if (input != null) {
            input.close();
        }
    }
}
