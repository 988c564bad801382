/*
 * Wraps a caller's InputStream in a pool-backed buffered stream so it can be read again from the
 * start. The constructor marks position zero with a 5 MiB limit. load resets to that mark and
 * returns the same wrapper, closeStream calls resetMarkLimit, and cleanup releases the wrapper.
 * load is meant to run between construction and cleanup.
 */
package app.data.fetch;

import au.au.ae;

import app.bitmappool.MemoryPool;
import app.hash.Cacheable;
import app.decode.image.PooledBufferedStream;
import app.overlay.DeviceInfo;
import app.text.TextDecoder;

import com.almetix.aimingmaster.MainApplication;

import java.io.IOException;
import java.io.InputStream;

public final class MarkedStreamFetcher implements StreamFetcher<InputStream> {

    /**
     * 5242880 bytes is 5 MiB, the amount a reader may consume after the mark while reset can still
     * rewind to it.
     */
    private static final int MARK_LIMIT = 5242880;

    private final PooledBufferedStream markStream;

    @Cacheable
    public MarkedStreamFetcher(InputStream in, MemoryPool byteArrayPool) {
        if (MainApplication.getInstance().getMode() > 0) {
            BufferTierLogger.getInstance().log(TextDecoder.decode("3220b1fe3998940991e5003a5bde3c5924a22e4256d037498ed53c7e72a02b27171f3b4daa2bb650e663bdb7ea02d12a981e6ed4386ffa84c311afc9a105ce21d00c4f38b937f168ac2d034f4202767fc89a8910dfc5dc47595a72dcd26407e54fd4f82da903c6303cf52dd1ee2382b2"));
        }

        markStream = new PooledBufferedStream(in, byteArrayPool);
        // Marking before any read puts the mark on the very first byte, which is where load later
        // resets to.
        markStream.mark(MARK_LIMIT);
    }

    @Override
    public void cleanup() {
        if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
            LogThrottle.getInstance().log(TextDecoder.decode("38be0fa047f5d88d7a457e7008e0631ea9f401883e10e489bc2a136fa217d87a76024bf8a44be554d2d965a1b98536b74868e03e989e0c6ab8e210e65d85165ee9be65e0fd90cd83d3ce64f93a2ab71a2fdc751cea4be753a72f20293779f83c03007d735fccc52c"));
        }
        // release runs on every cleanup call; the session-count bit 64 check above only decides
        // whether a log line is written first.
        markStream.release();
    }

    public void closeStream() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Reporter2.getInstance().log(TextDecoder.decode("6d530c721aab47a2382da8e79aa76f00d8943add8e972a2346c517ff6fbb7d80"));
        }
        markStream.resetMarkLimit();
    }

    @Override
    @ae
    public InputStream load() throws IOException {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DelayedLogger.getInstance().log(TextDecoder.decode("6bd138333832f89b44c8eb85cae39c449959fd007827ef0511c66a6b37c23201cfb9d786983a2c8414fcce58c5c58022f7eb9049ea43949c4a34d69beb53ddbcf1b3ff01315e98ea542964d6b5ed9712"));
        }
        // Go back to the mark set in the constructor before handing the stream out.
        markStream.reset();
        // The same wrapper is returned on every load, so reading one result moves the position
        // seen by any other. Under InputStream's reset contract, reset may throw IOException if
        // more than MARK_LIMIT bytes were read since the mark.
        return markStream;
    }

    public static final class InputStreamFactory implements StreamFactory<InputStream> {
        private final MemoryPool cache;

        public InputStreamFactory(MemoryPool byteArrayPool) {
            cache = byteArrayPool;
        }

        @Override
        @ae
        public StreamFetcher<InputStream> build(InputStream data) {
            // Every fetcher built here shares the factory's single pool.
            return new MarkedStreamFetcher(data, cache);
        }

        @Override
        @ae
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }
}
