// Loads a model given as the encoded image bytes, as an InputStream over them.
package app.io.loader;

import app.cache.pages2.DataOptions;
import app.cache.pages2.DataSource;
import app.data.fetch.DataFetcher;
import app.imaging.Priority;
import app.scheduling.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayLoader implements ModelLoader<byte[], InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(final byte[] model, int width, int height, DataOptions options) {
        // The stream reads the model array itself, since ByteArrayInputStream does not copy, so
        // changes to the array before decoding show up in the stream.
        return new LoadData<>(new ObjectKey(model), new DataFetcher<InputStream>() {
            @Override
            public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                // Delivers synchronously, before loadData returns, and never fails; each call
                // gives a new stream positioned at the first byte.
                callback.onDataReady(new ByteArrayInputStream(model));
            }

            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean canHandle(byte[] model) {
        // Every byte array is accepted, even an empty one; the decoders decide whether it is an
        // image.
        return true;
    }

    public static class StreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The loader holds no state, so each build simply returns a new one.
            return new ByteArrayLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
