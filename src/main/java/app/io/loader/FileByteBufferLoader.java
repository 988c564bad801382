/*
 * Loads any File as a ByteBuffer. canHandle accepts every file. buildLoadData keys the load by the
 * File and attaches a FileByteBufferFetcher, which reads the whole file through
 * ByteBufferUtil.fromFile and reports the result to the callback. The nested factory builds a
 * fresh, stateless loader on each build call.
 */
package app.io.loader;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import app.cache.pages2.DataOptions;
import app.cache.pages2.DataSource;
import app.data.fetch.DataFetcher;
import app.hash.ByteBufferUtil;
import app.hash.Cacheable;
import app.imaging.Priority;
import app.overlay.Logger;
import app.scheduling.ObjectKey;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {
    /**
     * Only the fetcher writes under this tag, and only when debug logging is enabled for it.
     */
    private static final String LOG_TAG = "DermoCometanSamptergySquiping";

    public FileByteBufferLoader() { }

    @Override
    public boolean canHandle(@NonNull File model) {

        if (Build.VERSION.SDK_INT < 11) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6d9c257ebf8aa34a317b544332482b81edd51e7de6fced298f908da9e6c367f5"));
        }

        return true;
    }

    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull File model, int width, int height,
                                              @NonNull DataOptions options) {

        // Logging through AppLogger here also creates that singleton on first use when the app
        // mode is positive.
        if (MainApplication.getInstance().getMode() > 0) {
            AppLogger.getInstance().log(StringDecoder.decode("5b0f09b2ce041321a1d053e1577ef2675550987990025e785db97d0c4ff6ec35"));
        }

        return new LoadData<>(new ObjectKey(model), new FileByteBufferFetcher(model));
    }


    /** Loads the contents of a file as a ByteBuffer. */
    public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
        private final File file;
        @Cacheable
        public FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            // The read runs on the calling thread inside loadData. A buffer goes to onDataReady,
            // while an IOException is logged and passed to onLoadFailed.
            try {
                callback.onDataReady(ByteBufferUtil.fromFile(file));
            } catch (IOException e) {
                if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
                    Log.d(LOG_TAG, "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
            }
        }

        /**
         * Holds no stream or buffer after loadData returns, so there is nothing to release.
         */
        @Override
        public void cleanup() {
            // Nothing to do.
        }

        /**
         * The read finishes within loadData itself, so there is no pending work to stop.
         */
        @Override
        public void cancel() {
            // Cannot cancel.
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class FileByteBufferLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @NonNull
        @Override
        public ModelLoader<File, ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new FileByteBufferLoader();
        }

        @Override
        public void teardown() { }
    }
}
