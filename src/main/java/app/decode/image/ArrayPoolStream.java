// Name under which file decoding opens a PooledBufferedStream.
package app.decode.image;

import app.bitmappool.MemoryPool;

import java.io.InputStream;

public class ArrayPoolStream extends PooledBufferedStream {

    public ArrayPoolStream(InputStream in, MemoryPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
